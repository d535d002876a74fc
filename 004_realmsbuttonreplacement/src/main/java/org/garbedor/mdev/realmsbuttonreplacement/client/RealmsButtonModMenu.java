/*
 * Exposes the settings screen to Mod Menu through a method reference to
 * RealmsButtonConfigScreen.create, which takes the calling screen as its parent.
 */
package org.garbedor.mdev.realmsbuttonreplacement.client;

import com.terraformersmc.modmenu.api.ConfigScreenFactory;
import com.terraformersmc.modmenu.api.ModMenuApi;

import net.fabricmc.api.EnvType;
import net.fabricmc.api.Environment;

@Environment(EnvType.CLIENT)
public class RealmsButtonModMenu implements ModMenuApi {
    @Override
    public ConfigScreenFactory<?> getModConfigScreenFactory() {
        return RealmsButtonConfigScreen::create;
    }
}
