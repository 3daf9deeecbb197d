// Stand-in for Minecraft 1.20.1's LivingEntity (not the game's code): no hands but a player's.
package net.minecraft.world.entity;

import net.minecraft.world.InteractionHand;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;

public class LivingEntity extends Entity {
    public LivingEntity(EntityType<?> type, Level level) { super(type, level); }

    /** getItemInHand */
    public ItemStack m_21120_(InteractionHand hand) { return ItemStack.f_41583_; }

    /** getMainHandItem */
    public ItemStack m_21205_() { return m_21120_(InteractionHand.MAIN_HAND); }

    /** setItemInHand */
    public void m_21008_(InteractionHand hand, ItemStack stack) {
    }

    /** isBaby */
    public boolean m_6162_() { return false; }

    /** Eats one of the stack: shrinks it unless a creative player eats. */
    public ItemStack eat(Level level, ItemStack stack) {
        if (stack.m_41720_().m_41472_() && !(this instanceof Player player && player.m_150110_().f_35937_)) {
            stack.m_41774_(1);
        }
        return stack;
    }
}
