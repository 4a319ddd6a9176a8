// Minecraft stand-in.
package net.minecraft.world.level.block.entity;

public class JukeboxBlockEntity {
  public boolean f_238637_;

  /**
   * Reads only IsPlaying.
   */
  public void m_142466_(net.minecraft.nbt.CompoundTag tag) { f_238637_ = Boolean.TRUE.equals(tag.get("IsPlaying")); }
}
