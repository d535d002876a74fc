/*
 * Common entry point whose initializer runs no setup of its own.
 */
package org.garbedor.mdev.lockslot;

import net.fabricmc.api.ModInitializer;

public class Main implements ModInitializer {
    @Override
    public void onInitialize() {
    }
}
