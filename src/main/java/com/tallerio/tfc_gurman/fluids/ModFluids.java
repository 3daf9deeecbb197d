/*
 * Registers a set of drink fluids with Forge. For each drink it creates a fluid type, a source
 * fluid, a flowing fluid and a placeable liquid block, all through deferred registers that build
 * the objects later from suppliers. The source and flowing fluids of a drink each get a properties
 * object from a private helper. That helper links the type, both fluids, the bucket item from
 * ModItems and the liquid block, so the entries refer to each other only through registry handles.
 * Fluid types and fluids go into the two registers declared here under the "tfc_gurman" namespace;
 * blocks are added to ModBlocks.BLOCKS.
 */
package com.tallerio.tfc_gurman.fluids;

import com.tallerio.tfc_gurman.blocks.ModBlocks;
import com.tallerio.tfc_gurman.items.ModItems;

import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.LiquidBlock;
import net.minecraft.world.level.material.FlowingFluid;
import net.minecraft.world.level.material.Fluid;
import net.minecraftforge.fluids.FluidType;
import net.minecraftforge.fluids.ForgeFlowingFluid;
import net.minecraftforge.registries.DeferredRegister;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.RegistryObject;

import org.joml.Vector3f;

/**
 * Holds only static handles. Each one resolves only after its register has run, so calling get()
 * on any of them earlier fails instead of returning an object.
 */
public class ModFluids {

    /**
     * Both the source and flowing variant of every drink land in this register, so pairs such as
     * "ox_milk" and "flowing_ox_milk" must stay distinct here; a name used twice in one deferred
     * register is refused.
     */
    public static final DeferredRegister<Fluid> FLUIDS = DeferredRegister.create(ForgeRegistries.FLUIDS, "tfc_gurman");
    /**
     * Fluid types live in a separate registry from FLUIDS, which is why a type and its source
     * fluid can share a name such as "ox_milk" without clashing.
     */
    public static final DeferredRegister<FluidType> FLUID_TYPES = DeferredRegister.create(ForgeRegistries.Keys.FLUID_TYPES, "tfc_gurman");

    // =================== МОЛОЧКО ===================
    public static final RegistryObject<BaseFluidType> OX_MILK_FLUID_TYPE =
            FLUID_TYPES.register("ox_milk", () -> new BaseFluidType(
                    ResourceLocation.fromNamespaceAndPath("minecraft", "block/water_still"),
                    ResourceLocation.fromNamespaceAndPath("minecraft", "block/water_flow"),
                    new Vector3f(0.95f, 0.95f, 0.95f),
                    0xFFFFFFFF // ← полностью непрозрачный (белый)
            ));

    /**
     * The supplier runs only at registration time. By then every static field of this class is
     * assigned, so createOxMilkProperties can safely read handles declared both above and below
     * this line.
     */
    public static final RegistryObject<FlowingFluid> OX_MILK_SOURCE =
            FLUIDS.register("ox_milk", () -> new BaseFluid.Source(createOxMilkProperties()));

    /**
     * Builds its own Properties object rather than sharing the source's, but both carry the same
     * type, fluid, bucket and block handles, so each fluid can reach its twin.
     */
    public static final RegistryObject<FlowingFluid> OX_MILK_FLOWING =
            FLUIDS.register("flowing_ox_milk", () -> new BaseFluid.Flowing(createOxMilkProperties()));

    /**
     * Registered into ModBlocks.BLOCKS rather than a register of this class, under the path
     * "fluid/ox_milk". Its supplier calls OX_MILK_SOURCE.get() directly, so the ox milk source
     * must already be in the fluid registry when this block is built.
     */
    public static final RegistryObject<Block> OX_MILK_BLOCK =
            ModBlocks.BLOCKS.register("fluid/ox_milk", () -> new BaseFluid.Block(OX_MILK_SOURCE.get()));

    // =================== ОВЕЧЬЕ МОЛОКО ===================
    public static final RegistryObject<BaseFluidType> SHEEP_MILK_FLUID_TYPE =
            FLUID_TYPES.register("sheep_milk", () -> new BaseFluidType(
                    ResourceLocation.fromNamespaceAndPath("minecraft", "block/water_still"),
                    ResourceLocation.fromNamespaceAndPath("minecraft", "block/water_flow"),
                    new Vector3f(0.95f, 0.95f, 0.95f),
                    0xFFFFFFFF // ← непрозрачный белый
            ));

    /**
     * Its fluid type uses the same textures, vector and 0xFFFFFFFF color as ox milk; the two
     * drinks stay apart only through their registry names, helper and bucket.
     */
    public static final RegistryObject<FlowingFluid> SHEEP_MILK_SOURCE =
            FLUIDS.register("sheep_milk", () -> new BaseFluid.Source(createSheepMilkProperties()));

