// Minecraft stand-in.
package net.minecraft.world.entity;

import net.minecraft.world.item.ItemStack;

/**
 * Concrete with public fields here; the game's LivingEntity is abstract.
 */
public class LivingEntity {
  public double x, z, movementX, movementZ;
  public float health = 20;
  public ItemStack mainHandItem, f_20935_;
  public int f_20936_;

  public double m_20185_() { return x; }
  public double m_20189_() { return z; }
  public float m_21223_() { return health; }
  public ItemStack m_21205_() { return mainHandItem; }
  public void m_5810_() { f_20935_ = null; }

  public void m_8095_() {
    if (f_20935_ != null && --f_20936_ <= 0) { f_20935_.count--; m_5810_(); }
  }

  public boolean m_6039_() { return movementX != 0 || movementZ != 0; }
}
