// Stand-in for Forge 47's ForgeRegistries (not Forge's code): the same registry objects as
// BuiltInRegistries, and Forge's own fluid type registry.
package net.minecraftforge.registries;

import java.util.function.Supplier;

import net.minecraft.core.MappedRegistry;
import net.minecraft.core.Registry;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.core.registries.Registries;
import net.minecraft.resources.ResourceKey;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.item.Item;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.material.Fluid;
import net.minecraftforge.fluids.FluidType;

public class ForgeRegistries {
    public static final IForgeRegistry<Block> BLOCKS = (IForgeRegistry<Block>) BuiltInRegistries.BLOCK;
    public static final IForgeRegistry<Item> ITEMS = (IForgeRegistry<Item>) BuiltInRegistries.f_257033_;
    public static final IForgeRegistry<Fluid> FLUIDS = (IForgeRegistry<Fluid>) BuiltInRegistries.FLUID;
    /**
     * Forge builds the fluid type registry itself during startup; here it is a plain
     * MappedRegistry made when the class loads and added to no root registry.
     */
    private static final MappedRegistry<FluidType> FLUID_TYPE_REGISTRY = new MappedRegistry<>(Keys.FLUID_TYPES, null);
    public static final Supplier<IForgeRegistry<FluidType>> FLUID_TYPES = () -> FLUID_TYPE_REGISTRY;

    public static class Keys {
        public static final ResourceKey<Registry<Block>> BLOCKS = Registries.BLOCK;
        public static final ResourceKey<Registry<Item>> ITEMS = Registries.ITEM;
        public static final ResourceKey<Registry<Fluid>> FLUIDS = Registries.FLUID;
        public static final ResourceKey<Registry<FluidType>> FLUID_TYPES = ResourceKey.createRegistryKey(ResourceLocation.fromNamespaceAndPath("forge", "fluid_type"));
    }
}
