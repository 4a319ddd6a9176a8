/*
 * Registers the mod's common config spec when the mod is constructed, and a config screen factory
 * that builds the settings screen on top of whatever parent screen it is handed.
 */
package net.galleto.vanillaitempatches;

import net.minecraftforge.client.ConfigScreenHandler;
import net.minecraftforge.fml.ModLoadingContext;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.config.ModConfig;

@Mod("vanillaitempatches")
public class VanillaItemPatches {

    public VanillaItemPatches() {
        ModLoadingContext.get().registerConfig(ModConfig.Type.COMMON, VanillaItemPatchesConfig.SPEC);
        ModLoadingContext.get().registerExtensionPoint(ConfigScreenHandler.ConfigScreenFactory.class,
                () -> new ConfigScreenHandler.ConfigScreenFactory((minecraft, parent) -> new VanillaItemPatchesConfigScreen(parent)));
    }
}