    /**
     * Gets a second, separate Properties object from createSheepMilkProperties, exactly like the
     * ox milk flowing fluid does.
     */
    public static final RegistryObject<FlowingFluid> SHEEP_MILK_FLOWING =
            FLUIDS.register("flowing_sheep_milk", () -> new BaseFluid.Flowing(createSheepMilkProperties()));

    /**
     * Like the ox milk block, this supplier needs SHEEP_MILK_SOURCE to be registered before it
     * runs.
     */
    public static final RegistryObject<Block> SHEEP_MILK_BLOCK =
            ModBlocks.BLOCKS.register("fluid/sheep_milk", () -> new BaseFluid.Block(SHEEP_MILK_SOURCE.get()));

    // =================== АЛЬПАКОВОЕ МОЛОКО ===================
    public static final RegistryObject<BaseFluidType> ALPACA_MILK_FLUID_TYPE =
            FLUID_TYPES.register("alpaca_milk", () -> new BaseFluidType(
                    ResourceLocation.fromNamespaceAndPath("minecraft", "block/water_still"),
                    ResourceLocation.fromNamespaceAndPath("minecraft", "block/water_flow"),
                    new Vector3f(0.95f, 0.95f, 0.95f),
                    0xFFFFFFFF // ← непрозрачный белый
            ));

    /**
     * Its type again repeats the plain milk textures and colors, so in-game look alone does not
     * tell alpaca milk from the other two milks.
     */
    public static final RegistryObject<FlowingFluid> ALPACA_MILK_SOURCE =
            FLUIDS.register("alpaca_milk", () -> new BaseFluid.Source(createAlpacaMilkProperties()));

    /**
     * The flowing name keeps the "flowing_" prefix pattern; changing one of these strings changes
     * the saved registry id of the fluid.
     */
    public static final RegistryObject<FlowingFluid> ALPACA_MILK_FLOWING =
            FLUIDS.register("flowing_alpaca_milk", () -> new BaseFluid.Flowing(createAlpacaMilkProperties()));

    /**
     * The block path mirrors the fluid name under "fluid/", the pattern every drink in this class
     * follows.
     */
    public static final RegistryObject<Block> ALPACA_MILK_BLOCK =
            ModBlocks.BLOCKS.register("fluid/alpaca_milk", () -> new BaseFluid.Block(ALPACA_MILK_SOURCE.get()));

    // =================== СВЕРНУВШЕЕСЯ БЫЧЬЕ МОЛОКО ===================
    public static final RegistryObject<BaseFluidType> CURDLED_OX_MILK_FLUID_TYPE =
            FLUID_TYPES.register("curdled_ox_milk", () -> new BaseFluidType(
                    ResourceLocation.fromNamespaceAndPath("minecraft", "block/water_still"),
                    ResourceLocation.fromNamespaceAndPath("minecraft", "block/water_flow"),
                    new Vector3f(0.95f, 0.92f, 0.75f),  // тёплый жёлтый
                    0xFFFFF5CC  // цвет с альфой (может пригодиться)
            ));

    /**
     * The curdled milks share a warmer color: the int 0xFFFFF5CC keeps the full alpha byte 0xFF
     * (255), and its blue byte 0xCC is 204, about 0.8 of 255.
     */
    public static final RegistryObject<FlowingFluid> CURDLED_OX_MILK_SOURCE =
            FLUIDS.register("curdled_ox_milk", () -> new BaseFluid.Source(createCurdledOxMilkProperties()));

    /**
     * Flowing curdled ox milk; its properties come from createCurdledOxMilkProperties, not from
     * the plain ox milk helper, so its bucket and block are separate as well.
     */
    public static final RegistryObject<FlowingFluid> CURDLED_OX_MILK_FLOWING =
            FLUIDS.register("flowing_curdled_ox_milk", () -> new BaseFluid.Flowing(createCurdledOxMilkProperties()));

    /**
     * Needs CURDLED_OX_MILK_SOURCE to be resolvable when this supplier runs.
     */
    public static final RegistryObject<Block> CURDLED_OX_MILK_BLOCK =
            ModBlocks.BLOCKS.register("fluid/curdled_ox_milk", () -> new BaseFluid.Block(CURDLED_OX_MILK_SOURCE.get()));

    // =================== СВЕРНУВШЕЕСЯ ОВЕЧЬЕ МОЛОКО ===================
    public static final RegistryObject<BaseFluidType> CURDLED_SHEEP_MILK_FLUID_TYPE =
            FLUID_TYPES.register("curdled_sheep_milk", () -> new BaseFluidType(
                    ResourceLocation.fromNamespaceAndPath("minecraft", "block/water_still"),
                    ResourceLocation.fromNamespaceAndPath("minecraft", "block/water_flow"),
                    new Vector3f(0.95f, 0.92f, 0.75f),  // тёплый жёлтый
                    0xFFFFF5CC  // цвет с альфой (может пригодиться)
            ));

