/*
 * Checks each patch by calling the patched game method with its toggle off and then on. It also
 * runs the config screen through Loader's text client, using a written file and typed lines. The
 * toggles are static, so values carry from one test into the next.
 */
package net.galleto.vanillaitempatches;

import static net.galleto.vanillaitempatches.VanillaItemPatchesConfig.*;
import static org.junit.jupiter.api.Assertions.*;

import java.nio.file.*;
import java.util.function.Supplier;

import net.minecraft.client.Minecraft;
import net.minecraft.client.multiplayer.MultiPlayerGameMode;
import net.minecraft.core.BlockPos;
import net.minecraft.nbt.*;
import net.minecraft.world.*;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.*;
import net.minecraft.world.level.*;
import net.minecraft.world.level.block.*;
import net.minecraft.world.level.block.entity.JukeboxBlockEntity;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraftforge.common.ForgeConfigSpec.BooleanValue;
import net.minecraftforge.fml.loading.Loader;
import org.junit.jupiter.api.Test;

class VanillaItemPatchesTest {
    private final Minecraft minecraft = new Minecraft();
    private final Player player = minecraft.f_91074_ = new Player();

    /**
     * Leaves the toggle on; since the call runs twice, it must reset any state it changes.
     */
    private static void offOn(BooleanValue toggle, Supplier<Object> call, Object off, Object on) {
        toggle.set(false);
        assertEquals(off, call.get());
        toggle.set(true);
        assertEquals(on, call.get());
    }

    private static ItemStack stack(Item item, String key, Object value) {
        ItemStack stack = new ItemStack(item);
        stack.m_41784_().put(key, value);
        return stack;
    }

    @Test
    void bannersStackUnlessPatternsDiffer() {
        Item banner = new BannerItem();
        ItemStack broken = stack(banner, "BlockEntityTag", new CompoundTag());
        // An empty BlockEntityTag must keep the banner apart from a tagless one only while the
        // toggle is off.
        offOn(FIX_BANNER_STACKING, () -> ItemStack.m_150942_(broken, new ItemStack(banner)), false, true);
        CompoundTag patterned = new CompoundTag();
        patterned.put("Patterns", new ListTag());
        patterned.m_128437_("Patterns", 10).add("stripe");
        assertFalse(ItemStack.m_150942_(stack(banner, "BlockEntityTag", patterned), broken));
    }

    @Test
    void crossbowWithoutMultishotShootsOneProjectile() {
        ListTag loaded = new ListTag();
        Level level = new Level();
        ItemStack crossbow = stack(new CrossbowItem(), "ChargedProjectiles", loaded);
        offOn(FIX_CROSSBOW_MULTISHOT, () -> {
            // loaded sits inside the stack's tag and is never emptied, so the two calls fire 3 and
            // then 6 entries. Expecting 1 means the toggle cuts the shot to one.
            loaded.addAll(java.util.List.of(1, 2, 3));
            level.entities.clear();
            CrossbowItem.m_40887_(level, null, InteractionHand.MAIN_HAND, crossbow, 3, 1);
            return level.entities.size();
        }, 3, 1);
    }

    @Test
    void jukeboxLoadsAsNotPlaying() {
        CompoundTag saved = new CompoundTag();
        saved.put("IsPlaying", true);
        JukeboxBlockEntity jukebox = new JukeboxBlockEntity();
        offOn(FIX_JUKEBOX_DESYNC, () -> { jukebox.m_142466_(saved); return jukebox.f_238637_; }, true, false);
    }

    @Test
    void itemInUseIsKeptWhenDead() {
        player.health = 0;
        offOn(FIX_USE_ITEM_ON_DEATH, () -> {
            ItemStack food = player.f_20935_ = new ItemStack(new Item());
            // f_20936_ starts at 0, so one tick drops it to -1 and ends the use. That takes count
            // from 1 to 0 unless the toggle keeps it.
            player.m_8095_();
            return food.count;
        }, 0, 1);
    }

    @Test
    void soulSpeedParticlesStopWhileStuckInPlace() {
        player.movementX = 0.1;
        offOn(FIX_SOUL_SPEED_PARTICLES, () -> player.m_6039_() && player.m_6039_(), true, false);
    }

