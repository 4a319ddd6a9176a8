// Minecraft stand-in.
package net.minecraft.nbt;

/**
 * Holds any value here; the game's compound holds only tags.
 */
public class CompoundTag extends java.util.HashMap<String, Object> {
  public CompoundTag m_6426_() { CompoundTag copy = new CompoundTag(); copy.putAll(this); return copy; }
  public void m_128365_(String key, Object value) { put(key, value); }
  public CompoundTag m_128469_(String key) { return (CompoundTag) getOrDefault(key, new CompoundTag()); }
  public void m_128473_(String key) { remove(key); }
  public ListTag m_128437_(String key, int type) { return get(key) instanceof ListTag list ? list : new ListTag(); }
}
