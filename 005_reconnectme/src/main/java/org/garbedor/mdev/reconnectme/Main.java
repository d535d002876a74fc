/*
 * Common mod entry point whose initializer does no work.
 */
package org.garbedor.mdev.reconnectme;

import net.fabricmc.api.ModInitializer;

public class Main implements ModInitializer {
	@Override
	public void onInitialize() {
	}
}
