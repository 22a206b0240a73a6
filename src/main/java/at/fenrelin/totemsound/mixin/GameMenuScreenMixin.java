/*
 * Injects at the return of method_20543 on class_433 and adds two buttons there. One opens a
 * native file picker and stores the chosen path as the custom sound; the other clears the path
 * back to empty. Both write the change to disk at once through saveConfig, so loadConfig picks it
 * up on the next launch.
 */
package at.fenrelin.totemsound.mixin;

import at.fenrelin.totemsound.client.TotemsoundClient;

import net.fabricmc.api.EnvType;
import net.fabricmc.api.Environment;
import net.minecraft.class_2561;
import net.minecraft.class_4185;
import net.minecraft.class_433;
import net.minecraft.class_437;

import org.lwjgl.util.tinyfd.TinyFileDialogs;
import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;

@Environment(EnvType.CLIENT)
@Mixin(class_433.class)
public abstract class GameMenuScreenMixin extends class_437 {

    protected GameMenuScreenMixin(class_2561 title) {
        super(title);
    }

    @Inject(at = @At("RETURN"), method = "method_20543")
    private void addCustomButtons(CallbackInfo ci) {
        this.method_37063(class_4185.method_46430(class_2561.method_43470("Totem Sound"), button -> {
            // Open file dialog using LWJGL's TinyFileDialogs
            String path = TinyFileDialogs.tinyfd_openFileDialog("Select Sound", "", null, null, false);
            if (path != null) {
                TotemsoundClient.customSoundPath = path;
                TotemsoundClient.saveConfig();
            }
        }).method_46434(10, 10, 120, 20).method_46431());

        this.method_37063(class_4185.method_46430(class_2561.method_43470("Restore Sound"), button -> {
            TotemsoundClient.customSoundPath = "";
            TotemsoundClient.saveConfig();
        }).method_46434(10, 35, 120, 20).method_46431());
    }
}
