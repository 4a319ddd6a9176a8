/*
 * Makes the berry bush's hooked boolean check return true when the block at pos.m_7495_() matches
 * the tag BlockTags.f_144274_ or either of two specific blocks. It only does this while the toggle
 * is on. Any other block lets the original check run unchanged.
 */
package net.galleto.vanillaitempatches.mixin;

import net.galleto.vanillaitempatches.VanillaItemPatchesConfig;
import net.minecraft.core.BlockPos;
import net.minecraft.tags.BlockTags;
import net.minecraft.world.level.LevelReader;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.level.block.SweetBerryBushBlock;
import net.minecraft.world.level.block.state.BlockState;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfoReturnable;

@Mixin(value = SweetBerryBushBlock.class, priority = 900)
public class FoxBerriesMixin {

    @Inject(method = "m_7370_", at = @At("HEAD"), cancellable = true, remap = false)
    private void vanillaitempatches_fixFoxBerries(
            LevelReader reader, BlockPos pos,
            BlockState state, boolean clientSide,
            CallbackInfoReturnable<Boolean> cir
    ) {
        if (!VanillaItemPatchesConfig.FIX_FOX_BERRIES.get()) return;
        BlockState floor = reader.m_8055_(pos.m_7495_());

        if (floor.m_204336_(BlockTags.f_144274_) ||
                floor.m_60713_(Blocks.f_220864_) ||
                floor.m_60713_(Blocks.f_50093_)) {
            // Setting a return value on this cancellable head inject skips the original method.
            // This path only adds acceptance, because non-matching blocks never return false here.
            cir.setReturnValue(true);
        }
    }
}
