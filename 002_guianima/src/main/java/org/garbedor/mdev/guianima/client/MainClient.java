/*
 * Client-only Fabric mod entrypoint; its initializer is empty, so it registers nothing at client
 * startup.
 */
package org.garbedor.mdev.guianima.client;

import net.fabricmc.api.ClientModInitializer;
import net.fabricmc.api.EnvType;
import net.fabricmc.api.Environment;

@Environment(EnvType.CLIENT)
public class MainClient implements ClientModInitializer {
	@Override
	public void onInitializeClient() {
	}
}
