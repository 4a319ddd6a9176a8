/*
 * Builds a single Forge config spec holding eight boolean toggles, all defaulting to true and
 * grouped under one "fixes" section. Each mixin calls get() on its own toggle every time its
 * hooked method runs instead of keeping a copy. The config screen reads every toggle, writes them
 * back with set(), and then saves SPEC.
 */
package net.galleto.vanillaitempatches;

import net.minecraftforge.common.ForgeConfigSpec;

public class VanillaItemPatchesConfig {

    /**
     * Assigned only after every define and the closing pop, so the built spec holds all eight
     * values.
     */
    public static final ForgeConfigSpec SPEC;

    public static final ForgeConfigSpec.BooleanValue FIX_MENDING_BREAK_RESET;
    public static final ForgeConfigSpec.BooleanValue FIX_BANNER_STACKING;
    public static final ForgeConfigSpec.BooleanValue FIX_CROSSBOW_MULTISHOT;
    public static final ForgeConfigSpec.BooleanValue FIX_JUKEBOX_DESYNC;
    public static final ForgeConfigSpec.BooleanValue FIX_USE_ITEM_ON_DEATH;
    public static final ForgeConfigSpec.BooleanValue FIX_BOOKSHELF_PLACEMENT;
    public static final ForgeConfigSpec.BooleanValue FIX_SOUL_SPEED_PARTICLES;
    public static final ForgeConfigSpec.BooleanValue FIX_FOX_BERRIES;

    static {
        ForgeConfigSpec.Builder builder = new ForgeConfigSpec.Builder();

        builder.push("fixes");

        // define returns a handle whose get()/set() read and write this key; comment() attaches
        // its text to the key defined right after it.
        FIX_MENDING_BREAK_RESET = builder
                .comment("Fixes Mending enchantment resetting block break progress (MC-176559)")
                .define("fixMendingBreakReset", true);

        FIX_BANNER_STACKING = builder
                .comment("Fixes patterned banners not stacking after being placed and broken (MC-251509)")
                .define("fixBannerStacking", true);

        FIX_CROSSBOW_MULTISHOT = builder
                .comment("Fixes crossbow shooting 3 arrows after Multishot enchantment is removed (MC-215542)")
                .define("fixCrossbowMultishot", true);

        FIX_JUKEBOX_DESYNC = builder
                .comment("Fixes Jukebox/Allay duplication exploit after world reload")
                .define("fixJukeboxDesync", true);

        FIX_USE_ITEM_ON_DEATH = builder
                .comment("Fixes items being consumed on death with keepInventory enabled (MC-133218)")
                .define("fixUseItemOnDeath", true);

        FIX_BOOKSHELF_PLACEMENT = builder
                .comment("Fixes blocks not placing on the open side of Chiseled Bookshelf without sneaking (MC-263637)")
                .define("fixBookshelfPlacement", true);

        FIX_SOUL_SPEED_PARTICLES = builder
                .comment("Fixes infinite Soul Speed particles when crouching on a block corner (MC-263549)")
                .define("fixSoulSpeedParticles", true);

        FIX_FOX_BERRIES = builder
                .comment("Fixes foxes not collecting sweet berries on farmland or mud (MC-264985)")
                .define("fixFoxBerries", true);

        builder.pop();
        // Built last, after pop() closes the section, so every value defined above ends up in
        // SPEC.
        SPEC = builder.build();
    }
}
