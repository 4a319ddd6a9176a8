/*
 * Makes MultiPlayerGameMode's m_105281_ return true early while the mending toggle is on. That
 * happens when the position equals f_105191_ and the held stack matches f_105192_ in item and in
 * every tag but "Damage". All other cases run the method unchanged.
 */
package net.galleto.vanillaitempatches.mixin;

import net.galleto.vanillaitempatches.VanillaItemPatchesConfig;
import net.minecraft.client.Minecraft;
import net.minecraft.client.multiplayer.MultiPlayerGameMode;
import net.minecraft.core.BlockPos;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.world.item.ItemStack;

import org.spongepowered.asm.mixin.Final;
import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.Shadow;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfoReturnable;

@Mixin(value = MultiPlayerGameMode.class, priority = 900)
public class MendingBreakResetMixin {

    @Shadow @Final private Minecraft f_105189_;
    @Shadow private BlockPos f_105191_;
    @Shadow private ItemStack f_105192_;

    @Inject(method = "m_105281_", at = @At("HEAD"), cancellable = true, remap = false)
    private void vanillaitempatches_fixMendingBreakReset(BlockPos pos, CallbackInfoReturnable<Boolean> cir) {
        if (!VanillaItemPatchesConfig.FIX_MENDING_BREAK_RESET.get()) return;
        ItemStack held = this.f_105189_.f_91074_.m_21205_();
        // A different position or item returns here, which leaves those cases to the method's own
        // check.
        if (!pos.equals(this.f_105191_) || !ItemStack.m_41656_(held, this.f_105192_)) return;

        // Mending changes "Damage" mid-break, so copies of both tags drop it.
        CompoundTag tagA = held.m_41783_() != null ? held.m_41783_().m_6426_() : new CompoundTag();
        // A missing tag counts as empty, so a tagless stack matches one whose only key is Damage.
        // For example, held {Damage:4} and stored {Damage:5} both reduce to {} and give true.
        CompoundTag tagB = this.f_105192_.m_41783_() != null ? this.f_105192_.m_41783_().m_6426_() : new CompoundTag();
        tagA.m_128473_("Damage");
        tagB.m_128473_("Damage");

        if (tagA.equals(tagB)) cir.setReturnValue(true);
    }
}
