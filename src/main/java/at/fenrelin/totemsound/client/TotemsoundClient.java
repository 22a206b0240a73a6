/*
 * Keeps the custom sound path in a static field that the mixins read and write. The field is
 * loaded from totemsound.txt in the config directory when the client starts, and saveConfig
 * rewrites that file after each change.
 */
package at.fenrelin.totemsound.client;

import java.nio.file.Files;
import java.nio.file.Path;

import net.fabricmc.api.ClientModInitializer;
import net.fabricmc.api.EnvType;
import net.fabricmc.api.Environment;
import net.fabricmc.loader.api.FabricLoader;

@Environment(EnvType.CLIENT)
public class TotemsoundClient implements ClientModInitializer {

	/**
	 * Empty means no replacement sound. It stays empty if the config file is missing or cannot be
	 * read.
	 */
	public static String customSoundPath = "";
	private static final Path CONFIG_PATH = FabricLoader.getInstance().getConfigDir().resolve("totemsound.txt");

	@Override
	public void onInitializeClient() {
		loadConfig();
	}

	public static void loadConfig() {
		try {
			if (Files.exists(CONFIG_PATH)) {
				customSoundPath = Files.readString(CONFIG_PATH).trim();
			}
		} catch (Exception e) {
			System.out.println("Error loading TotemSound config: " + e.getMessage());
		}
	}

	public static void saveConfig() {
		try {
			Files.writeString(CONFIG_PATH, customSoundPath);
		} catch (Exception e) {
			System.out.println("Error saving TotemSound config: " + e.getMessage());
		}
	}
}
