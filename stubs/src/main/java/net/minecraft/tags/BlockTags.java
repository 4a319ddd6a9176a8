// Minecraft stand-in: a tag is the set of its blocks.
package net.minecraft.tags;

import net.minecraft.world.level.block.*;

public class BlockTags {
  public static final java.util.Set<Block> f_144274_ = java.util.Set.of(Blocks.f_50493_);
}
