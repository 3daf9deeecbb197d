/*
 * Declares the items of the tfc_gurman namespace and queues each one on a single Forge
 * DeferredRegister, ITEMS, which every field shares. Each field passes a registry name and a
 * supplier to ITEMS.register. The supplier does not run at that point; it runs when the item
 * registry event fires, and the returned RegistryObject resolves to the built item after that.
 * Three supplier shapes appear: Item or BowlFoodItem carrying a FoodProperties built from one
 * integer and one float, Item with bare Item.Properties, and BucketItem bound to a fluid field of
 * ModFluids. Static initialisation runs the register calls top to bottom, so ITEMS must already
 * exist when they run.
 */
package com.tallerio.tfc_gurman.items;

import com.tallerio.tfc_gurman.fluids.ModFluids;

import net.minecraft.world.food.FoodProperties;
import net.minecraft.world.item.BucketItem;
import net.minecraft.world.item.Item;
import net.minecraftforge.registries.DeferredRegister;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.RegistryObject;

/**
 * Has only static fields and no methods. Touching any field loads the class, and loading runs
 * every register call below in one pass. The class therefore has to be loaded before the item
 * registry event fires, or the queued suppliers are never built.
 */
public class ModItems {

    /**
     * The second argument is the namespace for every name below, so "raw_margarita_pizza" becomes
     * tfc_gurman:raw_margarita_pizza. Names must be valid resource-location paths (lowercase, no
     * spaces), and registering one name twice on this register fails. No supplier runs until ITEMS
     * is attached to the mod event bus. It must stay the first field: static fields initialise in
     * textual order, so a register call placed above it would see null and throw a
     * NullPointerException.
     */
    public static final DeferredRegister<Item> ITEMS = DeferredRegister.create(ForgeRegistries.ITEMS, "tfc_gurman");

    /**
     * The lambda builds a new Item every time it is called, and the registry calls it once. Other
     * code should therefore use RAW_MARGARITA_PIZZA.get() and not call the supplier, since a
     * second instance would not be the registered item. get() throws if called before the registry
     * event has run. m_38767_ closes the chain; here m_38760_ gets 4 and m_38758_ gets 0.6f.
     */
    public static final RegistryObject<Item> RAW_MARGARITA_PIZZA = ITEMS.register("raw_margarita_pizza",
            () -> new Item(new Item.Properties()
                    .m_41489_(new FoodProperties.Builder()
                            .m_38760_(4)
                            .m_38758_(0.6f)
                            .m_38767_()))
    );

    /**
     * 5 and 0.7f are exactly half of the cooked PEPPERONI_PIZZA entry, which gets 10 and 1.4f.
     * Every raw/cooked pizza pair in this class keeps that halving, so changing only one side of a
     * pair breaks the pattern.
     */
    public static final RegistryObject<Item> RAW_PEPPERONI_PIZZA = ITEMS.register("raw_pepperoni_pizza",
            () -> new Item(new Item.Properties()
                    .m_41489_(new FoodProperties.Builder()
                            .m_38760_(5)
                            .m_38758_(0.7f)
                            .m_38767_()))
    );

    /**
     * Shares 2 and 0.3f with raw_falafel and the three curd items. Each entry builds its own
     * FoodProperties.Builder, so tuning one of them leaves the others untouched.
     */
    public static final RegistryObject<Item> SLICED_CABBAGE = ITEMS.register("sliced_cabbage",
            () -> new Item(new Item.Properties()
                    .m_41489_(new FoodProperties.Builder()
                            .m_38760_(2)
                            .m_38758_(0.3f)
                            .m_38767_()))
    );

    /**
     * Unlike the pizzas, raw falafel does not pair by doubling. The cooked FALAFEL entry gets 5
     * and 2.8f, not 4 and 0.6f.
     */
    public static final RegistryObject<Item> RAW_FALAFEL = ITEMS.register("raw_falafel",
            () -> new Item(new Item.Properties()
                    .m_41489_(new FoodProperties.Builder()
                            .m_38760_(2)
                            .m_38758_(0.3f)
                            .m_38767_()))
    );
    /**
     * The field is spelled HAVAI, but the registry name is raw_hawaiian_pizza. Item ids, models,
     * lang keys, recipes and any lookup by id follow the registry string, not the field name.
     */
    public static final RegistryObject<Item> RAW_HAVAI_PIZZA = ITEMS.register("raw_hawaiian_pizza",
            () -> new Item(new Item.Properties()
                    .m_41489_(new FoodProperties.Builder()
                            .m_38760_(4)
                            .m_38758_(0.6f)
                            .m_38767_()))
    );

    /**
     * Uses the same integer as the raw pepperoni entry, 5, and differs only in the float, 0.8f
     * against 0.7f.
     */
    public static final RegistryObject<Item> RAW_FOUR_CHEESES_PIZZA = ITEMS.register("raw_four_cheeses_pizza",
            () -> new Item(new Item.Properties()
                    .m_41489_(new FoodProperties.Builder()
                            .m_38760_(5)
                            .m_38758_(0.8f)
                            .m_38767_()))
    );

    /**
     * These are the highest raw pizza values, 6 and 0.9f. The cooked FOUR_MEATS_PIZZA doubles them
     * to 12 and 1.8f, and 12 is the largest integer any m_38760_ call in this class receives.
     */
    public static final RegistryObject<Item> RAW_FOUR_MEATS_PIZZA = ITEMS.register("raw_four_meats_pizza",
            () -> new Item(new Item.Properties()
                    .m_41489_(new FoodProperties.Builder()
                            .m_38760_(6)
                            .m_38758_(0.9f)
                            .m_38767_()))
    );

