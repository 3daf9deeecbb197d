/*
 * Entry point of the mod: FML constructs this class, and its constructor attaches the block, item,
 * fluid and creative-tab registers to the mod event bus, subscribes two mod-bus listeners,
 * registers the instance on the game event bus and registers the common config. Static fields
 * define one creative tab whose generator lists items from ModItems and ModBlocks, reading each
 * RegistryObject only inside suppliers that run later. The setup, server-start and client-setup
 * handlers only write to the log, and common setup prints values read from Config.
 */
package com.tallerio.tfc_gurman;

import com.mojang.logging.LogUtils;
import com.tallerio.tfc_gurman.blocks.ModBlocks;
import com.tallerio.tfc_gurman.fluids.ModFluids;
import com.tallerio.tfc_gurman.items.ModItems;

import net.minecraft.client.Minecraft;
import net.minecraft.core.registries.Registries;
import net.minecraft.network.chat.Component;
import net.minecraft.world.item.CreativeModeTab;
import net.minecraft.world.level.block.Blocks;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.BuildCreativeModeTabContentsEvent;
import net.minecraftforge.event.server.ServerStartingEvent;
import net.minecraftforge.eventbus.api.IEventBus;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.config.ModConfig;
import net.minecraftforge.fml.event.lifecycle.FMLClientSetupEvent;
import net.minecraftforge.fml.event.lifecycle.FMLCommonSetupEvent;
import net.minecraftforge.fml.javafmlmod.FMLJavaModLoadingContext;
import net.minecraftforge.registries.DeferredRegister;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.RegistryObject;

import org.slf4j.Logger;

/**
 * Главный класс мода TFC Gurman, добавляющего блюда
 */
@Mod(TalleRioMod.MODID)
public class TalleRioMod
{
    public static final String MODID = "tfc_gurman";
    /**
     * One static logger shared by the common, server and client handlers below.
     */
    public static final Logger LOGGER = LogUtils.getLogger();

    /**
     * FML passes the loading context in; everything here only attaches registers and listeners,
     * and no game object is created yet.
     */
    public TalleRioMod(FMLJavaModLoadingContext context)
    {
        // Lifecycle and registration events arrive on this mod bus, while onServerStarting is
        // reached through MinecraftForge.EVENT_BUS instead.
        IEventBus modEventBus = context.getModEventBus();

        // Регистрация FMLCommonSetupEvent для вызова метода сетапа
        modEventBus.addListener(this::commonSetup);

        // Регистрация блоков и предметов
        ModBlocks.BLOCKS.register(modEventBus);
        // A DeferredRegister receives its registration event only after being attached to the mod
        // bus; an entry in a register never attached here never reaches the game.
        ModItems.ITEMS.register(modEventBus);

        // Регистрация креативных вкладок
        CREATIVE_MODE_TABS.register(modEventBus);

        // Регистрация жидкостей и их типов
        ModFluids.FLUIDS.register(modEventBus);
        // Fluids and their types sit in two separate registers, so each needs its own attach call;
        // the bucket items shown in the tab come from ModItems, not from these registers.
        ModFluids.FLUID_TYPES.register(modEventBus);

        // Регистрация нашего мода для получения событий игры
        MinecraftForge.EVENT_BUS.register(this);

        // Регистрация добавления предметов в креативные вкладки
        modEventBus.addListener(this::addCreative);

        // Регистрация нашей спецификации конфигурации, чтобы Forge создал файл конфигурации для нас
        context.registerConfig(ModConfig.Type.COMMON, Config.SPEC);
    }

    // Создаем нашу креативную вкладку
    public static final DeferredRegister<CreativeModeTab> CREATIVE_MODE_TABS = 
        DeferredRegister.create(Registries.f_279569_, MODID);