    /**
     * Same type values as curdled ox milk; only the names and the handles passed to its helper
     * differ.
     */
    public static final RegistryObject<FlowingFluid> CURDLED_SHEEP_MILK_SOURCE =
            FLUIDS.register("curdled_sheep_milk", () -> new BaseFluid.Source(createCurdledSheepMilkProperties()));

    /**
     * The string "flowing_curdled_sheep_milk" must stay unique within FLUIDS.
     */
    public static final RegistryObject<FlowingFluid> CURDLED_SHEEP_MILK_FLOWING =
            FLUIDS.register("flowing_curdled_sheep_milk", () -> new BaseFluid.Flowing(createCurdledSheepMilkProperties()));

    /**
     * Builds the block from the curdled sheep milk source once that fluid is registered.
     */
    public static final RegistryObject<Block> CURDLED_SHEEP_MILK_BLOCK =
            ModBlocks.BLOCKS.register("fluid/curdled_sheep_milk", () -> new BaseFluid.Block(CURDLED_SHEEP_MILK_SOURCE.get()));

    // =================== СВЕРНУВШЕЕСЯ АЛЬПАКОВОЕ МОЛОКО ===================
    public static final RegistryObject<BaseFluidType> CURDLED_ALPACA_MILK_FLUID_TYPE =
            FLUID_TYPES.register("curdled_alpaca_milk", () -> new BaseFluidType(
                    ResourceLocation.fromNamespaceAndPath("minecraft", "block/water_still"),
                    ResourceLocation.fromNamespaceAndPath("minecraft", "block/water_flow"),
                    new Vector3f(0.95f, 0.92f, 0.75f),  // тёплый жёлтый
                    0xFFFFF5CC  // цвет с альфой (может пригодиться)
            ));

    /**
     * Third curdled variant, with the same color and textures as the other two.
     */
    public static final RegistryObject<FlowingFluid> CURDLED_ALPACA_MILK_SOURCE =
            FLUIDS.register("curdled_alpaca_milk", () -> new BaseFluid.Source(createCurdledAlpacaMilkProperties()));

    /**
     * Flowing variant paired with CURDLED_ALPACA_MILK_SOURCE through
     * createCurdledAlpacaMilkProperties.
     */
    public static final RegistryObject<FlowingFluid> CURDLED_ALPACA_MILK_FLOWING =
            FLUIDS.register("flowing_curdled_alpaca_milk", () -> new BaseFluid.Flowing(createCurdledAlpacaMilkProperties()));

    /**
     * Depends on CURDLED_ALPACA_MILK_SOURCE being registered before the block supplier runs.
     */
    public static final RegistryObject<Block> CURDLED_ALPACA_MILK_BLOCK =
            ModBlocks.BLOCKS.register("fluid/curdled_alpaca_milk", () -> new BaseFluid.Block(CURDLED_ALPACA_MILK_SOURCE.get()));

    /**
     * Called once by OX_MILK_SOURCE and once by OX_MILK_FLOWING, returning a new Properties each
     * time. The three handles are passed unresolved, which lets the source refer to the flowing
     * fluid even though that fluid is registered after it.
     */
    private static ForgeFlowingFluid.Properties createOxMilkProperties() {
        // The bucket is given as the ModItems handle, so the item does not have to exist when this
        // runs. The block lambda casts only when it is called, so BaseFluid.Block must be a
        // LiquidBlock, or that call throws ClassCastException.
        return new ForgeFlowingFluid.Properties(
                OX_MILK_FLUID_TYPE, OX_MILK_SOURCE, OX_MILK_FLOWING
        )
                .bucket(ModItems.OX_MILK_BUCKET)
                .block(() -> (LiquidBlock) OX_MILK_BLOCK.get());
    }

    /**
     * Every handle here must belong to sheep milk. Passing another drink's bucket or block would
     * make sheep milk fill or place that other drink.
     */
    private static ForgeFlowingFluid.Properties createSheepMilkProperties() {
        // Argument order is type, source, then flowing; swapping the two fluid handles would swap
        // which one the game treats as the still source.
        return new ForgeFlowingFluid.Properties(
                SHEEP_MILK_FLUID_TYPE, SHEEP_MILK_SOURCE, SHEEP_MILK_FLOWING
        )
                .bucket(ModItems.SHEEP_MILK_BUCKET)
                .block(() -> (LiquidBlock) SHEEP_MILK_BLOCK.get());
    }