    @Test
    void berryBushAcceptsFarmland() {
        BlockState farmland = new BlockState(Blocks.f_50093_), bush = new BlockState(new Block());
        // Height 0 reads as farmland and every other height as bush, so (0, 1, 0) sits on
        // farmland. f_50093_ is not in the tag set, so with the toggle off the check gives false.
        LevelReader level = pos -> pos.y() == 0 ? farmland : bush;
        offOn(FIX_FOX_BERRIES, () -> new SweetBerryBushBlock().m_7370_(level, new BlockPos(0, 1, 0), bush, false), false, true);
    }

    @Test
    void mendingRepairKeepsTheBreakGoingOnlyOnTheSameBlock() {
        MultiPlayerGameMode gameMode = new MultiPlayerGameMode(minecraft);
        Item pickaxe = new Item();
        BlockPos pos = new BlockPos(1, 2, 3);
        player.mainHandItem = stack(pickaxe, "Damage", 5);
        gameMode.m_105269_(pos);
        player.mainHandItem = stack(pickaxe, "Damage", 4);
        // Damage went from 5 to 4 after recording, so only the toggle makes the two stacks count
        // as the same target.
        offOn(FIX_MENDING_BREAK_RESET, () -> gameMode.m_105281_(pos), false, true);
        assertFalse(gameMode.m_105281_(new BlockPos(1, 2, 4)));
    }

    @Test
    void nonBookClickOnEmptyBookshelfSlotPasses() {
        Supplier<Object> use = () -> new ChiseledBookShelfBlock().m_6227_(null, new Level(), null, player, null, null);
        player.mainHandItem = new ItemStack(new Item());
        offOn(FIX_BOOKSHELF_PLACEMENT, use, InteractionResult.CONSUME, InteractionResult.PASS);
        player.mainHandItem = new ItemStack(new BookItem());
        // A book returns SUCCESS before any CONSUME read, so the toggle leaves that result alone.
        assertEquals(InteractionResult.SUCCESS, use.get());
    }

    /**
     * Writes the file, feeds the typed text as System.in and runs Loader.main for this mod. The
     * path matches the one registerConfig builds from the mod id and COMMON.
     */
    private static String run(String file, String typed) throws Exception {
        Path path = Path.of("config", "vanillaitempatches-common.toml");
        Files.createDirectories(path.getParent());
        Files.writeString(path, file);
        System.setIn(new java.io.ByteArrayInputStream(typed.getBytes()));
        Loader.main(new String[] {VanillaItemPatches.class.getName()});
        return Files.readString(path);
    }

    @Test
    void saveAndCloseWritesEveryBoxAsShownFromTheFile() throws Exception {
        // fixFoxBerries = 3 is not a boolean, so binding swaps in its default. Typing 2 and 8
        // flips those boxes, and save presses every Button.
        String file = run("[fixes]\nfixJukeboxDesync = false\nfixFoxBerries = 3\n", "2\n8\nsave\n");
        for (String key : new String[] {"JukeboxDesync", "BannerStacking", "FoxBerries"}) assertTrue(file.contains(key + " = false"));
        assertEquals(6, file.split("= true").length);
        assertFalse(FIX_BANNER_STACKING.get());
    }

    @Test
    void closingDropsUnsavedChangesAndInitRunTwiceStillSavesTheBoxesShown() throws Exception {
        // Closing with esc saves nothing, so the file written from defaults must hold no false.
        assertFalse(run("", "1\nesc\n").contains("false"));
        assertTrue(FIX_MENDING_BREAK_RESET.get());
        VanillaItemPatchesConfigScreen screen = new VanillaItemPatchesConfigScreen(null);
        minecraft.m_91152_(screen);
        // The second call reruns init, but Screen clears its widgets first, so indexes 1 and 8
        // still reach the second and ninth widgets.
        minecraft.m_91152_(screen);
        screen.f_169369_.get(1).m_5691_();
        screen.f_169369_.get(8).m_5691_();
        assertFalse(FIX_BANNER_STACKING.get());
    }
}
