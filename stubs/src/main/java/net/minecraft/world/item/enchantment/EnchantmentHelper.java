// Minecraft stand-in: a stack's tag holds each enchantment's level under its id.
package net.minecraft.world.item.enchantment;

public class EnchantmentHelper {
  public static int m_44843_(String enchantment, net.minecraft.world.item.ItemStack stack) {
    return stack.m_41783_() != null && stack.m_41783_().get(enchantment) instanceof Integer level ? level : 0;
  }
}
