/*
 * Common mod entrypoint whose initializer is empty and does nothing.
 */
package org.garbedor.mdev.guianima;

import net.fabricmc.api.ModInitializer;

public class Main implements ModInitializer {
	@Override
	public void onInitialize() {
	}
}
