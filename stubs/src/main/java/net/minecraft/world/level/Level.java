// Minecraft stand-in.
package net.minecraft.world.level;

public class Level implements LevelReader {
  public boolean f_46443_;
  public final java.util.List<Object> entities = new java.util.ArrayList<>();
}