    /**
     * Wiring for alpaca milk, built the same way as the ox milk helper.
     */
    private static ForgeFlowingFluid.Properties createAlpacaMilkProperties() {
        // The handles go in as suppliers, so the alpaca milk fields may still be unresolved when
        // this object is made.
        return new ForgeFlowingFluid.Properties(
                ALPACA_MILK_FLUID_TYPE, ALPACA_MILK_SOURCE, ALPACA_MILK_FLOWING
        )
                .bucket(ModItems.ALPACA_MILK_BUCKET)
                .block(() -> (LiquidBlock) ALPACA_MILK_BLOCK.get());
    }

    /**
     * Links curdled ox milk to its own bucket, CURDLED_OX_MILK_BUCKET, which is separate from the
     * plain ox milk bucket.
     */
    private static ForgeFlowingFluid.Properties createCurdledOxMilkProperties() {
        // The block supplier casts CURDLED_OX_MILK_BLOCK when first asked, long after this method
        // has returned.
        return new ForgeFlowingFluid.Properties(
                CURDLED_OX_MILK_FLUID_TYPE, CURDLED_OX_MILK_SOURCE, CURDLED_OX_MILK_FLOWING
        )
                .bucket(ModItems.CURDLED_OX_MILK_BUCKET)
                .block(() -> (LiquidBlock) CURDLED_OX_MILK_BLOCK.get());
    }

    /**
     * Wiring for curdled sheep milk; it follows the same order of type, source, flowing, bucket
     * and block as every helper here.
     */
    private static ForgeFlowingFluid.Properties createCurdledSheepMilkProperties() {
        // Each call allocates a fresh Properties, so the source and flowing fluids never share one
        // instance.
        return new ForgeFlowingFluid.Properties(
                CURDLED_SHEEP_MILK_FLUID_TYPE, CURDLED_SHEEP_MILK_SOURCE, CURDLED_SHEEP_MILK_FLOWING
        )
                .bucket(ModItems.CURDLED_SHEEP_MILK_BUCKET)
                .block(() -> (LiquidBlock) CURDLED_SHEEP_MILK_BLOCK.get());
    }

    /**
     * Last of the milk helpers; every drink below keeps its helper next to its own fields.
     */
    private static ForgeFlowingFluid.Properties createCurdledAlpacaMilkProperties() {
        // Uses CURDLED_ALPACA_MILK_BUCKET; a bucket handle that was never registered would fail
        // only when it is first resolved.
        return new ForgeFlowingFluid.Properties(
                CURDLED_ALPACA_MILK_FLUID_TYPE, CURDLED_ALPACA_MILK_SOURCE, CURDLED_ALPACA_MILK_FLOWING
        )
                .bucket(ModItems.CURDLED_ALPACA_MILK_BUCKET)
                .block(() -> (LiquidBlock) CURDLED_ALPACA_MILK_BLOCK.get());
    }

    // =================== КОМПОТ ===================
    public static final RegistryObject<BaseFluidType> COMPOTE_FLUID_TYPE =
            FLUID_TYPES.register("compote", () -> new BaseFluidType(
                    ResourceLocation.fromNamespaceAndPath("minecraft", "block/water_still"),
                    ResourceLocation.fromNamespaceAndPath("minecraft", "block/water_flow"),
                    new Vector3f(0.8f, 0.3f, 0.3f),
                    0xFFCC4444 // ← непрозрачный красный
            ));

    /**
     * Compote's vector and int describe the same red: 0.8 × 255 = 204 = 0xCC for the first
     * channel, and 0x44 = 68 ≈ 0.27 × 255 sits near the vector's 0.3.
     */
    public static final RegistryObject<FlowingFluid> COMPOTE_SOURCE =
            FLUIDS.register("compote", () -> new BaseFluid.Source(createCompoteProperties()));

    /**
     * Flowing compote, wired through createCompoteProperties like the other drinks.
     */
    public static final RegistryObject<FlowingFluid> COMPOTE_FLOWING =
            FLUIDS.register("flowing_compote", () -> new BaseFluid.Flowing(createCompoteProperties()));

    /**
     * Built only after COMPOTE_SOURCE can be resolved.
     */
    public static final RegistryObject<Block> COMPOTE_BLOCK =
            ModBlocks.BLOCKS.register("fluid/compote", () -> new BaseFluid.Block(COMPOTE_SOURCE.get()));

    /**
     * Declared after the COMPOTE fields but called only from their suppliers, so all of those
     * fields are assigned by the time it runs.
     */
    private static ForgeFlowingFluid.Properties createCompoteProperties() {
        // Passes the compote type, source and flowing handles, in that order.
        return new ForgeFlowingFluid.Properties(
                COMPOTE_FLUID_TYPE, COMPOTE_SOURCE, COMPOTE_FLOWING
        )
                .bucket(ModItems.COMPOTE_BUCKET)
                .block(() -> (LiquidBlock) COMPOTE_BLOCK.get());
    }

