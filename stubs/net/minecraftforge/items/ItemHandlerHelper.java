// Stand-in for Forge 47's ItemHandlerHelper (not Forge's code).
package net.minecraftforge.items;

import net.minecraft.world.entity.item.ItemEntity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;

public class ItemHandlerHelper {
    /** On the server: into the player's inventory, the rest as an item entity at the player. */
    public static void giveItemToPlayer(Player player, ItemStack stack) {
        if (stack.m_41619_() || player.m_9236_().f_46443_) return;
        if (!player.m_150109_().m_36054_(stack)) {
            player.m_9236_().addFreshEntity(new ItemEntity(player.m_9236_(), player.getX(), player.getY() + 0.5, player.getZ(), stack));
        }
    }
}
