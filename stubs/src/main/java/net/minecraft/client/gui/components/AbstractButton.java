// Minecraft stand-in.
package net.minecraft.client.gui.components;

public abstract class AbstractButton {
  public final net.minecraft.network.chat.Component f_93620_;

  /**
   * Takes only the message; the game's constructor also takes position and size.
   */
  protected AbstractButton(net.minecraft.network.chat.Component message) { f_93620_ = message; }

  public abstract void m_5691_();
  public String toString() { return f_93620_.text(); }
}