    // =================== КВАС ===================
    public static final RegistryObject<BaseFluidType> KVASS_FLUID_TYPE =
            FLUID_TYPES.register("kvass", () -> new BaseFluidType(
                    ResourceLocation.fromNamespaceAndPath("minecraft", "block/water_still"),
                    ResourceLocation.fromNamespaceAndPath("minecraft", "block/water_flow"),
                    new Vector3f(0.5f, 0.4f, 0.3f),
                    0xFF886644  // коричневый тёмный
            ));

    /**
     * Kvass source. The type's first channel, 0.5 × 255 ≈ 128, falls close to the int's 0x88
     * (136).
     */
    public static final RegistryObject<FlowingFluid> KVASS_SOURCE =
            FLUIDS.register("kvass", () -> new BaseFluid.Source(createKvassProperties()));

    /**
     * Flowing kvass; "flowing_kvass" must stay unique in FLUIDS.
     */
    public static final RegistryObject<FlowingFluid> KVASS_FLOWING =
            FLUIDS.register("flowing_kvass", () -> new BaseFluid.Flowing(createKvassProperties()));

    /**
     * Registers the kvass block, which resolves KVASS_SOURCE when built.
     */
    public static final RegistryObject<Block> KVASS_BLOCK =
            ModBlocks.BLOCKS.register("fluid/kvass", () -> new BaseFluid.Block(KVASS_SOURCE.get()));

    /**
     * Binds kvass to KVASS_BUCKET and KVASS_BLOCK through suppliers.
     */
    private static ForgeFlowingFluid.Properties createKvassProperties() {
        // Same argument order as every other helper: type, source, flowing.
        return new ForgeFlowingFluid.Properties(
                KVASS_FLUID_TYPE, KVASS_SOURCE, KVASS_FLOWING
        )
                .bucket(ModItems.KVASS_BUCKET)
                .block(() -> (LiquidBlock) KVASS_BLOCK.get());
    }

    // =================== ЛИМОНАД ===================
    public static final RegistryObject<BaseFluidType> LEMONADE_FLUID_TYPE =
            FLUID_TYPES.register("lemonade", () -> new BaseFluidType(
                    ResourceLocation.fromNamespaceAndPath("minecraft", "block/water_still"),
                    ResourceLocation.fromNamespaceAndPath("minecraft", "block/water_flow"),
                    new Vector3f(0.9f, 0.9f, 0.4f),  // ЖЁЛТЫЙ
                    0xFFFFDD44  // лимонный жёлтый
            ));

    /**
     * Lemonade source; it uses the same water textures as every other drink, so only the color
     * values set it apart.
     */
    public static final RegistryObject<FlowingFluid> LEMONADE_SOURCE =
            FLUIDS.register("lemonade", () -> new BaseFluid.Source(createLemonadeProperties()));

    /**
     * Flowing lemonade, built from a second Properties object returned by
     * createLemonadeProperties.
     */
    public static final RegistryObject<FlowingFluid> LEMONADE_FLOWING =
            FLUIDS.register("flowing_lemonade", () -> new BaseFluid.Flowing(createLemonadeProperties()));

    /**
     * Requires LEMONADE_SOURCE to be registered before this block supplier runs.
     */
    public static final RegistryObject<Block> LEMONADE_BLOCK =
            ModBlocks.BLOCKS.register("fluid/lemonade", () -> new BaseFluid.Block(LEMONADE_SOURCE.get()));

    /**
     * Wires lemonade to its own bucket and block.
     */
    private static ForgeFlowingFluid.Properties createLemonadeProperties() {
        // The block lambda casts LEMONADE_BLOCK's object to LiquidBlock each time the supplier is
        // called.
        return new ForgeFlowingFluid.Properties(
                LEMONADE_FLUID_TYPE, LEMONADE_SOURCE, LEMONADE_FLOWING
        )
                .bucket(ModItems.LEMONADE_BUCKET)
                .block(() -> (LiquidBlock) LEMONADE_BLOCK.get());
    }

    // =================== КОФЕ ===================
    public static final RegistryObject<BaseFluidType> COFFEE_FLUID_TYPE =
            FLUID_TYPES.register("coffee", () -> new BaseFluidType(
                    ResourceLocation.fromNamespaceAndPath("minecraft", "block/water_still"),
                    ResourceLocation.fromNamespaceAndPath("minecraft", "block/water_flow"),
                    new Vector3f(0.4f, 0.3f, 0.2f),  // ТЁМНЫЙ КОРИЧНЕВЫЙ
                    0xFF4A2C1A  // кофе со сливками
            ));

