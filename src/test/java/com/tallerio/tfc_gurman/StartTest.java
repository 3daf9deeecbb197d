/*
 * Checks the state after the mod's start: registry contents, the written config file, lines in the
 * start log, the creative tab and the drink fluids. Most tests only read TestGame.START_LOG and
 * the global registries. The config, client and "firmalife" tests instead reload the config or
 * subscribe a fresh bus with ForgeStart.subscribe, then check only the log TestGame.logOf captures
 * around that work.
 */
package com.tallerio.tfc_gurman;

import static org.junit.jupiter.api.Assertions.*;

import com.tallerio.tfc_gurman.blocks.BrinzaWheelBlock;
import com.tallerio.tfc_gurman.fluids.BaseFluid;
import com.tallerio.tfc_gurman.fluids.ModFluids;
import com.tallerio.tfc_gurman.items.ModItems;

import host.ForgeStart;

import java.io.IOException;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.List;
import java.util.Set;

import net.minecraft.client.Camera;
import net.minecraft.client.multiplayer.ClientLevel;
import net.minecraft.core.Registry;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.item.BucketItem;
import net.minecraft.world.item.CreativeModeTab;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.block.LiquidBlock;
import net.minecraft.world.level.material.FlowingFluid;
import net.minecraft.world.level.material.Fluid;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.client.extensions.common.IClientFluidTypeExtensions;
import net.minecraftforge.eventbus.EventBus;
import net.minecraftforge.eventbus.api.IEventBus;
import net.minecraftforge.fml.ModList;
import net.minecraftforge.fml.config.ConfigTracker;
import net.minecraftforge.fml.config.ModConfig;
import net.minecraftforge.fml.event.lifecycle.FMLClientSetupEvent;
import net.minecraftforge.fml.event.lifecycle.FMLCommonSetupEvent;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.RegisterEvent;

import org.joml.Vector3f;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

class StartTest {
    private static final String LOG = TestGame.START_LOG;

    /**
     * Only ids in the mod's namespace count, so vanilla entries in the same registry do not change
     * the totals.
     */
    private static long modEntries(Set<ResourceLocation> ids) {
        return ids.stream().filter(id -> id.getNamespace().equals(TalleRioMod.MODID)).count();
    }

    private static ResourceLocation id(String path) {
        return ResourceLocation.fromNamespaceAndPath(TalleRioMod.MODID, path);
    }

    @Test
    void registersEveryEntryUnderItsName() {
        // Expects 123 items, 19 blocks, 32 fluids and 16 fluid types. 32 fluids against 16 types
        // fits one source and one flowing fluid per drink, which the drink test checks name by
        // name.
        assertEquals(123, modEntries(BuiltInRegistries.f_257033_.keySet()));
        assertEquals(19, modEntries(BuiltInRegistries.BLOCK.keySet()));
        assertEquals(32, modEntries(BuiltInRegistries.FLUID.keySet()));
        assertEquals(16, modEntries(((Registry<?>) ForgeRegistries.FLUID_TYPES.get()).keySet()));
        assertSame(ModItems.BORSCHT.get(), ForgeRegistries.ITEMS.getValue(id("borscht")));
        assertInstanceOf(BrinzaWheelBlock.class, ForgeRegistries.BLOCKS.getValue(id("ox_brinza_wheel")));
        assertSame(ModFluids.OX_MILK_BLOCK.get(), ForgeRegistries.BLOCKS.getValue(id("fluid/ox_milk")));
        assertSame(TalleRioMod.TFC_GURMAN_TAB.get(), BuiltInRegistries.CREATIVE_MODE_TAB.m_7745_(id("tfc_gurman")));
    }