    /**
     * Same 4 and 0.6f as the raw margarita and raw hawaiian entries. Its cooked form,
     * NEAPOLITANO_PIZZA, doubles them to 8 and 1.2f.
     */
    public static final RegistryObject<Item> RAW_NEAPOLITANO_PIZZA = ITEMS.register("raw_neapolitano_pizza",
            () -> new Item(new Item.Properties()
                    .m_41489_(new FoodProperties.Builder()
                            .m_38760_(4)
                            .m_38758_(0.6f)
                            .m_38767_()))
    );

    /**
     * Cooked pizzas start here, and each one is its raw counterpart with both numbers multiplied
     * by two. For margarita, 4 becomes 8 and 0.6f becomes 1.2f.
     */
    public static final RegistryObject<Item> MARGARITA_PIZZA = ITEMS.register("margarita_pizza",
            () -> new Item(new Item.Properties()
                    .m_41489_(new FoodProperties.Builder()
                            .m_38760_(8)
                            .m_38758_(1.2f)
                            .m_38767_()))
    );

    /**
     * 10 and 1.4f, double the raw pepperoni values of 5 and 0.7f.
     */
    public static final RegistryObject<Item> PEPPERONI_PIZZA = ITEMS.register("pepperoni_pizza",
            () -> new Item(new Item.Properties()
                    .m_41489_(new FoodProperties.Builder()
                            .m_38760_(10)
                            .m_38758_(1.4f)
                            .m_38767_()))
    );

    /**
     * The field again uses HAVAI, while the registry name is hawaiian_pizza. Its values are
     * identical to MARGARITA_PIZZA and NEAPOLITANO_PIZZA: 8 and 1.2f.
     */
    public static final RegistryObject<Item> HAVAI_PIZZA = ITEMS.register("hawaiian_pizza",
            () -> new Item(new Item.Properties()
                    .m_41489_(new FoodProperties.Builder()
                            .m_38760_(8)
                            .m_38758_(1.2f)
                            .m_38767_()))
    );

    /**
     * 10 and 1.6f come from doubling the raw entry's 5 and 0.8f. It ties pepperoni on the integer
     * and beats it on the float.
     */
    public static final RegistryObject<Item> FOUR_CHEESES_PIZZA = ITEMS.register("four_cheeses_pizza",
            () -> new Item(new Item.Properties()
                    .m_41489_(new FoodProperties.Builder()
                            .m_38760_(10)
                            .m_38758_(1.6f)
                            .m_38767_()))
    );

    /**
     * 12 and 1.8f, from doubling the raw four-meats 6 and 0.9f.
     */
    public static final RegistryObject<Item> FOUR_MEATS_PIZZA = ITEMS.register("four_meats_pizza",
            () -> new Item(new Item.Properties()
                    .m_41489_(new FoodProperties.Builder()
                            .m_38760_(12)
                            .m_38758_(1.8f)
                            .m_38767_()))
    );

    /**
     * 8 and 1.2f, from doubling the raw neapolitano 4 and 0.6f.
     */
    public static final RegistryObject<Item> NEAPOLITANO_PIZZA = ITEMS.register("neapolitano_pizza",
            () -> new Item(new Item.Properties()
                    .m_41489_(new FoodProperties.Builder()
                            .m_38760_(8)
                            .m_38758_(1.2f)
                            .m_38767_()))
    );

    /**
     * Written on one line but built with the same call chain as the entries above. Its 3 and 0.4f
     * are half of PLACINDA's 6 and 0.8f, the same pairing the pizzas use.
     */
    public static final RegistryObject<Item> RAW_PLACINDA = ITEMS.register("raw_placinda",
            () -> new Item(new Item.Properties()
                    .m_41489_(new FoodProperties.Builder().m_38760_(3).m_38758_(0.4f).m_38767_()))
    );
    /**
     * The cooked half of the placinda pair. Changing 6 or 0.8f without adjusting RAW_PLACINDA
     * breaks the doubling.
     */
    public static final RegistryObject<Item> PLACINDA = ITEMS.register("placinda",
            () -> new Item(new Item.Properties()
                    .m_41489_(new FoodProperties.Builder().m_38760_(6).m_38758_(0.8f).m_38767_()))
    );

    /**
     * BowlFoodItem has no import, so it resolves to a class in this package. The ramen entries
     * pass it the same Item.Properties chain that plain Item gets.
     */
    public static final RegistryObject<Item> RAMEN_WITH_BACON = ITEMS.register("ramen_with_bacon",
            () -> new BowlFoodItem(new Item.Properties()
                    .m_41489_(new FoodProperties.Builder()
                            .m_38760_(8)
                            .m_38758_(1.0f)
                            .m_38767_()))
    );

    /**
     * Identical to the bacon ramen: 8 and 1.0f. All four ramen entries share these numbers.
     */
    public static final RegistryObject<Item> RAMEN_WITH_BEEF = ITEMS.register("ramen_with_beef",
            () -> new BowlFoodItem(new Item.Properties()
                    .m_41489_(new FoodProperties.Builder()
                            .m_38760_(8)
                            .m_38758_(1.0f)
                            .m_38767_()))
    );

