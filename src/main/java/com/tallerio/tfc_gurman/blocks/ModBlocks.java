/*
 * Registers three brinza wheel blocks in the "tfc_gurman" namespace, along with a matching block
 * item for each. Each wheel is built with its own slice item from ModItems. Each block item wraps
 * its wheel in a NonPerishableBlockItem that stacks to 1. A block and its item share the same
 * registry name, one in the block registry and one in ModItems.ITEMS.
 */
package com.tallerio.tfc_gurman.blocks;

import com.tallerio.tfc_gurman.items.ModItems;

import net.minecraft.world.level.block.Block;
import net.minecraftforge.registries.DeferredRegister;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.RegistryObject;

public class ModBlocks {
    /**
     * The suppliers below run only when the registry fires, so the slice RegistryObjects can be
     * handed to the blocks before the items they point to are created.
     */
    public static final DeferredRegister<Block> BLOCKS = DeferredRegister.create(ForgeRegistries.BLOCKS, "tfc_gurman");

    public static final RegistryObject<Block> OX_BRINZA_WHEEL = BLOCKS.register("ox_brinza_wheel",
            () -> new BrinzaWheelBlock(ModItems.OX_BRINZA_SLICE));

    public static final RegistryObject<Block> SHEEP_BRINZA_WHEEL = BLOCKS.register("sheep_brinza_wheel",
            () -> new BrinzaWheelBlock(ModItems.SHEEP_BRINZA_SLICE));

    public static final RegistryObject<Block> ALPACA_BRINZA_WHEEL = BLOCKS.register("alpaca_brinza_wheel",
            () -> new BrinzaWheelBlock(ModItems.ALPACA_BRINZA_SLICE));

    // BlockItems для блоков сыра (NonPerishableBlockItem)
    public static final RegistryObject<net.minecraft.world.item.Item> OX_BRINZA_WHEEL_ITEM = ModItems.ITEMS.register(
            "ox_brinza_wheel",
            () -> new com.tallerio.tfc_gurman.items.NonPerishableBlockItem(OX_BRINZA_WHEEL.get(),
                    new net.minecraft.world.item.Item.Properties().m_41487_(1)));

    public static final RegistryObject<net.minecraft.world.item.Item> SHEEP_BRINZA_WHEEL_ITEM = ModItems.ITEMS
            .register(
                    "sheep_brinza_wheel",
                    () -> new com.tallerio.tfc_gurman.items.NonPerishableBlockItem(SHEEP_BRINZA_WHEEL.get(),
                            new net.minecraft.world.item.Item.Properties().m_41487_(1)));

    public static final RegistryObject<net.minecraft.world.item.Item> ALPACA_BRINZA_WHEEL_ITEM = ModItems.ITEMS
            .register(
                    "alpaca_brinza_wheel",
                    () -> new com.tallerio.tfc_gurman.items.NonPerishableBlockItem(ALPACA_BRINZA_WHEEL.get(),
                            new net.minecraft.world.item.Item.Properties().m_41487_(1)));
}
