// Minecraft stand-in.
package net.minecraft.world.item;

import net.minecraft.world.InteractionHand;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.level.Level;

public class CrossbowItem extends Item {
  /**
   * Power, inaccuracy and hand are ignored here.
   */
  public static void m_40887_(Level level, LivingEntity shooter, InteractionHand hand, ItemStack crossbow, float power, float inaccuracy) {
    crossbow.m_41784_().m_128437_("ChargedProjectiles", 10).forEach(level.entities::add);
  }
}
