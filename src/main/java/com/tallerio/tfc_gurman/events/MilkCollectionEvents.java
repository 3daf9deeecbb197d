/*
 * Lets a player milk an adult "tfc:musk_ox", "tfc:sheep", "tfg:glacian_ram" or "tfc:alpaca" into
 * an empty bucket. The target must be an Animal, the hand must hold exactly one item whose id
 * contains "bucket" and has no fluid key, and the entity type must map to a milk. After these
 * checks the client cancels with SUCCESS, while the server goes on to check gender, familiarity
 * and a per-animal cooldown kept in the entity's persistent data. A "minecraft:bucket" is swapped
 * for a milk bucket item, and any other bucket is filled through its Forge fluid handler. Refusals
 * at the gender, familiarity or cooldown check cancel with FAIL, and a successful milking cancels
 * with SUCCESS.
 */
package com.tallerio.tfc_gurman.events;

import net.minecraftforge.event.entity.player.PlayerInteractEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;

// Обработчик доения животных в ведро
@Mod.EventBusSubscriber(modid = "tfc_gurman")
public class MilkCollectionEvents {

    @SubscribeEvent
    public static void onEntityInteract(PlayerInteractEvent.EntityInteract event) {
        // Проверяем, что цель - животное
        if (!(event.getTarget() instanceof net.minecraft.world.entity.animal.Animal animal)) {
            return;
        }

        net.minecraft.world.entity.player.Player player = event.getEntity();
        net.minecraft.world.item.ItemStack heldItem = player.m_21120_(event.getHand());

        // Проверяем, что в руке ведро (через ID предмета)
        String itemId = net.minecraft.core.registries.BuiltInRegistries.f_257033_.m_7981_(heldItem.m_41720_())
                .toString();
        if (!itemId.contains("bucket")) {
            return;
        }
        // Requiring exactly one item lets the fluid-handler path replace the whole hand stack with
        // the filled container.
        if (heldItem.m_41613_() != 1) {
            return;
        }

        // Проверяем, что ведро не содержит жидкость
        if (heldItem.m_41782_()) {
            net.minecraft.nbt.CompoundTag tag = heldItem.m_41783_();
            // A tag holding either "fluid" or "Fluid" counts as not empty; a bucket with no tag at
            // all passes.
            if (tag.m_128441_("fluid") || tag.m_128441_("Fluid")) {
                return;
            }
        }

        // Определяем тип животного и соответствующие компоненты
        net.minecraft.world.level.material.Fluid milkFluid = null;
        net.minecraft.world.item.Item milkBucket = null;
        // The type id is compared against exact registry names; "tfg:glacian_ram" gets the same
        // sheep milk fluid and bucket as "tfc:sheep".
        String entityType = net.minecraft.core.registries.BuiltInRegistries.f_256780_.m_7981_(animal.m_6095_())
                .toString();

        if (entityType.equals("tfc:musk_ox")) {
            milkFluid = com.tallerio.tfc_gurman.fluids.ModFluids.OX_MILK_SOURCE.get();
            milkBucket = com.tallerio.tfc_gurman.items.ModItems.OX_MILK_BUCKET.get();
        } else if (entityType.equals("tfc:sheep")) {
            milkFluid = com.tallerio.tfc_gurman.fluids.ModFluids.SHEEP_MILK_SOURCE.get();
            milkBucket = com.tallerio.tfc_gurman.items.ModItems.SHEEP_MILK_BUCKET.get();
        } else if (entityType.equals("tfg:glacian_ram")) {
            milkFluid = com.tallerio.tfc_gurman.fluids.ModFluids.SHEEP_MILK_SOURCE.get();
            milkBucket = com.tallerio.tfc_gurman.items.ModItems.SHEEP_MILK_BUCKET.get();
        } else if (entityType.equals("tfc:alpaca")) {
            milkFluid = com.tallerio.tfc_gurman.fluids.ModFluids.ALPACA_MILK_SOURCE.get();
            milkBucket = com.tallerio.tfc_gurman.items.ModItems.ALPACA_MILK_BUCKET.get();
        } else {
            return; // Не наш тип животного
        }

        // Проверяем, что животное взрослое (не детеныш)
        if (animal.m_6162_()) {
            return;
        }

        // Доением занимается сервер; клиент только останавливает своё взаимодействие
        if (animal.m_9236_().m_5776_()) {
            // The client stops here, so every check below runs only on the server, and the client
            // reports SUCCESS even when the server later refuses.
            event.setCancellationResult(net.minecraft.world.InteractionResult.SUCCESS);
            event.setCanceled(true);
            return;
        }

        // Проверяем пол через рефлексию
        try {
            // getMethod finds only public methods, inherited ones included; any reflection failure
            // lands in the catch and the animal is treated as milkable.
            java.lang.reflect.Method getGenderMethod = animal.getClass().getMethod("getGender");
            Object gender = getGenderMethod.invoke(animal);

            if (gender != null) {
                // Проверяем, что пол == MALE через строковое представление
                if ("MALE".equals(gender.toString())) {
                    // Это самец, его нельзя доить
                    player.m_5661_(net.minecraft.network.chat.Component
                            .m_237115_("tfc_gurman.milk_collection.male_animal"), true);
                    event.setCancellationResult(net.minecraft.world.InteractionResult.FAIL);
                    event.setCanceled(true);
                    return;
                }
            }
        } catch (Exception e) {
            // Если метод не найден, пропускаем проверку
        }

        // Проверяем привязанность животного (Familiarity) через рефлексию
        try {
            java.lang.reflect.Method getFamiliarityMethod = animal.getClass().getMethod("getFamiliarity");
            Object familiarity = getFamiliarityMethod.invoke(animal);

            if (familiarity != null) {
                float familiarityValue = ((Number) familiarity).floatValue();
                // Familiarity must be at least 0.18: 0.17 is refused with the not_familiar
                // message, while 0.18 passes. A result that is not a Number throws in the cast, is
                // caught, and the check is skipped.
                if (familiarityValue < 0.18f) {
                    player.m_5661_(net.minecraft.network.chat.Component
                            .m_237115_("tfc_gurman.milk_collection.not_familiar"), true);
                    event.setCancellationResult(net.minecraft.world.InteractionResult.FAIL);
                    event.setCanceled(true);
                    return;
                }
            }
        } catch (Exception e) {
            // Если метод не найден, пропускаем проверку
        }

        // Проверяем кулдаун через persistent data
        net.minecraft.nbt.CompoundTag animalData = animal.getPersistentData();
        long currentTime = animal.m_9236_().m_46467_();

        if (animalData.m_128441_("tfc_gurman:last_milked")) {
            long lastMilked = animalData.m_128454_("tfc_gurman:last_milked");
            long timeSinceMilking = currentTime - lastMilked;
            // 48000 ticks must pass between milkings: an animal milked at game time 10000 is
            // refused until 58000. An animal with no stored key can be milked at once.
            long cooldownTicks = 48000;

            if (timeSinceMilking < cooldownTicks) {
                player.m_5661_(
                        net.minecraft.network.chat.Component.m_237115_("tfc_gurman.milk_collection.not_ready"),
                        true);
                event.setCancellationResult(net.minecraft.world.InteractionResult.FAIL);
                event.setCanceled(true);
                return;
            }
        }

        // Сохраняем время доения
        animalData.m_128356_("tfc_gurman:last_milked", currentTime);

        // Заполняем ведро молоком
        if (itemId.equals("minecraft:bucket")) {
            // For the vanilla bucket, one item is taken from the hand and a new milk bucket is
            // added, or handed to m_36176_ if the inventory refuses it.
            heldItem.m_41774_(1);
            net.minecraft.world.item.ItemStack milkStack = new net.minecraft.world.item.ItemStack(milkBucket);
            if (!player.m_150109_().m_36054_(milkStack)) {
                player.m_36176_(milkStack, false);
            }
        } else {
            // Filling a copy leaves the held stack untouched until fill reports a positive amount;
            // fill is asked for exactly BUCKET_VOLUME of the milk fluid.
            net.minecraft.world.item.ItemStack bucketCopy = heldItem.m_41777_();
            net.minecraftforge.fluids.capability.IFluidHandlerItem fluidHandler = bucketCopy
                    .getCapability(net.minecraftforge.common.capabilities.ForgeCapabilities.FLUID_HANDLER_ITEM)
                    .orElse(null);

            if (fluidHandler != null) {
                net.minecraftforge.fluids.FluidStack fluidStack = new net.minecraftforge.fluids.FluidStack(
                        milkFluid, net.minecraftforge.fluids.FluidType.BUCKET_VOLUME);
                int filled = fluidHandler.fill(fluidStack, net.minecraftforge.fluids.capability.IFluidHandler.FluidAction.EXECUTE);

                // If the handler accepts nothing, the hand is left as it is, the recorded time is
                // taken back and the interaction goes on as if nothing happened.
                if (filled > 0) {
                    net.minecraft.world.item.ItemStack filledBucket = fluidHandler.getContainer();
                    // getContainer returns the filled copy, which replaces the single held item.
                    player.m_21008_(event.getHand(), filledBucket);
                } else {
                    animalData.m_128473_("tfc_gurman:last_milked");
                    return;
                }
            } else {
                // A bucket with no fluid capability is handled like the vanilla one: it is used up
                // and the mod's milk bucket item is given in its place.
                heldItem.m_41774_(1);
                net.minecraft.world.item.ItemStack milkStack = new net.minecraft.world.item.ItemStack(milkBucket);
                if (!player.m_150109_().m_36054_(milkStack)) {
                    player.m_36176_(milkStack, false);
                }
            }
        }

        // Cancelling with SUCCESS keeps the animal's own interaction from also handling this
        // click.
        event.setCancellationResult(net.minecraft.world.InteractionResult.SUCCESS);
        event.setCanceled(true);
    }
}