    @Test
    void commonSetupWritesTheDefaultConfigAndLogsIt() throws IOException {
        // This is the file the start wrote under GAME_DIR, holding the defaults: true, 42 and the
        // single pizza id.
        String file = Files.readString(TestGame.GAME_DIR.resolve("config/tfc_gurman-common.toml"));
        assertTrue(file.contains("logDirtBlock = true") && file.contains("magicNumber = 42"), file);
        assertTrue(file.contains("items = [\"tfc_gurman:margarita_pizza\"]"), file);
        assertTrue(LOG.contains("HELLO FROM TFC GURMAN MOD COMMON SETUP"));
        assertTrue(LOG.contains("DIRT BLOCK >> minecraft:dirt"));
        assertTrue(LOG.contains("The magic number is... 42"));
        assertTrue(LOG.contains("ITEM >> margarita_pizza"));
    }

    @Test
    void anEditedConfigIsReadAndCorrectedOnTheNextLoad(@TempDir Path configDir) throws IOException {
        // Worked input: logDirtBlock false hides the dirt line, and -3 falls below 0 and reverts
        // to 42, so the log shows "Number: 42". Of the four items, minecraft:bowl and
        // tfc_gurman:borscht pass validateItemName and the other two are dropped.
        Files.writeString(configDir.resolve("tfc_gurman-common.toml"), """
                logDirtBlock = false
                magicNumber = -3
                magicNumberIntroduction = "Number: "
                items = ["minecraft:bowl", "tfc_gurman:no_such_dish", "Not An Id", "tfc_gurman:borscht"]
                """);
        // Loading from configDir fires Config.onLoad, and the setup post then logs the new values;
        // both run inside logOf, so only their lines are checked.
        String log = TestGame.logOf(() -> {
            ConfigTracker.INSTANCE.loadConfigs(ModConfig.Type.COMMON, configDir);
            TestGame.MOD_BUS.post(new FMLCommonSetupEvent());
        });
        assertFalse(log.contains("DIRT BLOCK"), log);
        assertTrue(log.contains("Number: 42"), log);
        assertTrue(log.contains("ITEM >> bowl") && log.contains("ITEM >> borscht"), log);
        assertFalse(log.contains("no_such_dish") || log.contains("Not An Id"), log);
        String file = Files.readString(configDir.resolve("tfc_gurman-common.toml"));
        // The corrected values are written back too, so the file holds 42 and the two valid ids in
        // their original order.
        assertTrue(file.contains("magicNumber = 42") && file.contains("items = [\"minecraft:bowl\", \"tfc_gurman:borscht\"]"), file);
    }

    @Test
    void clientSetupLogsTheUserOnTheClientOnly() {
        assertTrue(LOG.contains("HELLO FROM TFC GURMAN MOD CLIENT SETUP"));
        assertTrue(LOG.contains("MINECRAFT NAME >> Steve"));
        IEventBus serverModBus = new EventBus();
        // Subscribing for DEDICATED_SERVER leaves out every subscriber whose dist list lacks it,
        // and the missing CLIENT SETUP line shows the client-setup listener is one of them.
        ForgeStart.subscribe(serverModBus, new EventBus(), Dist.DEDICATED_SERVER);
        assertFalse(TestGame.logOf(() -> serverModBus.post(new FMLClientSetupEvent())).contains("CLIENT SETUP"));
    }

    @Test
    void serverStartLogsItsGreeting() {
        assertTrue(LOG.contains("HELLO from TFC Gurman Mod server starting"));
    }

    @Test
    void creativeTabShowsEveryItemInOrder() {
        CreativeModeTab tab = TalleRioMod.TFC_GURMAN_TAB.get();
        assertEquals("TFC Gurman", tab.getDisplayName().getString());
        assertSame(ModItems.MARGARITA_PIZZA.get(), tab.getIconItem().m_41720_());
        // Items are mapped to their ids so that order and namespace can be checked. distinct
        // counts each mod item once, and all 123 registered items appear.
        List<ResourceLocation> shown = tab.getDisplayItems().stream().map(stack -> BuiltInRegistries.f_257033_.m_7981_(stack.m_41720_())).toList();
        assertEquals(123, shown.stream().distinct().filter(id -> id.getNamespace().equals(TalleRioMod.MODID)).count());
        // The tab opens with the two raw pizzas and has fresh_onion_soup at index 122, the 123rd
        // place.
        assertEquals(List.of(id("raw_margarita_pizza"), id("raw_pepperoni_pizza")), shown.subList(0, 2));
        assertEquals(id("fresh_onion_soup"), shown.get(122));
    }

