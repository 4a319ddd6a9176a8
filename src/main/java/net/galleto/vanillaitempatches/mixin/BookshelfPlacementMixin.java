/*
 * Hooks ChiseledBookShelfBlock's m_6227_ where it reads InteractionResult.CONSUME. While the
 * bookshelf placement toggle is on, the hook makes the method return PASS at that point instead.
 * With the toggle off the hook does nothing, and the block's own result stands.
 */
package net.galleto.vanillaitempatches.mixin;

import net.galleto.vanillaitempatches.VanillaItemPatchesConfig;
import net.minecraft.core.BlockPos;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.InteractionResult;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.ChiseledBookShelfBlock;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.phys.BlockHitResult;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfoReturnable;

/**
 * Priority 900 is below Mixin's default of 1000, so this mixin is applied before mixins at default
 * priority.
 */
@Mixin(value = ChiseledBookShelfBlock.class, priority = 900)
public class BookshelfPlacementMixin {

    /** Runs only where a non-book click on an empty slot reads CONSUME; PASS lets the block place. */
    @Inject(method = "m_6227_", at = @At(value = "FIELD",
            target = "Lnet/minecraft/world/InteractionResult;CONSUME:Lnet/minecraft/world/InteractionResult;"),
            cancellable = true, remap = false)
    private void vanillaitempatches_fixBookshelfPlacement(BlockState state, Level level, BlockPos pos, Player player,
            InteractionHand hand, BlockHitResult hit, CallbackInfoReturnable<InteractionResult> cir) {
        // The toggle is read on every call, so a changed setting applies from the next call
        // onward.
        if (!VanillaItemPatchesConfig.FIX_BOOKSHELF_PLACEMENT.get()) return;
        cir.setReturnValue(InteractionResult.PASS);
    }
}
