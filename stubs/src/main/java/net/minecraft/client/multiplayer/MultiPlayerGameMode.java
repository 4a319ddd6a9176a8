// Minecraft stand-in.
package net.minecraft.client.multiplayer;

import net.minecraft.client.Minecraft;
import net.minecraft.core.BlockPos;
import net.minecraft.world.item.ItemStack;

public class MultiPlayerGameMode {
  private final Minecraft f_105189_;
  private BlockPos f_105191_;
  private ItemStack f_105192_;

  public MultiPlayerGameMode(Minecraft minecraft) { f_105189_ = minecraft; }

  public void m_105269_(BlockPos pos) { f_105191_ = pos; f_105192_ = f_105189_.f_91074_.m_21205_(); }

  public boolean m_105281_(BlockPos pos) {
    return pos.equals(f_105191_) && ItemStack.m_150942_(f_105189_.f_91074_.m_21205_(), f_105192_);
  }
}