    /**
     * Same 8 and 1.0f as the other ramen entries. Only the registry name tells them apart.
     */
    public static final RegistryObject<Item> RAMEN_WITH_CAMELIDAE = ITEMS.register("ramen_with_camelidae",
            () -> new BowlFoodItem(new Item.Properties()
                    .m_41489_(new FoodProperties.Builder()
                            .m_38760_(8)
                            .m_38758_(1.0f)
                            .m_38767_()))
    );

    /**
     * Last of the four ramen entries, again 8 and 1.0f.
     */
    public static final RegistryObject<Item> RAMEN_WITH_CHEVON = ITEMS.register("ramen_with_chevon",
            () -> new BowlFoodItem(new Item.Properties()
                    .m_41489_(new FoodProperties.Builder()
                            .m_38760_(8)
                            .m_38758_(1.0f)
                            .m_38767_()))
    );

    /**
     * A plain Item with 3 and 0.4f, the same numbers RAW_PLACINDA gets.
     */
    public static final RegistryObject<Item> PLANT_MIX = ITEMS.register("plant_mix",
            () -> new Item(new Item.Properties()
                    .m_41489_(new FoodProperties.Builder()
                            .m_38760_(3)
                            .m_38758_(0.4f)
                            .m_38767_()))
    );

    /**
     * From here on the float sits much closer to the integer than in the entries above. Here 2.5f
     * is against 3, a ratio of about 0.83, while the raw margarita pizza had 0.6f against 4, a
     * ratio of 0.15.
     */
    public static final RegistryObject<Item> ADJIKA = ITEMS.register("adjika",
            () -> new BowlFoodItem(new Item.Properties()
                    .m_41489_(new FoodProperties.Builder()
                            .m_38760_(3)
                            .m_38758_(2.5f)
                            .m_38767_()))
    );

    /**
     * A plain Item rather than BowlFoodItem, with 5 and 3.0f.
     */
    public static final RegistryObject<Item> ADJIKA_BREAD = ITEMS.register("adjika_bread",
            () -> new Item(new Item.Properties()
                    .m_41489_(new FoodProperties.Builder()
                            .m_38760_(5)
                            .m_38758_(3.0f)
                            .m_38767_()))
    );

    /**
     * Base of the porridge trio: 4 and 3.0f. The two variants below each start from these numbers.
     */
    public static final RegistryObject<Item> PORRIDGE = ITEMS.register("porridge",
            () -> new BowlFoodItem(new Item.Properties()
                    .m_41489_(new FoodProperties.Builder()
                            .m_38760_(4)
                            .m_38758_(3.0f)
                            .m_38767_()))
    );

    /**
     * Honey adds 1 to the integer and 0.5f to the float of plain porridge, giving 5 and 3.5f.
     */
    public static final RegistryObject<Item> PORRIDGE_WITH_HONEY = ITEMS.register("porridge_with_honey",
            () -> new BowlFoodItem(new Item.Properties()
                    .m_41489_(new FoodProperties.Builder()
                            .m_38760_(5)
                            .m_38758_(3.5f)
                            .m_38767_()))
    );

    /**
     * Fruits add 2 to the integer but only 0.2f to the float, giving 6 and 3.2f. This variant has
     * the higher integer and the lower float of the two porridge variants.
     */
    public static final RegistryObject<Item> PORRIDGE_WITH_FRUITS = ITEMS.register("porridge_with_fruits",
            () -> new BowlFoodItem(new Item.Properties()
                    .m_41489_(new FoodProperties.Builder()
                            .m_38760_(6)
                            .m_38758_(3.2f)
                            .m_38767_()))
    );

    /**
     * 7 and 3.5f, in a BowlFoodItem like the adjika entry it is named after.
     */
    public static final RegistryObject<Item> PASTA_WITH_ADJIKA = ITEMS.register("pasta_with_adjika",
            () -> new BowlFoodItem(new Item.Properties()
                    .m_41489_(new FoodProperties.Builder()
                            .m_38760_(7)
                            .m_38758_(3.5f)
                            .m_38767_()))
    );

    /**
     * 8 and 3.8f, the same float PHO and KHACHAPURI get.
     */
    public static final RegistryObject<Item> ZAMA = ITEMS.register("zama",
            () -> new BowlFoodItem(new Item.Properties()
                    .m_41489_(new FoodProperties.Builder()
                            .m_38760_(8)
                            .m_38758_(3.8f)
                            .m_38767_()))
    );

    /**
     * 6 and 3.0f, the same numbers SYRNIKI receives as a plain Item.
     */
    public static final RegistryObject<Item> MAMALIGA = ITEMS.register("mamaliga",
            () -> new BowlFoodItem(new Item.Properties()
                    .m_41489_(new FoodProperties.Builder()
                            .m_38760_(6)
                            .m_38758_(3.0f)
                            .m_38767_()))
    );

    /**
     * 8 and 3.5f, identical to RISOTTO, PELMENI and CHEBUREKI.
     */
    public static final RegistryObject<Item> FRIED_RICE = ITEMS.register("fried_rice",
            () -> new BowlFoodItem(new Item.Properties()
                    .m_41489_(new FoodProperties.Builder()
                            .m_38760_(8)
                            .m_38758_(3.5f)
                            .m_38767_()))
    );

    /**
     * 10 and 4.0f, tied with GOULASH for the highest pair among the mid-file bowl entries.
     */
    public static final RegistryObject<Item> CURRY = ITEMS.register("curry",
            () -> new BowlFoodItem(new Item.Properties()
                    .m_41489_(new FoodProperties.Builder()
                            .m_38760_(10)
                            .m_38758_(4.0f)
                            .m_38767_()))
    );

