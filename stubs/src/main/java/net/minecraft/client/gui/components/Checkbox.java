// Minecraft stand-in.
package net.minecraft.client.gui.components;

import net.minecraft.network.chat.Component;

public class Checkbox extends AbstractButton {
  private boolean f_93826_;

  /**
   * Drops position and size, which the game's checkbox keeps.
   */
  public Checkbox(int x, int y, int width, int height, Component message, boolean selected) { super(message); f_93826_ = selected; }

  public void m_5691_() { f_93826_ = !f_93826_; }
  public boolean m_93840_() { return f_93826_; }
  public String toString() { return (f_93826_ ? "[x] " : "[ ] ") + super.toString(); }
}
