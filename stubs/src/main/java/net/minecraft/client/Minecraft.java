// Minecraft stand-in.
package net.minecraft.client;

import net.minecraft.client.gui.screens.Screen;
import net.minecraft.world.entity.player.Player;

/**
 * Built with no arguments here; the game's client needs its startup configuration.
 */
public class Minecraft {
  public Player f_91074_;
  public Screen f_91080_;

  public void m_91152_(Screen screen) {
    f_91080_ = screen;
    if (screen != null) screen.m_6575_(this, 854, 480);
  }
}