    /**
     * 9 and 3.8f, the same numbers KHACHAPURI gets.
     */
    public static final RegistryObject<Item> PHO = ITEMS.register("pho",
            () -> new BowlFoodItem(new Item.Properties()
                    .m_41489_(new FoodProperties.Builder()
                            .m_38760_(9)
                            .m_38758_(3.8f)
                            .m_38767_()))
    );

    /**
     * 5 and 2.8f, shared with OLADYI and FALAFEL.
     */
    public static final RegistryObject<Item> HUMMUS = ITEMS.register("hummus",
            () -> new BowlFoodItem(new Item.Properties()
                    .m_41489_(new FoodProperties.Builder()
                            .m_38760_(5)
                            .m_38758_(2.8f)
                            .m_38767_()))
    );

    /**
     * Uses plain Item, not BowlFoodItem, even though most dishes around it use BowlFoodItem.
     */
    public static final RegistryObject<Item> GREEK_SALAD = ITEMS.register("greek_salad",
            () -> new Item(new Item.Properties()
                    .m_41489_(new FoodProperties.Builder()
                            .m_38760_(4)
                            .m_38758_(2.5f)
                            .m_38767_()))
    );

    /**
     * 3 and 2.0f, the lowest float among the bowl dishes in this part of the file.
     */
    public static final RegistryObject<Item> TZATZIKI = ITEMS.register("tzatziki",
            () -> new BowlFoodItem(new Item.Properties()
                    .m_41489_(new FoodProperties.Builder()
                            .m_38760_(3)
                            .m_38758_(2.0f)
                            .m_38767_()))
    );

    /**
     * 10 and 4.0f, the same pair CURRY gets.
     */
    public static final RegistryObject<Item> GOULASH = ITEMS.register("goulash",
            () -> new BowlFoodItem(new Item.Properties()
                    .m_41489_(new FoodProperties.Builder()
                            .m_38760_(10)
                            .m_38758_(4.0f)
                            .m_38767_()))
    );

    /**
     * 8 and 3.5f, repeated from FRIED_RICE.
     */
    public static final RegistryObject<Item> RISOTTO = ITEMS.register("risotto",
            () -> new BowlFoodItem(new Item.Properties()
                    .m_41489_(new FoodProperties.Builder()
                            .m_38760_(8)
                            .m_38758_(3.5f)
                            .m_38767_()))
    );

    /**
     * There is no m_41489_ call, so this item gets no FoodProperties at all, unlike the raw pizzas
     * and raw falafel. Every later raw_ entry in this class uses the same bare Item.Properties.
     */
    public static final RegistryObject<Item> RAW_LAVASH_WRAP = ITEMS.register("raw_lavash_wrap",
            () -> new Item(new Item.Properties())
    );

    /**
     * The cooked wrap gets 7 and 3.2f, the same as VARENIKI and DOLMA. Its raw form has no numbers
     * to pair with.
     */
    public static final RegistryObject<Item> LAVASH_WRAP = ITEMS.register("lavash_wrap",
            () -> new Item(new Item.Properties()
                    .m_41489_(new FoodProperties.Builder()
                            .m_38760_(7)
                            .m_38758_(3.2f)
                            .m_38767_()))
    );

    /**
     * Bare properties, so no food values, like the other later raw_ entries.
     */
    public static final RegistryObject<Item> RAW_PELMENI = ITEMS.register("raw_pelmeni",
            () -> new Item(new Item.Properties())
    );

    /**
     * 8 and 3.5f.
     */
    public static final RegistryObject<Item> PELMENI = ITEMS.register("pelmeni",
            () -> new Item(new Item.Properties()
                    .m_41489_(new FoodProperties.Builder()
                            .m_38760_(8)
                            .m_38758_(3.5f)
                            .m_38767_()))
    );

    public static final RegistryObject<Item> RAW_VARENIKI = ITEMS.register("raw_vareniki",
            () -> new Item(new Item.Properties())
    );

    /**
     * 7 and 3.2f, matching LAVASH_WRAP.
     */
    public static final RegistryObject<Item> VARENIKI = ITEMS.register("vareniki",
            () -> new Item(new Item.Properties()
                    .m_41489_(new FoodProperties.Builder()
                            .m_38760_(7)
                            .m_38758_(3.2f)
                            .m_38767_()))
    );

    public static final RegistryObject<Item> RAW_OLADYI = ITEMS.register("raw_oladyi",
            () -> new Item(new Item.Properties())
    );

    /**
     * 5 and 2.8f, shared with HUMMUS and FALAFEL.
     */
    public static final RegistryObject<Item> OLADYI = ITEMS.register("oladyi",
            () -> new Item(new Item.Properties()
                    .m_41489_(new FoodProperties.Builder()
                            .m_38760_(5)
                            .m_38758_(2.8f)
                            .m_38767_()))
    );

    public static final RegistryObject<Item> RAW_SYRNIKI = ITEMS.register("raw_syrniki",
            () -> new Item(new Item.Properties())
    );

    /**
     * 6 and 3.0f, matching MAMALIGA.
     */
    public static final RegistryObject<Item> SYRNIKI = ITEMS.register("syrniki",
            () -> new Item(new Item.Properties()
                    .m_41489_(new FoodProperties.Builder()
                            .m_38760_(6)
                            .m_38758_(3.0f)
                            .m_38767_()))
    );

