// Stand-in for Minecraft 1.20.1's BuiltInRegistries (not the game's code).
package net.minecraft.core.registries;

import net.minecraft.core.DefaultedRegistry;
import net.minecraft.core.MappedRegistry;
import net.minecraft.core.Registry;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.item.CreativeModeTab;
import net.minecraft.world.item.Item;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.material.Fluid;

public class BuiltInRegistries {
    /**
     * The game's fluid registry defaults to empty; this one has none, so an unregistered fluid's
     * id is null.
     */
    public static final Registry<Fluid> FLUID = new MappedRegistry<>(Registries.FLUID, null);
    public static final DefaultedRegistry<Block> BLOCK = new MappedRegistry<>(Registries.BLOCK, ResourceLocation.parse("air"));
    /** ITEM */
    public static final DefaultedRegistry<Item> f_257033_ = new MappedRegistry<>(Registries.ITEM, ResourceLocation.parse("air"));
    /** ENTITY_TYPE */
    public static final DefaultedRegistry<EntityType<?>> f_256780_ = new MappedRegistry<>(Registries.ENTITY_TYPE, ResourceLocation.parse("pig"));
    public static final Registry<CreativeModeTab> CREATIVE_MODE_TAB = new MappedRegistry<>(Registries.f_279569_, null);
}
