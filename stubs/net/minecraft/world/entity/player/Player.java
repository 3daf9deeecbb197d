// Stand-in for Minecraft 1.20.1's Player (not the game's code): an inventory whose selected hotbar
// slot is the main hand and slot 40 the offhand, abilities, food, and the last client message.
package net.minecraft.world.entity.player;

import net.minecraft.network.chat.Component;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.item.ItemEntity;
import net.minecraft.world.food.FoodData;
import net.minecraft.world.inventory.AbstractContainerMenu;
import net.minecraft.world.inventory.InventoryMenu;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;

public class Player extends LivingEntity {
    private final Inventory inventory = new Inventory(this);
    private final Abilities abilities = new Abilities();
    private final FoodData foodData = new FoodData();
    public final InventoryMenu inventoryMenu = new InventoryMenu(inventory);
    /** containerMenu: the open menu, the inventory menu when none is open */
    public AbstractContainerMenu f_36096_ = inventoryMenu;
    private Component lastClientMessage;

    public Player(Level level) { super(EntityType.PLAYER, level); }

    /** getInventory */
    public Inventory m_150109_() { return inventory; }

    /** getAbilities */
    public Abilities m_150110_() { return abilities; }

    public FoodData getFoodData() { return foodData; }

    /** isCreative */
    public boolean m_7500_() { return abilities.f_35937_; }

    @Override
    public ItemStack m_21120_(InteractionHand hand) {
        return inventory.m_8020_(hand == InteractionHand.MAIN_HAND ? inventory.selected : 40);
    }

    @Override
    public void m_21008_(InteractionHand hand, ItemStack stack) {
        inventory.setItem(hand == InteractionHand.MAIN_HAND ? inventory.selected : 40, stack);
    }

    @Override
    public ItemStack eat(Level level, ItemStack stack) {
        if (stack.m_41720_().m_41472_()) {
            foodData.eat(stack.m_41720_().getFoodProperties().getNutrition(), stack.m_41720_().getFoodProperties().getSaturationModifier());
        }
        return super.eat(level, stack);
    }

    /** displayClientMessage: the host reads it back with getLastClientMessage. */
    public void m_5661_(Component message, boolean actionBar) { lastClientMessage = message; }

    public Component getLastClientMessage() { return lastClientMessage; }

    /** drop: throws the stack into the level as an item entity from the player. */
    public ItemEntity m_36176_(ItemStack stack, boolean includeThrowerName) {
        if (stack.m_41619_()) return null;
        ItemEntity entity = new ItemEntity(m_9236_(), getX(), getY() + 1.3, getZ(), stack);
        m_9236_().addFreshEntity(entity);
        return entity;
    }
}
