/*
 * Forces the hooked boolean method to return false when the entity's x/z position has moved less
 * than 0.001 blocks since the last stored position. Each entity keeps its own last x and z in two
 * added fields. These fields are updated only on calls that let the original method run.
 */
package net.galleto.vanillaitempatches.mixin;

import net.galleto.vanillaitempatches.VanillaItemPatchesConfig;
import net.minecraft.world.entity.LivingEntity;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.Unique;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfoReturnable;

@Mixin(value = LivingEntity.class, priority = 900)
public class SoulSpeedParticlesMixin {

    /**
     * NaN marks "no position yet", so the first call always passes through and stores a baseline.
     */
    @Unique private double vanillaitempatches_prevX = Double.NaN;
    @Unique private double vanillaitempatches_prevZ = Double.NaN;

    @Inject(method = "m_6039_", at = @At("HEAD"), cancellable = true, remap = false)
    private void vanillaitempatches_fixSoulSpeedParticles(CallbackInfoReturnable<Boolean> cir) {
        if (!VanillaItemPatchesConfig.FIX_SOUL_SPEED_PARTICLES.get()) return;

        LivingEntity self = (LivingEntity) (Object) this;
        double x = self.m_20185_();
        double z = self.m_20189_();

        if (!Double.isNaN(vanillaitempatches_prevX)) {
            double dx = x - vanillaitempatches_prevX;
            double dz = z - vanillaitempatches_prevZ;
            // Compares squared distance against (0.001)^2: a shift of 0.0005 on x gives 2.5E-7,
            // which is below 1.0E-6, so the method returns false. The stored position is not
            // updated on this path, so slow drift is measured against the last accepted position.
            if (dx * dx + dz * dz < 1.0E-6) {
                cir.setReturnValue(false);
                return;
            }
        }

        vanillaitempatches_prevX = x;
        vanillaitempatches_prevZ = z;
    }
}
