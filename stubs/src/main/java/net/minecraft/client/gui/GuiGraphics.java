// Minecraft stand-in: no renderer, it prints each string.
package net.minecraft.client.gui;

import net.minecraft.network.chat.Component;

public class GuiGraphics {
  public void m_280653_(Font font, Component text, int x, int y, int color) { System.out.println(text.text()); }
}