    /**
     * A BowlFoodItem with 2 and 1.5f, the lowest pair of all the BowlFoodItem entries.
     */
    public static final RegistryObject<Item> SAUERKRAUT = ITEMS.register("sauerkraut",
            () -> new BowlFoodItem(new Item.Properties()
                    .m_41489_(new FoodProperties.Builder()
                            .m_38760_(2)
                            .m_38758_(1.5f)
                            .m_38767_()))
    );

    public static final RegistryObject<Item> RAW_KHACHAPURI = ITEMS.register("raw_khachapuri",
            () -> new Item(new Item.Properties())
    );

    /**
     * 9 and 3.8f, identical to PHO.
     */
    public static final RegistryObject<Item> KHACHAPURI = ITEMS.register("khachapuri",
            () -> new Item(new Item.Properties()
                    .m_41489_(new FoodProperties.Builder()
                            .m_38760_(9)
                            .m_38758_(3.8f)
                            .m_38767_()))
    );

    public static final RegistryObject<Item> RAW_CHEBUREKI = ITEMS.register("raw_chebureki",
            () -> new Item(new Item.Properties())
    );

    /**
     * 8 and 3.5f; the raw counterpart above has no food values.
     */
    public static final RegistryObject<Item> CHEBUREKI = ITEMS.register("chebureki",
            () -> new Item(new Item.Properties()
                    .m_41489_(new FoodProperties.Builder()
                            .m_38760_(8)
                            .m_38758_(3.5f)
                            .m_38767_()))
    );

    /**
     * The cooked falafel, at 5 and 2.8f. RAW_FALAFEL has 2 and 0.3f, so unlike the pizzas this
     * pair does not double.
     */
    public static final RegistryObject<Item> FALAFEL = ITEMS.register("falafel",
            () -> new Item(new Item.Properties()
                    .m_41489_(new FoodProperties.Builder()
                            .m_38760_(5)
                            .m_38758_(2.8f)
                            .m_38767_()))
    );

    /**
     * 7 and 3.2f, with no raw counterpart registered in this class.
     */
    public static final RegistryObject<Item> DOLMA = ITEMS.register("dolma",
            () -> new Item(new Item.Properties()
                    .m_41489_(new FoodProperties.Builder()
                            .m_38760_(7)
                            .m_38758_(3.2f)
                            .m_38767_()))
    );

    /**
     * BucketItem takes the ModFluids field as is, without calling get(), and m_41487_ receives 1.
     * All sixteen bucket entries in this class repeat that shape. Each one therefore needs a
     * matching *_SOURCE field in ModFluids, or this class does not compile.
     */
    public static final RegistryObject<Item> COMPOTE_BUCKET = ITEMS.register("compote_bucket",
            () -> new BucketItem(ModFluids.COMPOTE_SOURCE, new Item.Properties().m_41487_(1))
    );

    public static final RegistryObject<Item> KVASS_BUCKET = ITEMS.register("kvass_bucket",
            () -> new BucketItem(ModFluids.KVASS_SOURCE, new Item.Properties().m_41487_(1))
    );

    public static final RegistryObject<Item> LEMONADE_BUCKET = ITEMS.register("lemonade_bucket",
            () -> new BucketItem(ModFluids.LEMONADE_SOURCE, new Item.Properties().m_41487_(1))
    );

    /**
     * The three milk buckets follow. Each names its own source fluid and otherwise uses the same
     * arguments as the other buckets.
     */
    public static final RegistryObject<Item> OX_MILK_BUCKET = ITEMS.register("ox_milk_bucket",
            () -> new BucketItem(ModFluids.OX_MILK_SOURCE, new Item.Properties().m_41487_(1))
    );

    public static final RegistryObject<Item> SHEEP_MILK_BUCKET = ITEMS.register("sheep_milk_bucket",
            () -> new BucketItem(ModFluids.SHEEP_MILK_SOURCE, new Item.Properties().m_41487_(1))
    );

    public static final RegistryObject<Item> ALPACA_MILK_BUCKET = ITEMS.register("alpaca_milk_bucket",
            () -> new BucketItem(ModFluids.ALPACA_MILK_SOURCE, new Item.Properties().m_41487_(1))
    );

    /**
     * The curdled milk buckets mirror the three milk buckets above one to one, each bound to its
     * own CURDLED_*_SOURCE field.
     */
    public static final RegistryObject<Item> CURDLED_OX_MILK_BUCKET = ITEMS.register("curdled_ox_milk_bucket",
            () -> new BucketItem(ModFluids.CURDLED_OX_MILK_SOURCE, new Item.Properties().m_41487_(1))
    );

    public static final RegistryObject<Item> CURDLED_SHEEP_MILK_BUCKET = ITEMS.register("curdled_sheep_milk_bucket",
            () -> new BucketItem(ModFluids.CURDLED_SHEEP_MILK_SOURCE, new Item.Properties().m_41487_(1))
    );

    public static final RegistryObject<Item> CURDLED_ALPACA_MILK_BUCKET = ITEMS.register("curdled_alpaca_milk_bucket",
            () -> new BucketItem(ModFluids.CURDLED_ALPACA_MILK_SOURCE, new Item.Properties().m_41487_(1))
    );

    /**
     * The three curds all get 2 and 0.3f, the same values as SLICED_CABBAGE and RAW_FALAFEL.
     */
    public static final RegistryObject<Item> OX_CURD = ITEMS.register("ox_curd",
            () -> new Item(new Item.Properties()
                    .m_41489_(new FoodProperties.Builder().m_38760_(2).m_38758_(0.3f).m_38767_()))
    );

