// Minecraft stand-in: the clicked slot is empty.
package net.minecraft.world.level.block;

import net.minecraft.core.BlockPos;
import net.minecraft.world.*;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.phys.BlockHitResult;

public class ChiseledBookShelfBlock {
  public InteractionResult m_6227_(BlockState state, Level level, BlockPos pos, Player player, InteractionHand hand, BlockHitResult hit) {
    // Ignores hit and state; any BookItem succeeds, nothing is inserted.
    if (player.m_21205_().m_41720_() instanceof net.minecraft.world.item.BookItem) return InteractionResult.SUCCESS;
    return InteractionResult.CONSUME;
  }
}
