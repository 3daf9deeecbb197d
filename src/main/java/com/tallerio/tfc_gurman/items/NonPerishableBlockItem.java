/*
 * Block item that places its block like any BlockItem, limits every stack to one, and returns
 * false from both overridden m_41472_ and m_41465_.
 */
package com.tallerio.tfc_gurman.items;

import net.minecraft.world.item.BlockItem;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.block.Block;

public class NonPerishableBlockItem extends BlockItem {
    public NonPerishableBlockItem(Block b, Item.Properties props) {
        super(b, props);
    }

    @Override
    public boolean m_41472_() {
        return false;
    }
    @Override
    public int getMaxStackSize(ItemStack stack) {
        return 1;
    }
    @Override
    public boolean m_41465_() {
        return false;
    }

}