    /**
     * Static fields are set when the class loads, before the constructor runs, so
     * CREATIVE_MODE_TABS is non-null when the constructor attaches it and this entry is already
     * queued. The entry's full id is the namespace plus the path, here "tfc_gurman:tfc_gurman".
     * The builder supplier runs only when the register resolves the entry, and the final chained
     * call produces the tab the supplier returns.
     */
    public static final RegistryObject<CreativeModeTab> TFC_GURMAN_TAB = CREATIVE_MODE_TABS.register("tfc_gurman", () -> CreativeModeTab.builder()
        .m_257737_(() -> ModItems.MARGARITA_PIZZA.get().m_7968_())
        .m_257941_(Component.m_237115_("itemGroup.tfc_gurman.gurman_tab"))
        .m_257501_((parameters, output) -> {
            // Every get() sits inside the generator lambda, so the RegistryObjects are read only
            // when the lambda is invoked, not during class loading when item registration has not
            // happened. Entries are passed to output in the order written.
            output.m_246326_(ModItems.RAW_MARGARITA_PIZZA.get());
            output.m_246326_(ModItems.RAW_PEPPERONI_PIZZA.get());
            output.m_246326_(ModItems.RAW_HAVAI_PIZZA.get());
            output.m_246326_(ModItems.RAW_FOUR_CHEESES_PIZZA.get());
            output.m_246326_(ModItems.RAW_FOUR_MEATS_PIZZA.get());
            output.m_246326_(ModItems.RAW_NEAPOLITANO_PIZZA.get());

            // The cooked pizzas follow the six raw ones in the same sequence, so each raw entry
            // sits six places before its cooked form.
            output.m_246326_(ModItems.MARGARITA_PIZZA.get());
            output.m_246326_(ModItems.PEPPERONI_PIZZA.get());
            output.m_246326_(ModItems.HAVAI_PIZZA.get());
            output.m_246326_(ModItems.FOUR_CHEESES_PIZZA.get());
            output.m_246326_(ModItems.FOUR_MEATS_PIZZA.get());
            output.m_246326_(ModItems.NEAPOLITANO_PIZZA.get());

            output.m_246326_(ModItems.RAW_PLACINDA.get());
            output.m_246326_(ModItems.PLACINDA.get());

            output.m_246326_(ModItems.RAMEN_WITH_BACON.get());
            output.m_246326_(ModItems.RAMEN_WITH_BEEF.get());
            output.m_246326_(ModItems.RAMEN_WITH_CAMELIDAE.get());
            output.m_246326_(ModItems.RAMEN_WITH_CHEVON.get());

            output.m_246326_(ModItems.PLANT_MIX.get());
            output.m_246326_(ModItems.ADJIKA.get());
            output.m_246326_(ModItems.ADJIKA_BREAD.get());

            output.m_246326_(ModItems.PORRIDGE.get());
            output.m_246326_(ModItems.PORRIDGE_WITH_HONEY.get());
            output.m_246326_(ModItems.PORRIDGE_WITH_FRUITS.get());

            output.m_246326_(ModItems.PASTA_WITH_ADJIKA.get());
            output.m_246326_(ModItems.ZAMA.get());

            output.m_246326_(ModItems.MAMALIGA.get());

            // The bucket entries here are items declared in ModItems, separate from the fluids
            // registered through ModFluids.
            output.m_246326_(ModItems.COMPOTE_BUCKET.get());
            output.m_246326_(ModItems.KVASS_BUCKET.get());
            output.m_246326_(ModItems.LEMONADE_BUCKET.get());

            output.m_246326_(ModItems.OX_MILK_BUCKET.get());
            output.m_246326_(ModItems.SHEEP_MILK_BUCKET.get());
            output.m_246326_(ModItems.ALPACA_MILK_BUCKET.get());

            output.m_246326_(ModItems.CURDLED_OX_MILK_BUCKET.get());
            output.m_246326_(ModItems.CURDLED_SHEEP_MILK_BUCKET.get());
            output.m_246326_(ModItems.CURDLED_ALPACA_MILK_BUCKET.get());

            output.m_246326_(ModItems.OX_CURD.get());
            output.m_246326_(ModItems.SHEEP_CURD.get());
            output.m_246326_(ModItems.ALPACA_CURD.get());

            output.m_246326_(ModItems.OX_BRINZA_SLICE.get());
            output.m_246326_(ModItems.SHEEP_BRINZA_SLICE.get());
            output.m_246326_(ModItems.ALPACA_BRINZA_SLICE.get());

            // These three entries are read from ModBlocks rather than ModItems, so they are
            // reached through the block class.
            output.m_246326_(ModBlocks.OX_BRINZA_WHEEL_ITEM.get());
            output.m_246326_(ModBlocks.SHEEP_BRINZA_WHEEL_ITEM.get());
            output.m_246326_(ModBlocks.ALPACA_BRINZA_WHEEL_ITEM.get());

            output.m_246326_(ModItems.FRIED_RICE.get());
            output.m_246326_(ModItems.CURRY.get());
            output.m_246326_(ModItems.PHO.get());
            output.m_246326_(ModItems.HUMMUS.get());
            output.m_246326_(ModItems.GREEK_SALAD.get());
            output.m_246326_(ModItems.TZATZIKI.get());
            output.m_246326_(ModItems.FALAFEL.get());
            output.m_246326_(ModItems.DOLMA.get());
            // RAW_FALAFEL is listed after FALAFEL and DOLMA, not directly before its cooked form
            // as most raw and cooked pairs in this list are.
            output.m_246326_(ModItems.RAW_FALAFEL.get());
            output.m_246326_(ModItems.GOULASH.get());
            output.m_246326_(ModItems.RISOTTO.get());

            output.m_246326_(ModItems.RAW_LAVASH_WRAP.get());
            output.m_246326_(ModItems.LAVASH_WRAP.get());

            output.m_246326_(ModItems.RAW_PELMENI.get());
            output.m_246326_(ModItems.PELMENI.get());

            output.m_246326_(ModItems.RAW_VARENIKI.get());
            output.m_246326_(ModItems.VARENIKI.get());

            output.m_246326_(ModItems.RAW_OLADYI.get());
            output.m_246326_(ModItems.OLADYI.get());

            output.m_246326_(ModItems.RAW_SYRNIKI.get());
            output.m_246326_(ModItems.SYRNIKI.get());

            output.m_246326_(ModItems.SAUERKRAUT.get());
            output.m_246326_(ModItems.SLICED_CABBAGE.get());

            output.m_246326_(ModItems.RAW_KHACHAPURI.get());
            output.m_246326_(ModItems.KHACHAPURI.get());

            output.m_246326_(ModItems.RAW_CHEBUREKI.get());
            output.m_246326_(ModItems.CHEBUREKI.get());

            output.m_246326_(ModItems.DRIED_MINT_LEAVES.get());
            output.m_246326_(ModItems.DRIED_CHAMOMILE_LEAVES.get());
            output.m_246326_(ModItems.DRIED_ROSEHIP_LEAVES.get());
            output.m_246326_(ModItems.DRIED_NETTLE_LEAVES.get());

            output.m_246326_(ModItems.COFFEE_BUCKET.get());
            output.m_246326_(ModItems.TEA_MINT_BUCKET.get());
            output.m_246326_(ModItems.TEA_CHAMOMILE_BUCKET.get());
            output.m_246326_(ModItems.TEA_ROSEHIP_BUCKET.get());
            output.m_246326_(ModItems.TEA_NETTLE_BUCKET.get());
            output.m_246326_(ModItems.COCOA_BUCKET.get());
            output.m_246326_(ModItems.NALIVKA_BUCKET.get());

            output.m_246326_(ModItems.BORSCHT.get());
            output.m_246326_(ModItems.SCHI.get());
            output.m_246326_(ModItems.SOLYANKA.get());

            output.m_246326_(ModItems.RAW_KIEV_CUTLETS.get());
            output.m_246326_(ModItems.KIEV_CUTLETS.get());

            output.m_246326_(ModItems.OKROSHKA.get());

            output.m_246326_(ModItems.SPAGHETTI_BOLOGNESE.get());
            output.m_246326_(ModItems.PASTA_CARBONARA.get());
            output.m_246326_(ModItems.TIRAMISU.get());

            output.m_246326_(ModItems.RAW_CROISSANTS.get());
            output.m_246326_(ModItems.CROISSANTS.get());

            output.m_246326_(ModItems.RATATOUILLE.get());

            output.m_246326_(ModItems.RAW_QUICHE.get());
            output.m_246326_(ModItems.QUICHE.get());

            output.m_246326_(ModItems.BOUILLABAISSE.get());

            output.m_246326_(ModItems.RAW_CREPES.get());
            output.m_246326_(ModItems.CREPES.get());

            output.m_246326_(ModItems.RAW_BRATWURST.get());
            output.m_246326_(ModItems.BRATWURST.get());

            output.m_246326_(ModItems.RAW_TONKATSU.get());
            output.m_246326_(ModItems.TONKATSU.get());

            output.m_246326_(ModItems.RAW_TAKOYAKI.get());
            output.m_246326_(ModItems.TAKOYAKI.get());

            output.m_246326_(ModItems.KIMCHI.get());

            output.m_246326_(ModItems.RAW_BULGOGI.get());
            output.m_246326_(ModItems.BULGOGI.get());

            output.m_246326_(ModItems.RAW_TANDOORI_CHICKEN.get());
            output.m_246326_(ModItems.TANDOORI_CHICKEN.get());
            output.m_246326_(ModItems.BIRYANI.get());

            output.m_246326_(ModItems.FRESH_ONION_SOUP_BREAD.get());
            output.m_246326_(ModItems.LENT_SOUP.get());
            output.m_246326_(ModItems.GAZPACHO.get());
            output.m_246326_(ModItems.KHARCHO.get());
            output.m_246326_(ModItems.KHOLODNIK.get());
            output.m_246326_(ModItems.SHURPA.get());
            output.m_246326_(ModItems.FISH_SOUP_TOMATO.get());
            output.m_246326_(ModItems.PEA_SOUP.get());
            output.m_246326_(ModItems.MINESTRONE.get());
            output.m_246326_(ModItems.FISH_SOUP.get());
            // The tab contains only what is named in this lambda: an item added to ModItems or
            // ModBlocks shows up here only once a matching output line is written.
            output.m_246326_(ModItems.FRESH_ONION_SOUP.get());
        }).m_257652_());

