// Minecraft stand-in.
package net.minecraft.world.level.block;

import net.minecraft.core.BlockPos;
import net.minecraft.world.level.LevelReader;
import net.minecraft.world.level.block.state.BlockState;

public class SweetBerryBushBlock {
  /**
   * Tests the block below, not age.
   */
  public boolean m_7370_(LevelReader level, BlockPos pos, BlockState state, boolean clientSide) {
    return level.m_8055_(pos.m_7495_()).m_204336_(net.minecraft.tags.BlockTags.f_144274_);
  }
}
