/*
 * Registers with the ModMenu API so the mod's config screen opens from ModMenu, using
 * LockSlotConfigScreen.create as the screen factory.
 */
package org.garbedor.mdev.lockslot.client.modmenu;

import com.terraformersmc.modmenu.api.ConfigScreenFactory;
import com.terraformersmc.modmenu.api.ModMenuApi;

import net.fabricmc.api.EnvType;
import net.fabricmc.api.Environment;

import org.garbedor.mdev.lockslot.client.gui.LockSlotConfigScreen;

@Environment(EnvType.CLIENT)
public class LockSlotModMenu implements ModMenuApi {
    @Override
    public ConfigScreenFactory<?> getModConfigScreenFactory() {
        return LockSlotConfigScreen::create;
    }
}
