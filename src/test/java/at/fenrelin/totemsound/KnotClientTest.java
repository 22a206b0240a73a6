/*
 * Runs the mod end to end through the KnotClient stub. Each line of stdin is either a button label
 * to press or a sound id to play, and the test compares what gets printed. The first test mocks
 * the file dialog and checks that the pause-menu buttons save or clear config/totemsound.txt and
 * decide whether item.totem.use is cancelled. The second test checks the data generator branch.
 */
package at.fenrelin.totemsound;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;
import static org.mockito.ArgumentMatchers.any;
import static org.mockito.ArgumentMatchers.anyBoolean;
import static org.mockito.ArgumentMatchers.anyString;
import static org.mockito.Mockito.mockStatic;

import at.fenrelin.totemsound.client.TotemsoundClient;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.PrintStream;
import java.nio.file.Files;
import java.nio.file.Path;

import net.fabricmc.loader.impl.launch.knot.KnotClient;

import org.junit.jupiter.api.Test;
import org.lwjgl.util.tinyfd.TinyFileDialogs;
import org.mockito.MockedStatic;

class KnotClientTest {
	private static final Path CONFIG = Path.of("config", "totemsound.txt");

	/**
	 * Standard output is restored in the finally block, even when main throws.
	 */
	private static String start(String input) throws Exception {
		PrintStream out = System.out;
		ByteArrayOutputStream captured = new ByteArrayOutputStream();
		System.setIn(new ByteArrayInputStream(input.getBytes()));
		System.setOut(new PrintStream(captured, true));
		try {
			KnotClient.main(new String[0]);
		} finally {
			System.setOut(out);
		}
		return captured.toString();
	}

	@Test
	void buttonsSaveOrClearThePathThatReplacesTheTotemSound() throws Exception {
		try (MockedStatic<TinyFileDialogs> dialog = mockStatic(TinyFileDialogs.class)) {
			dialog.when(() -> TinyFileDialogs.tinyfd_openFileDialog(anyString(), anyString(), any(), any(), anyBoolean()))
					.thenReturn("/sounds/totem.wav", (String) null);
			assertEquals("[Totem Sound]\n[Restore Sound]\n", start("Totem Sound\nTotem Sound\n"));
		}
		assertEquals("/sounds/totem.wav", Files.readString(CONFIG));

		Files.writeString(CONFIG, "missing.wav\n");
		// The static field keeps its value between runs in the same JVM, so it is reset before the
		// second start.
		TotemsoundClient.customSoundPath = "";
		String out = start("item.totem.use\nentity.player.hurt\nRestore Sound\nitem.totem.use\n");
		// The first item.totem.use prints null because the handler cancelled it without a return
		// value. After Restore Sound, the same id plays normally.
		assertTrue(out.endsWith("\nnull\nPlaying entity.player.hurt\nSTARTED\nPlaying item.totem.use\nSTARTED\n"));
		assertEquals("", Files.readString(CONFIG));
	}

	@Test
	void dataGeneratorCreatesOnePack() throws Exception {
		// Boolean.getBoolean in main reads this property to take the data generator branch. It is
		// cleared afterwards so other tests run the normal path.
		System.setProperty("fabric-api.datagen", "true");
		try {
			assertEquals("Data packs: 1\n", start(""));
		} finally {
			System.clearProperty("fabric-api.datagen");
		}
	}
}
