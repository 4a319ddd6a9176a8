/*
 * Right after the hooked jukebox method reads a CompoundTag, uses reflection to clear a private
 * boolean field on the same jukebox if that field is true. This only happens while the toggle is
 * on, and the field is looked up by its name string.
 */
package net.galleto.vanillaitempatches.mixin;

import java.lang.reflect.Field;

import net.galleto.vanillaitempatches.VanillaItemPatchesConfig;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.world.level.block.entity.JukeboxBlockEntity;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;

@Mixin(value = JukeboxBlockEntity.class, priority = 900)
public class JukeboxDesyncMixin {

    @Inject(method = "m_142466_", at = @At("RETURN"), remap = false)
    private void vanillaitempatches_fixJukeboxReload(CompoundTag tag, CallbackInfo ci) {
        if (!VanillaItemPatchesConfig.FIX_JUKEBOX_DESYNC.get()) return;

        try {
            // Any lookup or access failure is swallowed, so the jukebox stays as the original
            // method left it.
            Field f = JukeboxBlockEntity.class.getDeclaredField("f_238637_");
            f.setAccessible(true);
            // Only a true value is rewritten; a false value is left as it is.
            if (f.getBoolean(this)) {
                f.setBoolean(this, false);
            }
        } catch (Exception ignored) {}
    }
}