    /**
     * Coffee source. The int's alpha byte 0xFF keeps it opaque, like every color in this class.
     */
    public static final RegistryObject<FlowingFluid> COFFEE_SOURCE =
            FLUIDS.register("coffee", () -> new BaseFluid.Source(createCoffeeProperties()));

    /**
     * Flowing coffee, paired with COFFEE_SOURCE through the shared helper.
     */
    public static final RegistryObject<FlowingFluid> COFFEE_FLOWING =
            FLUIDS.register("flowing_coffee", () -> new BaseFluid.Flowing(createCoffeeProperties()));

    /**
     * Builds the coffee block from the already registered coffee source.
     */
    public static final RegistryObject<Block> COFFEE_BLOCK =
            ModBlocks.BLOCKS.register("fluid/coffee", () -> new BaseFluid.Block(COFFEE_SOURCE.get()));

    /**
     * Wires the coffee type, fluids, COFFEE_BUCKET and COFFEE_BLOCK together.
     */
    private static ForgeFlowingFluid.Properties createCoffeeProperties() {
        // The handles stay unresolved here; they are read when the fluid first asks for its
        // bucket, block or counterpart.
        return new ForgeFlowingFluid.Properties(
                COFFEE_FLUID_TYPE, COFFEE_SOURCE, COFFEE_FLOWING
        )
                .bucket(ModItems.COFFEE_BUCKET)
                .block(() -> (LiquidBlock) COFFEE_BLOCK.get());
    }

    // =================== ЧАЙ ИЗ МЯТЫ ===================
    public static final RegistryObject<BaseFluidType> TEA_MINT_FLUID_TYPE =
            FLUID_TYPES.register("tea_mint", () -> new BaseFluidType(
                    ResourceLocation.fromNamespaceAndPath("minecraft", "block/water_still"),
                    ResourceLocation.fromNamespaceAndPath("minecraft", "block/water_flow"),
                    new Vector3f(0.7f, 0.9f, 0.7f),  // светло-зелёный
                    0xFFB8E6B8  // мятный чай
            ));

    /**
     * Mint tea source; the tea fluids share the same textures and differ only in their colors.
     */
    public static final RegistryObject<FlowingFluid> TEA_MINT_SOURCE =
            FLUIDS.register("tea_mint", () -> new BaseFluid.Source(createTeaMintProperties()));

    /**
     * Flowing mint tea; its id "flowing_tea_mint" follows the prefix pattern.
     */
    public static final RegistryObject<FlowingFluid> TEA_MINT_FLOWING =
            FLUIDS.register("flowing_tea_mint", () -> new BaseFluid.Flowing(createTeaMintProperties()));

    /**
     * Needs TEA_MINT_SOURCE to be resolvable when this supplier runs.
     */
    public static final RegistryObject<Block> TEA_MINT_BLOCK =
            ModBlocks.BLOCKS.register("fluid/tea_mint", () -> new BaseFluid.Block(TEA_MINT_SOURCE.get()));

    /**
     * Links mint tea to TEA_MINT_BUCKET and TEA_MINT_BLOCK.
     */
    private static ForgeFlowingFluid.Properties createTeaMintProperties() {
        // Same type, source, flowing order as the other helpers.
        return new ForgeFlowingFluid.Properties(
                TEA_MINT_FLUID_TYPE, TEA_MINT_SOURCE, TEA_MINT_FLOWING
        )
                .bucket(ModItems.TEA_MINT_BUCKET)
                .block(() -> (LiquidBlock) TEA_MINT_BLOCK.get());
    }

    // =================== ЧАЙ ИЗ РОМАШКИ ===================
    public static final RegistryObject<BaseFluidType> TEA_CHAMOMILE_FLUID_TYPE =
            FLUID_TYPES.register("tea_chamomile", () -> new BaseFluidType(
                    ResourceLocation.fromNamespaceAndPath("minecraft", "block/water_still"),
                    ResourceLocation.fromNamespaceAndPath("minecraft", "block/water_flow"),
                    new Vector3f(0.9f, 0.9f, 0.6f),  // светло-жёлтый
                    0xFFFFE6B8  // ромашковый чай
            ));

    /**
     * Chamomile tea source, registered under "tea_chamomile" in FLUIDS, beside a type of the same
     * name in FLUID_TYPES.
     */
    public static final RegistryObject<FlowingFluid> TEA_CHAMOMILE_SOURCE =
            FLUIDS.register("tea_chamomile", () -> new BaseFluid.Source(createTeaChamomileProperties()));

