// Stand-in for Minecraft 1.20.1's EntityType (not the game's code): a type is known by its key in
// the entity type registry.
package net.minecraft.world.entity;

import net.minecraft.core.Registry;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.entity.item.ItemEntity;
import net.minecraft.world.entity.player.Player;

public class EntityType<T extends Entity> {
    public static final EntityType<Player> PLAYER = register("player");
    public static final EntityType<ItemEntity> ITEM = register("item");

    private static <T extends Entity> EntityType<T> register(String name) {
        return Registry.register(BuiltInRegistries.f_256780_, ResourceLocation.parse(name), new EntityType<>());
    }
}
