/*
 * Shows one checkbox per config toggle, pre-ticked from the current config values. "Save & Close"
 * writes every checkbox back into its toggle, saves the spec and returns to the screen that opened
 * this one. Checkboxes are matched to toggles only by position, so LABELS, getValues() and the
 * save handler must list the eight toggles in the same order. Leaving through the other close path
 * returns to the parent without writing anything.
 */
package net.galleto.vanillaitempatches;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.client.gui.GuiGraphics;
import net.minecraft.client.gui.components.Button;
import net.minecraft.client.gui.components.Checkbox;
import net.minecraft.client.gui.screens.Screen;
import net.minecraft.network.chat.Component;

public class VanillaItemPatchesConfigScreen extends Screen {

    private final Screen parent;
    /**
     * Holds the widgets in LABELS order; the save handler reads indices 0 to 7 from it.
     */
    private final List<Checkbox> checkboxes = new ArrayList<>();

    /**
     * The build loop runs LABELS.length times and indexes values[i], so a ninth label without a
     * matching value throws ArrayIndexOutOfBoundsException.
     */
    private static final String[] LABELS = {
            "Fix Mending Break Reset (MC-176559)",
            "Fix Banner Stacking (MC-251509)",
            "Fix Crossbow Multishot (MC-215542)",
            "Fix Jukebox/Allay Desync",
            "Fix Use Item On Death (MC-133218)",
            "Fix Bookshelf Placement (MC-263637)",
            "Fix Soul Speed Particles (MC-263549)",
            "Fix Fox Berries on Farmland/Mud (MC-264985)"
    };

    /**
     * Read fresh on every rebuild, so the boxes reflect stored config values rather than earlier
     * unsaved ticks.
     */
    private static boolean[] getValues() {
        return new boolean[]{
                VanillaItemPatchesConfig.FIX_MENDING_BREAK_RESET.get(),
                VanillaItemPatchesConfig.FIX_BANNER_STACKING.get(),
                VanillaItemPatchesConfig.FIX_CROSSBOW_MULTISHOT.get(),
                VanillaItemPatchesConfig.FIX_JUKEBOX_DESYNC.get(),
                VanillaItemPatchesConfig.FIX_USE_ITEM_ON_DEATH.get(),
                VanillaItemPatchesConfig.FIX_BOOKSHELF_PLACEMENT.get(),
                VanillaItemPatchesConfig.FIX_SOUL_SPEED_PARTICLES.get(),
                VanillaItemPatchesConfig.FIX_FOX_BERRIES.get()
        };
    }

    public VanillaItemPatchesConfigScreen(Screen parent) {
        super(Component.m_237113_("VanillaItemPatches Config"));
        this.parent = parent;
    }

    @Override
    protected void m_7856_() {
        // Cleared first so that a second run of this method does not leave old widgets at indices
        // 0 to 7, where the save handler would read them.
        this.checkboxes.clear();
        boolean[] values = getValues();

        // Centers a 300-wide column: at width 400, x = 200 - 150 = 50, so the column spans 50 to
        // 350.
        int x = this.f_96543_ / 2 - 150;
        int y = 40;
        // Boxes are 20 high, so each row leaves a 2-pixel gap; the eighth row starts at 40 + 7 *
        // 22 = 194.
        int spacing = 22;

        for (int i = 0; i < LABELS.length; i++) {
            Checkbox cb = new Checkbox(x, y, 300, 20, Component.m_237113_(LABELS[i]), values[i]);
            this.m_142416_(cb);
            this.checkboxes.add(cb);
            y += spacing;
        }

        // Saves in fixed order: each set() is followed by SPEC.save() to persist the values, and
        // only then does the screen switch back to the parent. The button is 150 wide, centered,
        // and placed 30 pixels above the bottom edge.
        this.m_142416_(Button.m_253074_(Component.m_237113_("Save & Close"), btn -> {
            VanillaItemPatchesConfig.FIX_MENDING_BREAK_RESET.set(this.checkboxes.get(0).m_93840_());
            VanillaItemPatchesConfig.FIX_BANNER_STACKING.set(this.checkboxes.get(1).m_93840_());
            VanillaItemPatchesConfig.FIX_CROSSBOW_MULTISHOT.set(this.checkboxes.get(2).m_93840_());
            VanillaItemPatchesConfig.FIX_JUKEBOX_DESYNC.set(this.checkboxes.get(3).m_93840_());
            VanillaItemPatchesConfig.FIX_USE_ITEM_ON_DEATH.set(this.checkboxes.get(4).m_93840_());
            VanillaItemPatchesConfig.FIX_BOOKSHELF_PLACEMENT.set(this.checkboxes.get(5).m_93840_());
            VanillaItemPatchesConfig.FIX_SOUL_SPEED_PARTICLES.set(this.checkboxes.get(6).m_93840_());
            VanillaItemPatchesConfig.FIX_FOX_BERRIES.set(this.checkboxes.get(7).m_93840_());
            VanillaItemPatchesConfig.SPEC.save();
            this.f_96541_.m_91152_(this.parent);
        }).m_252987_(this.f_96543_ / 2 - 75, this.f_96544_ - 30, 150, 20).m_253136_());
    }

    @Override
    public void m_88315_(GuiGraphics graphics, int mouseX, int mouseY, float delta) {
        // Background first, then the white title centered at y = 15, then super draws the widgets
        // on top.
        this.m_280273_(graphics);
        graphics.m_280653_(this.f_96547_, this.f_96539_, this.f_96543_ / 2, 15, 0xFFFFFF);
        super.m_88315_(graphics, mouseX, mouseY, delta);
    }

    @Override
    public void m_7379_() {
        // Returns without calling set() or save(), so ticks changed since the screen opened are
        // dropped.
        this.f_96541_.m_91152_(this.parent);
    }
}
