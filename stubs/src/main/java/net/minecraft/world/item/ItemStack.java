// Minecraft stand-in.
package net.minecraft.world.item;

import net.minecraft.nbt.CompoundTag;

public class ItemStack {
  private final Item item;
  private CompoundTag tag;
  /**
   * Public here; the game keeps the count private behind accessors.
   */
  public int count = 1;

  public ItemStack(Item item) { this.item = item; }

  public Item m_41720_() { return item; }
  public CompoundTag m_41783_() { return tag; }
  public CompoundTag m_41784_() { return tag == null ? tag = new CompoundTag() : tag; }
  public static boolean m_41656_(ItemStack a, ItemStack b) { return a.item == b.item; }
  public static boolean m_150942_(ItemStack a, ItemStack b) { return m_41656_(a, b) && java.util.Objects.equals(a.tag, b.tag); }
}
