/*
 * Tees standard error into an in-memory buffer, creates a temporary game directory and starts
 * Forge through ForgeStart.start, all in the class's static initializer, and keeps the text logged
 * during that start. Java runs static initializers in textual order, so the item, block and
 * entity-type fields below are registered only after that start has returned. Tests then use the
 * helpers to read what one action logged, look items up by id, place block entities whose item
 * handler serves fixed stacks, and create players. The private provider method backs both the
 * bucket's fluid handler and the storage block entity.
 */
package com.tallerio.tfc_gurman;

import host.ForgeStart;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.io.PrintStream;
import java.io.UncheckedIOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;

import net.minecraft.core.BlockPos;
import net.minecraft.core.Registry;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.animal.Animal;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.entity.BlockEntity;
import net.minecraft.world.level.block.state.BlockBehaviour;
import net.minecraftforge.common.capabilities.Capability;
import net.minecraftforge.common.capabilities.ForgeCapabilities;
import net.minecraftforge.common.capabilities.ICapabilityProvider;
import net.minecraftforge.common.util.LazyOptional;
import net.minecraftforge.eventbus.api.IEventBus;
import net.minecraftforge.fluids.FluidStack;
import net.minecraftforge.fluids.capability.IFluidHandlerItem;
import net.minecraftforge.items.IItemHandler;

/**
 * Starts the mod once per JVM through the example's start, keeping what it logs, and makes the
 * other mods' content that the tests take as input, under those mods' ids.
 */
final class TestGame {
    /**
     * Grows for the whole run and is never cleared; logOf reads only the bytes appended after a
     * mark, and START_LOG is a copy taken once.
     */
    private static final ByteArrayOutputStream LOG = new ByteArrayOutputStream();
    static final Path GAME_DIR;
    static final IEventBus MOD_BUS;
    static final String START_LOG;

