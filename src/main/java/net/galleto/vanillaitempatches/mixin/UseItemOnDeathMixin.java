/*
 * Before the hooked method runs on a living entity, checks the value from m_21223_(). If that
 * value is at or below zero, it calls m_5810_() on the entity and cancels the original method.
 * Nothing changes while the toggle is off or the value is positive.
 */
package net.galleto.vanillaitempatches.mixin;

import net.galleto.vanillaitempatches.VanillaItemPatchesConfig;
import net.minecraft.world.entity.LivingEntity;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;

@Mixin(value = LivingEntity.class, priority = 900)
public class UseItemOnDeathMixin {

    @Inject(method = "m_8095_", at = @At("HEAD"), cancellable = true, remap = false)
    private void vanillaitempatches_cancelItemUseWhenDead(CallbackInfo ci) {
        if (!VanillaItemPatchesConfig.FIX_USE_ITEM_ON_DEATH.get()) return;

        LivingEntity self = (LivingEntity) (Object) this;
        // Inclusive comparison: exactly 0.0F also cancels.
        if (self.m_21223_() <= 0.0F) {
            self.m_5810_();
            ci.cancel();
        }
    }
}
