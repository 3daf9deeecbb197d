// Stand-in for Minecraft 1.20.1's ItemStack with Forge 47's capabilities (not the game's code).
package net.minecraft.world.item;

import java.util.Objects;

import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.level.ItemLike;
import net.minecraftforge.common.capabilities.Capability;
import net.minecraftforge.common.capabilities.ICapabilityProvider;
import net.minecraftforge.common.util.LazyOptional;

public final class ItemStack {
    /** EMPTY */
    public static final ItemStack f_41583_ = new ItemStack((ItemLike) null);
    private final Item item;
    private int count;
    private CompoundTag tag;
    private final ICapabilityProvider capabilities;

    public ItemStack(ItemLike item) { this(item, 1); }

    public ItemStack(ItemLike item, int count) {
        this.item = item == null ? null : item.asItem();
        this.count = count;
        this.capabilities = this.item == null ? null : this.item.initCapabilities(this, null);
    }

    /** getItem */
    public Item m_41720_() { return m_41619_() ? Items.f_41852_ : item; }

    /** isEmpty */
    public boolean m_41619_() { return this == f_41583_ || item == null || item == Items.f_41852_ || count <= 0; }

    /** getCount */
    public int m_41613_() { return m_41619_() ? 0 : count; }

    /** setCount */
    public void m_41764_(int count) { this.count = count; }

    public void grow(int n) { m_41764_(count + n); }

    /** shrink */
    public void m_41774_(int n) { m_41764_(count - n); }

    public int getMaxStackSize() { return m_41720_().getMaxStackSize(this); }

    /** copy: same item and count, deep-copied tag */
    public ItemStack m_41777_() {
        if (m_41619_()) return f_41583_;
        ItemStack copy = new ItemStack(item, count);
        if (tag != null) copy.tag = tag.copy();
        return copy;
    }

    /** hasTag */
    public boolean m_41782_() { return !m_41619_() && tag != null && !tag.isEmpty(); }

    /** getTag: the live tag or null */
    public CompoundTag m_41783_() { return tag; }

    /** getOrCreateTag */
    public CompoundTag m_41784_() {
        if (tag == null) tag = new CompoundTag();
        return tag;
    }

    /** save: "id", "Count" and "tag" */
    public CompoundTag m_41739_(CompoundTag out) {
        out.putString("id", BuiltInRegistries.f_257033_.m_7981_(m_41720_()).toString());
        out.putByte("Count", (byte) count);
        // Forge's save also writes the stack's capability data under "ForgeCaps", and Forge's
        // reading restores it; this stub neither writes nor reads it.
        if (tag != null) out.m_128365_("tag", tag.copy());
        return out;
    }

    /** of: reads save()'s form; an unknown id gives air, a failure EMPTY. */
    public static ItemStack m_41712_(CompoundTag in) {
        try {
            ItemStack stack = new ItemStack(BuiltInRegistries.f_257033_.m_7745_(ResourceLocation.parse(in.m_128461_("id"))), in.getByte("Count"));
            if (in.m_128425_("tag", 10)) stack.tag = in.m_128469_("tag").copy();
            return stack;
        } catch (RuntimeException e) {
            return f_41583_;
        }
    }

    /** isSameItemSameTags */
    public static boolean m_150942_(ItemStack a, ItemStack b) {
        // Unlike Minecraft, two empty stacks with different tags give false here, and Forge's
        // added check that both stacks' capabilities match is skipped.
        return a.m_41720_() == b.m_41720_() && Objects.equals(a.tag, b.tag);
    }

    public <T> LazyOptional<T> getCapability(Capability<T> capability) {
        // Only the item's own initCapabilities provider is asked here, while Forge also gathers
        // the providers that mods attach to the stack.
        return capabilities == null ? LazyOptional.empty() : capabilities.getCapability(capability);
    }

    @Override
    public String toString() { return m_41613_() + " " + m_41720_(); }
}