    @Test
    void eachDrinkIsAFluidWithItsOwnTypeBucketAndBlock() {
        int drinks = 0;
        for (Fluid fluid : ForgeRegistries.FLUIDS) {
            // Only sources are counted, so each drink is visited once even though its flowing
            // fluid is registered too.
            if (!(fluid instanceof BaseFluid.Source source)) continue;
            drinks++;
            // From the source's path the test expects flowing_ plus that name for the flowing
            // fluid, the same name for the type, name_bucket stacking to one, and a block at
            // fluid/ plus the name. Each of these must lead back to the same source.
            String name = ForgeRegistries.FLUIDS.getKey(source).getPath();
            FlowingFluid flowing = (FlowingFluid) source.getFlowing();
            assertEquals("flowing_" + name, ForgeRegistries.FLUIDS.getKey(flowing).getPath());
            assertSame(source, flowing.getSource());
            assertEquals(name, ForgeRegistries.FLUID_TYPES.get().getKey(source.getFluidType()).getPath());
            assertEquals(name + "_bucket", ForgeRegistries.ITEMS.getKey(source.getBucket()).getPath());
            assertSame(source, ((BucketItem) source.getBucket()).getFluid());
            assertEquals(1, new ItemStack(source.getBucket()).getMaxStackSize());
            LiquidBlock block = (LiquidBlock) source.createLegacyBlock().m_60734_();
            assertEquals("fluid/" + name, ForgeRegistries.BLOCKS.getKey(block).getPath());
            assertSame(source, block.getFluid());
            IClientFluidTypeExtensions client = IClientFluidTypeExtensions.of(source.getFluidType());
            // Every drink uses the water still and flowing textures, so drinks tell apart only by
            // tint and fog.
            assertEquals("minecraft:block/water_still", client.getStillTexture().toString());
            assertEquals("minecraft:block/water_flow", client.getFlowingTexture().toString());
        }
        assertEquals(16, drinks);
        IClientFluidTypeExtensions compote = IClientFluidTypeExtensions.of(ModFluids.COMPOTE_FLUID_TYPE.get());
        // Pins the compote and kvass tints. Compote's fog hook turns the zero vector passed in
        // into 0.8, 0.3, 0.3.
        assertEquals(0xFFCC4444, compote.getTintColor());
        assertEquals(new Vector3f(0.8f, 0.3f, 0.3f), compote.modifyFogColor(new Camera(), 0.5f, new ClientLevel(), 12, 0f, new Vector3f()));
        assertEquals(0xFF886644, IClientFluidTypeExtensions.of(ModFluids.KVASS_FLUID_TYPE.get()).getTintColor());
    }

    @Test
    void firmalifeItemsAreLoggedOnlyWhenFirmalifeIsLoaded() {
        assertTrue(LOG.contains("Firmalife not loaded, skipping pizza removal"));
        // Adding "firmalife" through ModList.get() and subscribing a fresh bus makes the item
        // RegisterEvent log the removal marks instead of the skip line from start.
        ModList.get().add("firmalife");
        IEventBus modBus = new EventBus();
        ForgeStart.subscribe(modBus, new EventBus(), Dist.CLIENT);
        String log = TestGame.logOf(() -> modBus.post(new RegisterEvent(ForgeRegistries.Keys.ITEMS, BuiltInRegistries.f_257033_)));
        assertTrue(log.contains("Marking Firmalife item for removal: firmalife:food/raw_pizza"), log);
        assertTrue(log.contains("Marking Firmalife item for removal: tfc:food/vegetables_soup"), log);
        assertFalse(log.contains("skipping"), log);
    }
}
