package net.galleto.vanillaitempatches.mixin;

import net.galleto.vanillaitempatches.VanillaItemPatchesConfig;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.world.item.BannerItem;
import net.minecraft.world.item.ItemStack;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfoReturnable;

@Mixin(value = ItemStack.class, priority = 900)
public class BannerStackMixin {

    @Inject(method = "m_150942_", at = @At("HEAD"), cancellable = true, remap = false)
    private static void vanillaitempatches_fixBannerStacking(ItemStack first, ItemStack second, CallbackInfoReturnable<Boolean> cir) {
        if (!VanillaItemPatchesConfig.FIX_BANNER_STACKING.get()) return;
        // Non-banner stacks and stacks failing the check below keep the original result.
        if (!(first.m_41720_() instanceof BannerItem)) return;
        if (!ItemStack.m_41656_(first, second)) return;

        // Tags are copied so that trimming "BlockEntityTag" leaves the stacks untouched. A missing
        // tag counts as empty, so an untagged banner matches one whose only key is
        // "BlockEntityTag" with no "Patterns".
        CompoundTag tagA = first.m_41783_() != null ? first.m_41783_().m_6426_() : new CompoundTag();
        CompoundTag tagB = second.m_41783_() != null ? second.m_41783_().m_6426_() : new CompoundTag();

        tagA.m_128365_("BlockEntityTag", tagA.m_128469_("BlockEntityTag").m_128437_("Patterns", 10));
        tagB.m_128365_("BlockEntityTag", tagB.m_128469_("BlockEntityTag").m_128437_("Patterns", 10));

        cir.setReturnValue(tagA.equals(tagB));
    }
}
