// Minecraft stand-in.
package net.minecraft.world.level;

/**
 * Concrete here; the game's Level is abstract.
 */
public class Level {
  public final java.util.List<Object> entities = new java.util.ArrayList<>();
}
