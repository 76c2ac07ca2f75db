/*
 * Registers the config screen with Mod Menu; the factory receives Mod Menu's current screen as the
 * parent to return to.
 */
package com.evravex.kitflowindex;

import com.terraformersmc.modmenu.api.ConfigScreenFactory;
import com.terraformersmc.modmenu.api.ModMenuApi;

public class KitFlowIndexModMenu implements ModMenuApi {
    @Override
    public ConfigScreenFactory<?> getModConfigScreenFactory() {
        return KitFlowIndexConfigScreen::new;
    }
}