    /**
     * Subscribed to the mod bus by addListener in the constructor, so it is not found through
     * annotation scanning.
     */
    private void commonSetup(final FMLCommonSetupEvent event)
    {
        LOGGER.info("HELLO FROM TFC GURMAN MOD COMMON SETUP");

        // When the flag is false the lookup is skipped and nothing is logged for it.
        if (Config.logDirtBlock)
            LOGGER.info("DIRT BLOCK >> {}", ForgeRegistries.BLOCKS.getKey(Blocks.f_50493_));

        // Plain string concatenation with no separator added: an introduction "abc" and a number
        // 42 log as "abc42".
        LOGGER.info(Config.magicNumberIntroduction + Config.magicNumber);

        // One log line per element; an empty collection logs nothing.
        Config.items.forEach((item) -> LOGGER.info("ITEM >> {}", item.toString()));
    }

    /**
     * Its body is empty, so this mod's items reach a tab only through the generator lambda of
     * TFC_GURMAN_TAB.
     */
    private void addCreative(BuildCreativeModeTabContentsEvent event) {
    }

    // Вы можете использовать SubscribeEvent и позволить шине событий обнаружить методы для вызова
    @SubscribeEvent
    public void onServerStarting(ServerStartingEvent event)
    {
        // This instance method is found because the constructor registers this object on
        // MinecraftForge.EVENT_BUS; it needs no static modifier.
        LOGGER.info("HELLO from TFC Gurman Mod server starting");
    }

    // Вы можете использовать EventBusSubscriber для автоматической регистрации класса со всеми определенными внутри статическими методами
    @Mod.EventBusSubscriber(modid = MODID, bus = Mod.EventBusSubscriber.Bus.MOD, value = Dist.CLIENT)
    public static class ClientModEvents
    {
        /**
         * Members of a class annotated with EventBusSubscriber must be static to be picked up.
         * Dist.CLIENT keeps this class from being subscribed on a dedicated server.
         */
        @SubscribeEvent
        public static void onClientSetup(FMLClientSetupEvent event)
        {
            LOGGER.info("HELLO FROM TFC GURMAN MOD CLIENT SETUP");
            // The chain starts from the client Minecraft class, which is why it lives in this
            // client-only subscriber rather than in commonSetup.
            LOGGER.info("MINECRAFT NAME >> {}", Minecraft.m_91087_().m_91094_().m_92546_());
        }
    }
}