    public static final RegistryObject<Item> SHEEP_CURD = ITEMS.register("sheep_curd",
            () -> new Item(new Item.Properties()
                    .m_41489_(new FoodProperties.Builder().m_38760_(2).m_38758_(0.3f).m_38767_()))
    );

    public static final RegistryObject<Item> ALPACA_CURD = ITEMS.register("alpaca_curd",
            () -> new Item(new Item.Properties()
                    .m_41489_(new FoodProperties.Builder().m_38760_(2).m_38758_(0.3f).m_38767_()))
    );

    /**
     * The three brinza slices get 1 and 0.5f, the smallest integer used in this class.
     */
    public static final RegistryObject<Item> OX_BRINZA_SLICE = ITEMS.register("ox_brinza_slice",
            () -> new Item(new Item.Properties()
                    .m_41489_(new FoodProperties.Builder().m_38760_(1).m_38758_(0.5f).m_38767_()))
    );

    public static final RegistryObject<Item> SHEEP_BRINZA_SLICE = ITEMS.register("sheep_brinza_slice",
            () -> new Item(new Item.Properties()
                    .m_41489_(new FoodProperties.Builder().m_38760_(1).m_38758_(0.5f).m_38767_()))
    );

    public static final RegistryObject<Item> ALPACA_BRINZA_SLICE = ITEMS.register("alpaca_brinza_slice",
            () -> new Item(new Item.Properties()
                    .m_41489_(new FoodProperties.Builder().m_38760_(1).m_38758_(0.5f).m_38767_()))
    );

    /**
     * The four dried leaf items repeat the brinza slice values of 1 and 0.5f. The tea buckets
     * below are named after the same four plants, but no code here links a leaf item to its tea.
     */
    public static final RegistryObject<Item> DRIED_MINT_LEAVES = ITEMS.register("dried_mint_leaves",
            () -> new Item(new Item.Properties()
                    .m_41489_(new FoodProperties.Builder().m_38760_(1).m_38758_(0.5f).m_38767_()))
    );
    public static final RegistryObject<Item> DRIED_CHAMOMILE_LEAVES = ITEMS.register("dried_chamomile_leaves",
            () -> new Item(new Item.Properties()
                    .m_41489_(new FoodProperties.Builder().m_38760_(1).m_38758_(0.5f).m_38767_()))
    );
    public static final RegistryObject<Item> DRIED_ROSEHIP_LEAVES = ITEMS.register("dried_rosehip_leaves",
            () -> new Item(new Item.Properties()
                    .m_41489_(new FoodProperties.Builder().m_38760_(1).m_38758_(0.5f).m_38767_()))
    );
    public static final RegistryObject<Item> DRIED_NETTLE_LEAVES = ITEMS.register("dried_nettle_leaves",
            () -> new Item(new Item.Properties()
                    .m_41489_(new FoodProperties.Builder().m_38760_(1).m_38758_(0.5f).m_38767_()))
    );

    /**
     * Bucket for the coffee fluid, with the same m_41487_(1) as every other bucket.
     */
    public static final RegistryObject<Item> COFFEE_BUCKET = ITEMS.register("coffee_bucket",
            () -> new BucketItem(ModFluids.COFFEE_SOURCE, new Item.Properties().m_41487_(1))
    );

    /**
     * First of four tea buckets. Each points at a separate TEA_*_SOURCE field.
     */
    public static final RegistryObject<Item> TEA_MINT_BUCKET = ITEMS.register("tea_mint_bucket",
            () -> new BucketItem(ModFluids.TEA_MINT_SOURCE, new Item.Properties().m_41487_(1))
    );

    public static final RegistryObject<Item> TEA_CHAMOMILE_BUCKET = ITEMS.register("tea_chamomile_bucket",
            () -> new BucketItem(ModFluids.TEA_CHAMOMILE_SOURCE, new Item.Properties().m_41487_(1))
    );
    public static final RegistryObject<Item> TEA_ROSEHIP_BUCKET = ITEMS.register("tea_rosehip_bucket",
            () -> new BucketItem(ModFluids.TEA_ROSEHIP_SOURCE, new Item.Properties().m_41487_(1))
    );
    public static final RegistryObject<Item> TEA_NETTLE_BUCKET = ITEMS.register("tea_nettle_bucket",
            () -> new BucketItem(ModFluids.TEA_NETTLE_SOURCE, new Item.Properties().m_41487_(1))
    );

    /**
     * Bucket bound to COCOA_SOURCE.
     */
    public static final RegistryObject<Item> COCOA_BUCKET = ITEMS.register("cocoa_bucket",
            () -> new BucketItem(ModFluids.COCOA_SOURCE, new Item.Properties().m_41487_(1))
    );

    /**
     * The last bucket in this class, bound to NALIVKA_SOURCE.
     */
    public static final RegistryObject<Item> NALIVKA_BUCKET = ITEMS.register("nalivka_bucket",
            () -> new BucketItem(ModFluids.NALIVKA_SOURCE, new Item.Properties().m_41487_(1))
    );

    /**
     * From here on each supplier is written on one line, and the floats run higher: 8 and 6.0f
     * here, against 8 and 1.0f for the ramen entries.
     */
    public static final RegistryObject<Item> BORSCHT = ITEMS.register("borscht",
            () -> new BowlFoodItem(new Item.Properties().m_41489_(new FoodProperties.Builder().m_38760_(8).m_38758_(6.0f).m_38767_())));

