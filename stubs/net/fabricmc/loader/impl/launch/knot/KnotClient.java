// Stand-in for Fabric's launcher and for Mixin: runs the entrypoints and calls the mixins' handlers.
package net.fabricmc.loader.impl.launch.knot;

import at.fenrelin.totemsound.Totemsound;
import at.fenrelin.totemsound.client.TotemsoundClient;
import at.fenrelin.totemsound.client.TotemsoundDataGenerator;
import at.fenrelin.totemsound.mixin.GameMenuScreenMixin;
import at.fenrelin.totemsound.mixin.SoundSystemMixin;

import java.io.BufferedReader;
import java.io.InputStreamReader;
import java.lang.reflect.Method;
import java.util.HashMap;
import java.util.Map;

import net.fabricmc.fabric.api.datagen.v1.FabricDataGenerator;
import net.minecraft.class_1113;
import net.minecraft.class_1140;
import net.minecraft.class_2561;
import net.minecraft.class_2960;
import net.minecraft.class_4185;

import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfoReturnable;

public class KnotClient {
	/**
	 * Unlike Fabric's KnotClient, which boots the game through the Knot class loader, this stub
	 * runs the entrypoints itself.
	 */
	public static void main(String[] args) throws Exception {
		if (Boolean.getBoolean("fabric-api.datagen")) {
			FabricDataGenerator generator = new FabricDataGenerator();
			new TotemsoundDataGenerator().onInitializeDataGenerator(generator);
			System.out.println("Data packs: " + generator.packs);
			return;
		}
		new Totemsound().onInitialize();
		new TotemsoundClient().onInitializeClient();

		GameMenuScreenMixin menu = new GameMenuScreenMixin(class_2561.method_43470("Game Menu")) {
		};
		handler(GameMenuScreenMixin.class).invoke(menu, new CallbackInfo("method_20543", false));
		Map<String, class_4185> buttons = new HashMap<>();
		for (class_4185 button : menu.buttons) {
			System.out.println("[" + button.label.string() + "]");
			buttons.put(button.label.string(), button);
		}

		Method onPlaySound = handler(SoundSystemMixin.class);
		BufferedReader in = new BufferedReader(new InputStreamReader(System.in));
		for (String line; (line = in.readLine()) != null;) {
			if (buttons.containsKey(line)) {
				buttons.get(line).press();
				continue;
			}
			class_1113 sound = new class_1113(new class_2960("minecraft", line));
			CallbackInfoReturnable<class_1140.class_11518> cir = new CallbackInfoReturnable<>("method_4854", true);
			onPlaySound.invoke(new SoundSystemMixin(), sound, cir);
			System.out.println(cir.isCancelled() ? cir.getReturnValue() : new class_1140().method_4854(sound));
		}
	}

	private static Method handler(Class<?> mixin) {
		for (Method method : mixin.getDeclaredMethods()) {
			if (method.isAnnotationPresent(Inject.class)) {
				method.setAccessible(true);
				return method;
			}
		}
		throw new IllegalStateException(mixin.getName());
	}
}
