// Stand-in for Minecraft's SoundSystem.
package net.minecraft;

public class class_1140 {
	public enum class_11518 {
		STARTED
	}

	/**
	 * Prints instead of playing audio like Minecraft's SoundSystem.
	 */
	public class_11518 method_4854(class_1113 sound) {
		System.out.println("Playing " + sound.method_4775().method_12832());
		return class_11518.STARTED;
	}
}
