/*
 * Before the hooked crossbow method runs, shortens the crossbow's "ChargedProjectiles" list to its
 * first entry when the stack has no level of the checked enchantment. It does not cancel anything.
 * It only edits the stack's own tag and then lets the original method continue.
 */
package net.galleto.vanillaitempatches.mixin;

import net.galleto.vanillaitempatches.VanillaItemPatchesConfig;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.nbt.ListTag;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.item.CrossbowItem;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.enchantment.EnchantmentHelper;
import net.minecraft.world.item.enchantment.Enchantments;
import net.minecraft.world.level.Level;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;

@Mixin(value = CrossbowItem.class, priority = 900)
public class CrossbowMultishotMixin {

    @Inject(method = "m_40887_", at = @At("HEAD"), remap = false)
    private static void vanillaitempatches_fixMultishot(
            Level level, LivingEntity entity, InteractionHand hand,
            ItemStack crossbow, float power, float inaccuracy,
            CallbackInfo ci
    ) {
        if (!VanillaItemPatchesConfig.FIX_CROSSBOW_MULTISHOT.get()) return;

        // Any level above zero leaves the stored list untouched.
        if (EnchantmentHelper.m_44843_(Enchantments.f_44959_, crossbow) > 0) return;

        CompoundTag tag = crossbow.m_41783_();
        if (tag == null) return;

        // Type 10 is the NBT compound id, so only compound entries are listed.
        ListTag projectiles = tag.m_128437_("ChargedProjectiles", 10);
        // An empty list or a single entry needs no trimming.
        if (projectiles.size() <= 1) return;

        // Removes from the end so index 0 survives: with 3 entries, index 2 and then index 1 are
        // removed, leaving 1.
        while (projectiles.size() > 1) {
            projectiles.remove(projectiles.size() - 1);
        }
    }
}
