// Minecraft stand-in.
package net.minecraft.world.level.block;

public class Blocks {
  public static final Block f_50493_ = new Block();
  public static final Block f_50093_ = new Block();
  public static final Block f_220864_ = new Block();
}