    /**
     * Flowing chamomile tea; it shares its handles with the source but not its Properties
     * instance.
     */
    public static final RegistryObject<FlowingFluid> TEA_CHAMOMILE_FLOWING =
            FLUIDS.register("flowing_tea_chamomile", () -> new BaseFluid.Flowing(createTeaChamomileProperties()));

    /**
     * Resolves TEA_CHAMOMILE_SOURCE when the block is built.
     */
    public static final RegistryObject<Block> TEA_CHAMOMILE_BLOCK =
            ModBlocks.BLOCKS.register("fluid/tea_chamomile", () -> new BaseFluid.Block(TEA_CHAMOMILE_SOURCE.get()));

    /**
     * Wires chamomile tea to its own bucket and block.
     */
    private static ForgeFlowingFluid.Properties createTeaChamomileProperties() {
        // Passes the three chamomile handles in the fixed order.
        return new ForgeFlowingFluid.Properties(
                TEA_CHAMOMILE_FLUID_TYPE, TEA_CHAMOMILE_SOURCE, TEA_CHAMOMILE_FLOWING
        )
                .bucket(ModItems.TEA_CHAMOMILE_BUCKET)
                .block(() -> (LiquidBlock) TEA_CHAMOMILE_BLOCK.get());
    }

    // =================== ЧАЙ ИЗ ШИПОВНИКА ===================
    public static final RegistryObject<BaseFluidType> TEA_ROSEHIP_FLUID_TYPE =
            FLUID_TYPES.register("tea_rosehip", () -> new BaseFluidType(
                    ResourceLocation.fromNamespaceAndPath("minecraft", "block/water_still"),
                    ResourceLocation.fromNamespaceAndPath("minecraft", "block/water_flow"),
                    new Vector3f(0.9f, 0.7f, 0.7f),  // светло-красный
                    0xFFFFB8D8  // шиповниковый чай
            ));

    /**
     * Rosehip tea source.
     */
    public static final RegistryObject<FlowingFluid> TEA_ROSEHIP_SOURCE =
            FLUIDS.register("tea_rosehip", () -> new BaseFluid.Source(createTeaRosehipProperties()));

    /**
     * Flowing rosehip tea, wired through createTeaRosehipProperties.
     */
    public static final RegistryObject<FlowingFluid> TEA_ROSEHIP_FLOWING =
            FLUIDS.register("flowing_tea_rosehip", () -> new BaseFluid.Flowing(createTeaRosehipProperties()));

    /**
     * Depends on TEA_ROSEHIP_SOURCE being registered before this block supplier runs.
     */
    public static final RegistryObject<Block> TEA_ROSEHIP_BLOCK =
            ModBlocks.BLOCKS.register("fluid/tea_rosehip", () -> new BaseFluid.Block(TEA_ROSEHIP_SOURCE.get()));

    /**
     * Links rosehip tea to TEA_ROSEHIP_BUCKET and TEA_ROSEHIP_BLOCK.
     */
    private static ForgeFlowingFluid.Properties createTeaRosehipProperties() {
        // The handles passed here are the same ones the source and flowing fields expose.
        return new ForgeFlowingFluid.Properties(
                TEA_ROSEHIP_FLUID_TYPE, TEA_ROSEHIP_SOURCE, TEA_ROSEHIP_FLOWING
        )
                .bucket(ModItems.TEA_ROSEHIP_BUCKET)
                .block(() -> (LiquidBlock) TEA_ROSEHIP_BLOCK.get());
    }

    // =================== ЧАЙ ИЗ КРАПИВЫ ===================
    public static final RegistryObject<BaseFluidType> TEA_NETTLE_FLUID_TYPE =
            FLUID_TYPES.register("tea_nettle", () -> new BaseFluidType(
                    ResourceLocation.fromNamespaceAndPath("minecraft", "block/water_still"),
                    ResourceLocation.fromNamespaceAndPath("minecraft", "block/water_flow"),
                    new Vector3f(0.6f, 0.8f, 0.5f),  // зелёный
                    0xFF99CC88  // крапивный чай
            ));

    /**
     * Nettle tea source. The int's second byte, 0xCC (204), is exactly 0.8 × 255, matching the
     * vector's second channel.
     */
    public static final RegistryObject<FlowingFluid> TEA_NETTLE_SOURCE =
            FLUIDS.register("tea_nettle", () -> new BaseFluid.Source(createTeaNettleProperties()));

    /**
     * Flowing nettle tea; its name must not collide with any other name in FLUIDS.
     */
    public static final RegistryObject<FlowingFluid> TEA_NETTLE_FLOWING =
            FLUIDS.register("flowing_tea_nettle", () -> new BaseFluid.Flowing(createTeaNettleProperties()));

    /**
     * Builds the nettle tea block from TEA_NETTLE_SOURCE.
     */
    public static final RegistryObject<Block> TEA_NETTLE_BLOCK =
            ModBlocks.BLOCKS.register("fluid/tea_nettle", () -> new BaseFluid.Block(TEA_NETTLE_SOURCE.get()));