    static {
        PrintStream err = System.err;
        // The tee must be in place before ForgeStart.start runs, or the start's output would miss
        // the buffer; each byte still reaches the original stream, and autoflush pushes println
        // output through at once.
        System.setErr(new PrintStream(new OutputStream() {
            @Override
            public void write(int b) {
                err.write(b);
                LOG.write(b);
            }
        }, true, StandardCharsets.UTF_8));
        // A static initializer cannot throw a checked exception, so the IOException is rethrown
        // unchecked, which fails class initialisation.
        try {
            GAME_DIR = Files.createTempDirectory("tfc_gurman");
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
        MOD_BUS = ForgeStart.start(GAME_DIR, "Steve");
        // Decoded as UTF-8, the charset the tee's PrintStream encodes with, so the text matches
        // what was printed.
        START_LOG = LOG.toString(StandardCharsets.UTF_8);
    }

    /**
     * Registering an id that is already in the registry throws IllegalStateException in
     * MappedRegistry, so each id in these fields must be new.
     */
    static final Item CERAMIC_BOWL = item("tfc:ceramic/bowl", new Item(new Item.Properties()));
    static final Item WOODEN_BOWL = item("tfc:wooden/bowl", new Item(new Item.Properties()));
    static final Item KNIFE = item("tfc:metal/knife/copper", new Item(new Item.Properties().durability(100)));
    static final Item ROCK = item("tfc:rock/loose/granite", new Item(new Item.Properties()));
    /** A wooden bucket whose fluid handler takes one bucket of any fluid while it is empty. */
    static final Item WOODEN_BUCKET = item("tfc:wooden_bucket", new Item(new Item.Properties().m_41487_(1)) {
        @Override
        public ICapabilityProvider initCapabilities(ItemStack stack, CompoundTag nbt) {
            return provider(ForgeCapabilities.FLUID_HANDLER_ITEM, new IFluidHandlerItem() {
                @Override
                public int fill(FluidStack resource, FluidAction action) {
                    // A stack for which m_41782_ is true accepts nothing; otherwise the whole
                    // amount offered is reported as filled, whatever its size.
                    if (stack.m_41782_()) return 0;
                    // Only EXECUTE records the fluid's registry id under the key fluid; a SIMULATE
                    // call reports the same amount but leaves the stack unchanged.
                    if (action == FluidAction.EXECUTE) stack.m_41784_().putString("fluid", BuiltInRegistries.FLUID.m_7981_(resource.getFluid()).toString());
                    return resource.getAmount();
                }

                @Override
                public ItemStack getContainer() { return stack; }
            });
        }
    });
    static final Block DRYING_RACK = Registry.register(BuiltInRegistries.BLOCK, ResourceLocation.parse("firmalife:drying_rack"), new Block(BlockBehaviour.Properties.m_284310_()));
    /**
     * Each id gets a bare EntityType; tests build TfcAnimal instances themselves through the
     * package-private constructor, choosing gender and familiarity.
     */
    static final EntityType<TfcAnimal> MUSK_OX = animalType("tfc:musk_ox");
    static final EntityType<TfcAnimal> SHEEP = animalType("tfc:sheep");
    static final EntityType<TfcAnimal> ALPACA = animalType("tfc:alpaca");
    static final EntityType<TfcAnimal> GLACIAN_RAM = animalType("tfg:glacian_ram");
    static final EntityType<TfcAnimal> COW = animalType("minecraft:cow");

    /** An animal as TFC makes it, with a gender and a familiarity. */
    public static class TfcAnimal extends Animal {
        public enum Gender { MALE, FEMALE }

        private final Gender gender;
        private final float familiarity;

        TfcAnimal(EntityType<TfcAnimal> type, Level level, Gender gender, float familiarity) {
            super(type, level);
            this.gender = gender;
            this.familiarity = familiarity;
        }

        public Gender getGender() { return gender; }

        public float getFamiliarity() { return familiarity; }
    }

    /** What was logged while the action ran. */
    static String logOf(Runnable action) {
        // Marks the buffer length before the action: with 120 bytes logged and 30 written during
        // the action, only bytes 120 to 149 are decoded. Output from other threads during the
        // action is included too.
        int from = LOG.size();
        action.run();
        byte[] all = LOG.toByteArray();
        return new String(all, from, all.length - from, StandardCharsets.UTF_8);
    }

    static Item item(String id) {
        // An unknown id falls back to the item registered under the default key air, or null when
        // nothing is registered there.
        return BuiltInRegistries.f_257033_.m_7745_(ResourceLocation.parse(id));
    }

    /** A pot or chest: a block entity whose item handler holds the given stacks. */
    static void storage(Level level, BlockPos pos, ItemStack... contents) {
        // The slot count is the number of stacks passed, zero for none; getStackInSlot returns the
        // passed stacks themselves, and an index outside them throws
        // ArrayIndexOutOfBoundsException.
        ICapabilityProvider capabilities = provider(ForgeCapabilities.ITEM_HANDLER, new IItemHandler() {
            @Override
            public int getSlots() { return contents.length; }

            @Override
            public ItemStack getStackInSlot(int slot) { return contents[slot]; }
        });
        // Every capability query on the block entity goes to the provider above, so it serves only
        // the item handler.
        level.setBlockEntity(new BlockEntity(pos) {
            @Override
            public <T> LazyOptional<T> getCapability(Capability<T> capability) { return capabilities.getCapability(capability); }
        });
    }

    static Player player(Level level, double x, double z) {
        Player player = new Player(level);
        // Only x and z vary; every player is placed at y 64.
        player.setPos(x, 64, z);
        return player;
    }

    private static <H> ICapabilityProvider provider(Capability<H> served, H handler) {
        return new ICapabilityProvider() {
            @Override
            public <T> LazyOptional<T> getCapability(Capability<T> capability) {
                // Capabilities are matched by identity, and any other capability gives an empty
                // optional; the cast joins the handler's type H to the asked type T, which are the
                // same whenever the identity check passes.
                return capability == served ? LazyOptional.of(() -> handler).cast() : LazyOptional.empty();
            }
        };
    }

    private static Item item(String id, Item item) {
        return Registry.register(BuiltInRegistries.f_257033_, ResourceLocation.parse(id), item);
    }

    private static EntityType<TfcAnimal> animalType(String id) {
        return Registry.register(BuiltInRegistries.f_256780_, ResourceLocation.parse(id), new EntityType<>());
    }
}
