/*
 * Provides the mod's common initialization hook; onInitialize does no work.
 */
package at.fenrelin.totemsound;

import net.fabricmc.api.ModInitializer;

public class Totemsound implements ModInitializer {

	@Override
	public void onInitialize() {
	}
}
