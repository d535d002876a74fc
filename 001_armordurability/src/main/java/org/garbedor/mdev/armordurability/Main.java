/*
 * Fabric mod entry point whose common initialization does nothing.
 */
package org.garbedor.mdev.armordurability;

import net.fabricmc.api.ModInitializer;

public class Main implements ModInitializer {
    @Override
    public void onInitialize() {
    }
}
