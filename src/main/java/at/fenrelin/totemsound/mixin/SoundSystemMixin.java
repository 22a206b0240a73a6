/*
 * Intercepts method_4854 before it runs. For sounds whose id path is item.totem.use while a custom
 * path is set, it cancels the game's playback and plays the chosen file through Java Sound
 * instead. Other sounds, or an empty path, pass through untouched.
 */
package at.fenrelin.totemsound.mixin;

import at.fenrelin.totemsound.client.TotemsoundClient;

import java.io.File;

import javax.sound.sampled.AudioInputStream;
import javax.sound.sampled.AudioSystem;
import javax.sound.sampled.Clip;
import javax.sound.sampled.LineEvent;

import net.fabricmc.api.EnvType;
import net.fabricmc.api.Environment;
import net.minecraft.class_1113;
import net.minecraft.class_1140;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfoReturnable;

@Environment(EnvType.CLIENT)
@Mixin(class_1140.class)
public class SoundSystemMixin {

    @Inject(at = @At("HEAD"), method = "method_4854", cancellable = true)
    private void onPlaySound(class_1113 sound, CallbackInfoReturnable<class_1140.class_11518> cir) {
        if (sound.method_4775().method_12832().equals("item.totem.use") && !TotemsoundClient.customSoundPath.equals("")) {
            // setReturnValue cancels the original method, so the game's own totem sound is skipped
            // even if loading the file below fails.
            cir.setReturnValue(null);
            try {
                File audioFile = new File(TotemsoundClient.customSoundPath);
                Clip clip = AudioSystem.getClip();
                // Frees the clip once playback stops.
                clip.addLineListener(event -> {
                    if (event.getType() == LineEvent.Type.STOP) {
                        clip.close();
                    }
                });
                try (AudioInputStream stream = AudioSystem.getAudioInputStream(audioFile)) {
                    clip.open(stream);
                }

                // Only play clips up to 10 seconds long
                long durationInMicroseconds = clip.getMicrosecondLength();
                // 10,000,000 microseconds is 10 seconds. A 12-second file is closed without
                // playing, so nothing is heard for that event.
                if (durationInMicroseconds <= 10000000L) {
                    clip.start();
                } else {
                    clip.close();
                }
            } catch (Exception e) {
                System.out.println(e.getMessage());
            }
        }
    }
}
