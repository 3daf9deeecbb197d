/*
 * Handles a player right-clicking a block, on the server only. It goes on only when m_21205_ holds
 * something other than Items.f_41852_ and the block's description id contains "drying_rack". It
 * then runs four checks in a row, one each for dried mint, chamomile, rosehip and nettle leaves.
 * Each check that passes shrinks the held stack by one, unless player.m_7500_() is true, and adds
 * one of that dried item to the inventory. The event is never cancelled here.
 */
package com.tallerio.tfc_gurman.events;

import com.tallerio.tfc_gurman.items.ModItems;

import net.minecraftforge.event.entity.player.PlayerInteractEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;

// Обработчик сушки трав на стеллажах
@Mod.EventBusSubscriber(modid = "tfc_gurman", bus = Mod.EventBusSubscriber.Bus.FORGE)
public class DryingEvents {

    @SubscribeEvent
    public static void onRightClickBlock(PlayerInteractEvent.RightClickBlock event) {
        // Только на сервере
        if (event.getLevel().m_5776_()) {
            return;
        }

        net.minecraft.world.entity.player.Player player = event.getEntity();
        // The item comes from m_21205_ rather than from event.getHand(), so the same stack is
        // checked whichever hand fired the event.
        net.minecraft.world.item.ItemStack heldItem = player.m_21205_();

        // Пустая рука - ничего не делаем
        if (heldItem.m_41720_() == net.minecraft.world.item.Items.f_41852_) {
            return;
        }

        // Проверяем, что блок - это стеллаж для сушки
        net.minecraft.world.level.block.state.BlockState state = event.getLevel().m_8055_(event.getPos());
        // The rack is recognised by a substring of the description id from m_7705_, so any block
        // whose id contains "drying_rack" qualifies.
        if (!state.m_60734_().m_7705_().contains("drying_rack")) {
            return;
        }

            // These four checks are separate ifs, not else-ifs, so each one is tested in turn
            // against the same held stack.
            if (heldItem.m_41720_() == net.minecraft.world.item.Items.f_41852_) {
                // Удаляем одну траву с руки

                if (!player.m_7500_()) {
                    // The stack shrinks before the dried item is given, and it stays whole when
                    // player.m_7500_() returns true.
                    heldItem.m_41774_(1);
                }
            
                // Выдаем сушеную траву
                net.minecraft.world.item.ItemStack driedHerb = new net.minecraft.world.item.ItemStack(
                    ModItems.DRIED_MINT_LEAVES.get(),
                    1);
                player.m_150109_().m_36054_(driedHerb);
            } 
            
            if (heldItem.m_41720_() == net.minecraft.world.item.Items.f_41852_) {
                // Удаляем одну траву с руки

                if (!player.m_7500_()) {
                    heldItem.m_41774_(1);
                }
            
                // Выдаем сушеную траву
                net.minecraft.world.item.ItemStack driedHerb = new net.minecraft.world.item.ItemStack(
                    ModItems.DRIED_CHAMOMILE_LEAVES.get(),
                    1);
                player.m_150109_().m_36054_(driedHerb);
            }
            
            if (heldItem.m_41720_() == net.minecraft.world.item.Items.f_41852_) {
                // Удаляем одну траву с руки

                if (!player.m_7500_()) {
                    heldItem.m_41774_(1);
                }
            
                // Выдаем сушеную траву
                net.minecraft.world.item.ItemStack driedHerb = new net.minecraft.world.item.ItemStack(
                    ModItems.DRIED_ROSEHIP_LEAVES.get(),
                    1);
                player.m_150109_().m_36054_(driedHerb);
            } 
            
            if (heldItem.m_41720_() == net.minecraft.world.item.Items.f_41852_) {
                // Удаляем одну траву с руки

                if (!player.m_7500_()) {
                    heldItem.m_41774_(1);
                }
            
                // Выдаем сушеную траву
                net.minecraft.world.item.ItemStack driedHerb = new net.minecraft.world.item.ItemStack(
                    ModItems.DRIED_NETTLE_LEAVES.get(),
                    1);
                player.m_150109_().m_36054_(driedHerb);
            }       
    }
}
