/*
 * Declares the common config entries on one ForgeConfigSpec builder and copies their current
 * values into the public static fields each time Forge posts a ModConfigEvent to onLoad. Field
 * initialisers run top to bottom, so every define happens before SPEC is built. onLoad is the only
 * writer of the statics, which hold Java defaults (false, 0, null for both the string and items)
 * until the first load.
 */
package com.tallerio.tfc_gurman;

import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;
import java.util.stream.Collectors;

import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.item.Item;
import net.minecraftforge.common.ForgeConfigSpec;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.event.config.ModConfigEvent;

/**
 * Common config of the mod, written by Forge to config/tfc_gurman-common.toml. The static fields
 * are filled each time the file loads, and TalleRioMod.commonSetup logs them.
 */
@Mod.EventBusSubscriber(modid = TalleRioMod.MODID, bus = Mod.EventBusSubscriber.Bus.MOD)
public class Config
{
    private static final ForgeConfigSpec.Builder BUILDER = new ForgeConfigSpec.Builder();

    private static final ForgeConfigSpec.BooleanValue LOG_DIRT_BLOCK = BUILDER
            .comment("Whether to log the dirt block on common setup")
            .define("logDirtBlock", true);

    private static final ForgeConfigSpec.IntValue MAGIC_NUMBER = BUILDER
            .comment("A magic number")
            .defineInRange("magicNumber", 42, 0, Integer.MAX_VALUE);

    private static final ForgeConfigSpec.ConfigValue<String> MAGIC_NUMBER_INTRODUCTION = BUILDER
            .comment("What you want the introduction message to be for the magic number")
            .define("magicNumberIntroduction", "The magic number is... ");

    // Каждое имя проверяется по реестру предметов; неизвестные имена Forge выбрасывает из списка
    private static final ForgeConfigSpec.ConfigValue<List<? extends String>> ITEM_STRINGS = BUILDER
            .comment("A list of items to log on common setup.")
            .defineListAllowEmpty("items", List.of("tfc_gurman:margarita_pizza"), Config::validateItemName);

    /**
     * Built last: a define placed after this line would not be part of SPEC.
     */
    static final ForgeConfigSpec SPEC = BUILDER.build();

    public static boolean logDirtBlock;
    public static int magicNumber;
    public static String magicNumberIntroduction;
    public static Set<Item> items;

    /**
     * A value that is not a String gives a null id and is rejected, and a null from m_135820_ is
     * rejected as well; otherwise m_7804_ on f_257033_ decides. StartTest shows "Not An Id" and
     * "tfc_gurman:no_such_dish" dropped this way.
     */
    private static boolean validateItemName(final Object obj)
    {
        ResourceLocation id = obj instanceof String itemName ? ResourceLocation.m_135820_(itemName) : null;
        return id != null && BuiltInRegistries.f_257033_.m_7804_(id);
    }

    /**
     * Runs for every ModConfigEvent, so a reload replaces all four statics. The LinkedHashSet
     * keeps the file's order and merges repeats, so two "tfc_gurman:borscht" entries give a single
     * item.
     */
    @SubscribeEvent
    public static void onLoad(final ModConfigEvent event)
    {
        logDirtBlock = LOG_DIRT_BLOCK.get();
        // An out-of-range value is corrected before it arrives here: StartTest writes -3 and reads
        // back the default 42.
        magicNumber = MAGIC_NUMBER.get();
        magicNumberIntroduction = MAGIC_NUMBER_INTRODUCTION.get();

        // Список строк превращается в предметы, в порядке файла
        items = ITEM_STRINGS.get().stream()
                .map(itemName -> BuiltInRegistries.f_257033_.m_7745_(ResourceLocation.m_135820_(itemName)))
                .collect(Collectors.toCollection(LinkedHashSet::new));
    }
}
