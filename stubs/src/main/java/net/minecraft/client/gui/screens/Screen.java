// Minecraft stand-in: its widgets render as numbered lines.
package net.minecraft.client.gui.screens;

import java.util.*;

import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.*;
import net.minecraft.client.gui.components.AbstractButton;
import net.minecraft.network.chat.Component;

public abstract class Screen {
  public final List<AbstractButton> f_169369_ = new ArrayList<>();
  protected final Component f_96539_;
  protected Minecraft f_96541_;
  protected Font f_96547_;
  protected int f_96543_, f_96544_;

  protected Screen(Component title) { f_96539_ = title; }

  public void m_6575_(Minecraft minecraft, int width, int height) {
    // Font stays null here; Minecraft's init also takes the client's font.
    f_96541_ = minecraft; f_96543_ = width; f_96544_ = height;
    f_169369_.clear();
    m_7856_();
  }

  protected void m_7856_() {}
  protected void m_142416_(AbstractButton widget) { f_169369_.add(widget); }
  /**
   * Draws nothing here, unlike Minecraft.
   */
  public void m_280273_(GuiGraphics graphics) {}
  public void m_7379_() { f_96541_.m_91152_(null); }

  public void m_88315_(GuiGraphics graphics, int mouseX, int mouseY, float delta) {
    for (int i = 0; i < f_169369_.size(); i++) graphics.m_280653_(f_96547_, Component.m_237113_((i + 1) + ". " + f_169369_.get(i)), 0, 0, 0);
  }
}