    /**
     * 7 and 5.5f. Eight entries in this class share exactly this pair: this one, BULGOGI,
     * LENT_SOUP, PEA_SOUP, GAZPACHO, KHARCHO, KHOLODNIK and SHURPA.
     */
    public static final RegistryObject<Item> SCHI = ITEMS.register("schi",
            () -> new BowlFoodItem(new Item.Properties().m_41489_(new FoodProperties.Builder().m_38760_(7).m_38758_(5.5f).m_38767_())));

    public static final RegistryObject<Item> SOLYANKA = ITEMS.register("solyanka",
            () -> new BowlFoodItem(new Item.Properties().m_41489_(new FoodProperties.Builder().m_38760_(6).m_38758_(4.5f).m_38767_())));

    /**
     * Bare properties again, so the raw cutlets have no food values.
     */
    public static final RegistryObject<Item> RAW_KIEV_CUTLETS = ITEMS.register("raw_kiev_cutlets",
            () -> new Item(new Item.Properties()));

    /**
     * 10 and 8.0f. 8.0f is the highest float in this class, shared only with TIRAMISU.
     */
    public static final RegistryObject<Item> KIEV_CUTLETS = ITEMS.register("kiev_cutlets",
            () -> new Item(new Item.Properties().m_41489_(new FoodProperties.Builder().m_38760_(10).m_38758_(8.0f).m_38767_())));

    /**
     * 5 and 4.0f, the same pair CROISSANTS gets.
     */
    public static final RegistryObject<Item> OKROSHKA = ITEMS.register("okroshka",
            () -> new BowlFoodItem(new Item.Properties().m_41489_(new FoodProperties.Builder().m_38760_(5).m_38758_(4.0f).m_38767_())));

    public static final RegistryObject<Item> SPAGHETTI_BOLOGNESE = ITEMS.register("spaghetti_bolognese",
            () -> new BowlFoodItem(new Item.Properties().m_41489_(new FoodProperties.Builder().m_38760_(8).m_38758_(6.0f).m_38767_())));

    public static final RegistryObject<Item> PASTA_CARBONARA = ITEMS.register("pasta_carbonara",
            () -> new BowlFoodItem(new Item.Properties().m_41489_(new FoodProperties.Builder().m_38760_(9).m_38758_(7.0f).m_38767_())));

    /**
     * The only entry whose float is larger than its integer: 8.0f against 6.
     */
    public static final RegistryObject<Item> TIRAMISU = ITEMS.register("tiramisu",
            () -> new Item(new Item.Properties().m_41489_(new FoodProperties.Builder().m_38760_(6).m_38758_(8.0f).m_38767_())));

    public static final RegistryObject<Item> RAW_CROISSANTS = ITEMS.register("raw_croissants",
            () -> new Item(new Item.Properties()));

    public static final RegistryObject<Item> CROISSANTS = ITEMS.register("croissants",
            () -> new Item(new Item.Properties().m_41489_(new FoodProperties.Builder().m_38760_(5).m_38758_(4.0f).m_38767_())));

    /**
     * 6 and 5.0f, the same as BRATWURST and TAKOYAKI.
     */
    public static final RegistryObject<Item> RATATOUILLE = ITEMS.register("ratatouille",
            () -> new BowlFoodItem(new Item.Properties().m_41489_(new FoodProperties.Builder().m_38760_(6).m_38758_(5.0f).m_38767_())));

    public static final RegistryObject<Item> RAW_QUICHE = ITEMS.register("raw_quiche",
            () -> new Item(new Item.Properties()));

    /**
     * 7 and 6.0f; RAW_QUICHE above carries no food values.
     */
    public static final RegistryObject<Item> QUICHE = ITEMS.register("quiche",
            () -> new Item(new Item.Properties().m_41489_(new FoodProperties.Builder().m_38760_(7).m_38758_(6.0f).m_38767_())));

    /**
     * 8 and 6.5f, shared with TANDOORI_CHICKEN and both fish soups.
     */
    public static final RegistryObject<Item> BOUILLABAISSE = ITEMS.register("bouillabaisse",
            () -> new BowlFoodItem(new Item.Properties().m_41489_(new FoodProperties.Builder().m_38760_(8).m_38758_(6.5f).m_38767_())));

    public static final RegistryObject<Item> RAW_CREPES = ITEMS.register("raw_crepes",
            () -> new Item(new Item.Properties()));

    /**
     * 4 and 3.5f, the lowest pair among the cooked dishes in this one-line section apart from
     * KIMCHI.
     */
    public static final RegistryObject<Item> CREPES = ITEMS.register("crepes",
            () -> new Item(new Item.Properties().m_41489_(new FoodProperties.Builder().m_38760_(4).m_38758_(3.5f).m_38767_())));

    public static final RegistryObject<Item> RAW_BRATWURST = ITEMS.register("raw_bratwurst",
            () -> new Item(new Item.Properties()));

    public static final RegistryObject<Item> BRATWURST = ITEMS.register("bratwurst",
            () -> new Item(new Item.Properties().m_41489_(new FoodProperties.Builder().m_38760_(6).m_38758_(5.0f).m_38767_())));

    public static final RegistryObject<Item> RAW_TONKATSU = ITEMS.register("raw_tonkatsu",
            () -> new Item(new Item.Properties()));

    /**
     * 8 and 6.0f, shared with BORSCHT, SPAGHETTI_BOLOGNESE and MINESTRONE.
     */
    public static final RegistryObject<Item> TONKATSU = ITEMS.register("tonkatsu",
            () -> new Item(new Item.Properties().m_41489_(new FoodProperties.Builder().m_38760_(8).m_38758_(6.0f).m_38767_())));