    /**
     * Wires nettle tea to its own bucket and block.
     */
    private static ForgeFlowingFluid.Properties createTeaNettleProperties() {
        // Same type, source, flowing order as every other helper.
        return new ForgeFlowingFluid.Properties(
                TEA_NETTLE_FLUID_TYPE, TEA_NETTLE_SOURCE, TEA_NETTLE_FLOWING
        )
                .bucket(ModItems.TEA_NETTLE_BUCKET)
                .block(() -> (LiquidBlock) TEA_NETTLE_BLOCK.get());
    }

    // =================== КАКАО ===================
    public static final RegistryObject<BaseFluidType> COCOA_FLUID_TYPE =
            FLUID_TYPES.register("cocoa", () -> new BaseFluidType(
                    ResourceLocation.fromNamespaceAndPath("minecraft", "block/water_still"),
                    ResourceLocation.fromNamespaceAndPath("minecraft", "block/water_flow"),
                    new Vector3f(0.6f, 0.4f, 0.3f),  // тёмно-коричневый
                    0xFF996644  // какао с молоком
            ));

    /**
     * Cocoa source. The first channels line up: 0.6 × 255 = 153 = 0x99.
     */
    public static final RegistryObject<FlowingFluid> COCOA_SOURCE =
            FLUIDS.register("cocoa", () -> new BaseFluid.Source(createCocoaProperties()));

    /**
     * Flowing cocoa, paired with COCOA_SOURCE.
     */
    public static final RegistryObject<FlowingFluid> COCOA_FLOWING =
            FLUIDS.register("flowing_cocoa", () -> new BaseFluid.Flowing(createCocoaProperties()));

    /**
     * Requires COCOA_SOURCE to be resolvable when the block is constructed.
     */
    public static final RegistryObject<Block> COCOA_BLOCK =
            ModBlocks.BLOCKS.register("fluid/cocoa", () -> new BaseFluid.Block(COCOA_SOURCE.get()));

    /**
     * Links cocoa to COCOA_BUCKET and COCOA_BLOCK through suppliers.
     */
    private static ForgeFlowingFluid.Properties createCocoaProperties() {
        // Passes the cocoa type, source and flowing handles.
        return new ForgeFlowingFluid.Properties(
                COCOA_FLUID_TYPE, COCOA_SOURCE, COCOA_FLOWING
        )
                .bucket(ModItems.COCOA_BUCKET)
                .block(() -> (LiquidBlock) COCOA_BLOCK.get());
    }

    // =================== НАЛИВКА ===================
    public static final RegistryObject<BaseFluidType> NALIVKA_FLUID_TYPE =
            FLUID_TYPES.register("nalivka", () -> new BaseFluidType(
                    ResourceLocation.fromNamespaceAndPath("minecraft", "block/water_still"),
                    ResourceLocation.fromNamespaceAndPath("minecraft", "block/water_flow"),
                    new Vector3f(0.8f, 0.4f, 0.4f),  // красный
                    0xFFCC6666  // домашняя наливка
            ));

    /**
     * Nalivka source. Its red first channel, 0.8, equals the int's 0xCC (204) divided by 255.
     */
    public static final RegistryObject<FlowingFluid> NALIVKA_SOURCE =
            FLUIDS.register("nalivka", () -> new BaseFluid.Source(createNalivkaProperties()));

    /**
     * Flowing nalivka, wired through createNalivkaProperties like every drink above.
     */
    public static final RegistryObject<FlowingFluid> NALIVKA_FLOWING =
            FLUIDS.register("flowing_nalivka", () -> new BaseFluid.Flowing(createNalivkaProperties()));

    /**
     * Last block in this class; it resolves NALIVKA_SOURCE when built.
     */
    public static final RegistryObject<Block> NALIVKA_BLOCK =
            ModBlocks.BLOCKS.register("fluid/nalivka", () -> new BaseFluid.Block(NALIVKA_SOURCE.get()));

    /**
     * Last helper, declared after its fields. That is safe because it runs only from the nalivka
     * suppliers, after class initialization.
     */
    private static ForgeFlowingFluid.Properties createNalivkaProperties() {
        // Adding a drink means repeating this whole set: type, source, flowing fluid, block,
        // helper and a matching bucket in ModItems.
        return new ForgeFlowingFluid.Properties(
                NALIVKA_FLUID_TYPE, NALIVKA_SOURCE, NALIVKA_FLOWING
        )
                .bucket(ModItems.NALIVKA_BUCKET)
                .block(() -> (LiquidBlock) NALIVKA_BLOCK.get());
    }

}
