/*
 * Client entry point whose only work is calling RealmsButtonConfig.load, so that later
 * RealmsButtonConfig.get calls see the loaded settings.
 */
package org.garbedor.mdev.realmsbuttonreplacement.client;

import net.fabricmc.api.ClientModInitializer;
import net.fabricmc.api.EnvType;
import net.fabricmc.api.Environment;

@Environment(EnvType.CLIENT)
public class MainClient implements ClientModInitializer {
	public void onInitializeClient() {
		RealmsButtonConfig.load();
	}
}