    public static final RegistryObject<Item> RAW_TAKOYAKI = ITEMS.register("raw_takoyaki",
            () -> new Item(new Item.Properties()));

    public static final RegistryObject<Item> TAKOYAKI = ITEMS.register("takoyaki",
            () -> new Item(new Item.Properties().m_41489_(new FoodProperties.Builder().m_38760_(6).m_38758_(5.0f).m_38767_())));

    /**
     * 3 and 2.5f, the same numbers ADJIKA gets.
     */
    public static final RegistryObject<Item> KIMCHI = ITEMS.register("kimchi",
            () -> new BowlFoodItem(new Item.Properties().m_41489_(new FoodProperties.Builder().m_38760_(3).m_38758_(2.5f).m_38767_())));

    public static final RegistryObject<Item> RAW_BULGOGI = ITEMS.register("raw_bulgogi",
            () -> new Item(new Item.Properties()));

    public static final RegistryObject<Item> BULGOGI = ITEMS.register("bulgogi",
            () -> new Item(new Item.Properties().m_41489_(new FoodProperties.Builder().m_38760_(7).m_38758_(5.5f).m_38767_())));

    public static final RegistryObject<Item> RAW_TANDOORI_CHICKEN = ITEMS.register("raw_tandoori_chicken",
            () -> new Item(new Item.Properties()));

    /**
     * 8 and 6.5f. The raw tandoori entry above it has no food values.
     */
    public static final RegistryObject<Item> TANDOORI_CHICKEN = ITEMS.register("tandoori_chicken",
            () -> new Item(new Item.Properties().m_41489_(new FoodProperties.Builder().m_38760_(8).m_38758_(6.5f).m_38767_())));

    /**
     * 9 and 7.0f, identical to PASTA_CARBONARA.
     */
    public static final RegistryObject<Item> BIRYANI = ITEMS.register("biryani",
            () -> new BowlFoodItem(new Item.Properties().m_41489_(new FoodProperties.Builder().m_38760_(9).m_38758_(7.0f).m_38767_())));

    /**
     * Another of the eight entries that get 7 and 5.5f.
     */
    public static final RegistryObject<Item> LENT_SOUP = ITEMS.register("lent_soup",
            () -> new BowlFoodItem(new Item.Properties().m_41489_(new FoodProperties.Builder().m_38760_(7).m_38758_(5.5f).m_38767_())));
    public static final RegistryObject<Item> FRESH_ONION_SOUP = ITEMS.register("fresh_onion_soup",
            () -> new BowlFoodItem(new Item.Properties().m_41489_(new FoodProperties.Builder().m_38760_(6).m_38758_(4.5f).m_38767_())));
    /**
     * Registered under a separate name but with the same 6 and 4.5f as FRESH_ONION_SOUP. Tuning
     * one of them leaves the other unchanged.
     */
    public static final RegistryObject<Item> FRESH_ONION_SOUP_BREAD = ITEMS.register("fresh_onion_soup_bread",
            () -> new BowlFoodItem(new Item.Properties().m_41489_(new FoodProperties.Builder().m_38760_(6).m_38758_(4.5f).m_38767_())));
    /**
     * 8 and 6.0f.
     */
    public static final RegistryObject<Item> MINESTRONE = ITEMS.register("minestrone",
            () -> new BowlFoodItem(new Item.Properties().m_41489_(new FoodProperties.Builder().m_38760_(8).m_38758_(6.0f).m_38767_())));
    public static final RegistryObject<Item> PEA_SOUP = ITEMS.register("pea_soup",
            () -> new BowlFoodItem(new Item.Properties().m_41489_(new FoodProperties.Builder().m_38760_(7).m_38758_(5.5f).m_38767_())));
    public static final RegistryObject<Item> FISH_SOUP = ITEMS.register("fish_soup",
            () -> new BowlFoodItem(new Item.Properties().m_41489_(new FoodProperties.Builder().m_38760_(8).m_38758_(6.5f).m_38767_())));
    /**
     * Same 8 and 6.5f as FISH_SOUP; only the registry name differs.
     */
    public static final RegistryObject<Item> FISH_SOUP_TOMATO = ITEMS.register("fish_soup_tomato",
            () -> new BowlFoodItem(new Item.Properties().m_41489_(new FoodProperties.Builder().m_38760_(8).m_38758_(6.5f).m_38767_())));
    /**
     * The last four soups, gazpacho through shurpa, all get 7 and 5.5f.
     */
    public static final RegistryObject<Item> GAZPACHO = ITEMS.register("gazpacho",
            () -> new BowlFoodItem(new Item.Properties().m_41489_(new FoodProperties.Builder().m_38760_(7).m_38758_(5.5f).m_38767_())));
    public static final RegistryObject<Item> KHARCHO = ITEMS.register("kharcho",
            () -> new BowlFoodItem(new Item.Properties().m_41489_(new FoodProperties.Builder().m_38760_(7).m_38758_(5.5f).m_38767_())));
    public static final RegistryObject<Item> KHOLODNIK = ITEMS.register("kholodnik",
            () -> new BowlFoodItem(new Item.Properties().m_41489_(new FoodProperties.Builder().m_38760_(7).m_38758_(5.5f).m_38767_())));
    public static final RegistryObject<Item> SHURPA = ITEMS.register("shurpa",
            () -> new BowlFoodItem(new Item.Properties().m_41489_(new FoodProperties.Builder().m_38760_(7).m_38758_(5.5f).m_38767_())));
}
