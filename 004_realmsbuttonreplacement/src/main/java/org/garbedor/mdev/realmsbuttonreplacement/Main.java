/*
 * Common entry point whose initializer is empty and registers nothing.
 */
package org.garbedor.mdev.realmsbuttonreplacement;

import net.fabricmc.api.ModInitializer;

public class Main implements ModInitializer {
	public void onInitialize() {
	}
}
