// Example: does what Forge does to start the mod on the physical client, and no more. Arguments: the
// game folder (default "run") and the user name (default "Dev").
package host;

import com.tallerio.tfc_gurman.TalleRioMod;

import io.github.classgraph.ClassGraph;
import io.github.classgraph.ClassInfo;
import io.github.classgraph.ScanResult;

import java.nio.file.Path;
import java.util.List;

import net.minecraft.client.Minecraft;
import net.minecraft.client.User;
import net.minecraft.core.Registry;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.server.Bootstrap;
import net.minecraft.world.item.CreativeModeTab;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.BuildCreativeModeTabContentsEvent;
import net.minecraftforge.event.server.ServerStartingEvent;
import net.minecraftforge.eventbus.EventBus;
import net.minecraftforge.eventbus.api.IEventBus;
import net.minecraftforge.fml.ModList;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.config.ConfigTracker;
import net.minecraftforge.fml.config.ModConfig;
import net.minecraftforge.fml.event.lifecycle.FMLClientSetupEvent;
import net.minecraftforge.fml.event.lifecycle.FMLCommonSetupEvent;
import net.minecraftforge.fml.javafmlmod.FMLJavaModLoadingContext;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.RegisterEvent;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * Repeats Forge's client start order in one call. Registries are filled before config loads,
 * config loads before common setup, the Minecraft instance exists before client setup, and
 * creative tabs are built only after both setups.
 */
public final class ForgeStart {
    private static final Logger LOGGER = LoggerFactory.getLogger(ForgeStart.class);

    public static void main(String[] args) {
        // With no arguments the game folder is run and the user is Dev; a single argument changes
        // only the folder.
        start(Path.of(args.length > 0 ? args[0] : "run"), args.length > 1 ? args[1] : "Dev");
    }

    /** Starts the mod and returns its event bus. */
    public static IEventBus start(Path gameDir, String userName) {
        // Bootstrap comes first so the built-in registries exist before the mod constructor or any
        // RegisterEvent touches them.
        Bootstrap.bootStrap();
        // ModList ends up holding just these two ids, so a lookup of any other mod id finds it not
        // loaded.
        ModList.get().add("minecraft");
        ModList.get().add(TalleRioMod.MODID);
        IEventBus modBus = new EventBus();
        // The loading context is bound to modBus, so the listeners the constructor adds land on
        // the same bus the events below are posted to.
        new TalleRioMod(new FMLJavaModLoadingContext(TalleRioMod.MODID, modBus));
        // Subscribers must be registered before the first post, or they would miss the
        // RegisterEvents and both setup events.
        subscribe(modBus, MinecraftForge.EVENT_BUS, Dist.CLIENT);

        for (Registry<?> registry : List.of(BuiltInRegistries.FLUID, BuiltInRegistries.BLOCK, BuiltInRegistries.f_257033_,
                BuiltInRegistries.CREATIVE_MODE_TAB, (Registry<?>) ForgeRegistries.FLUID_TYPES.get())) {
            modBus.post(new RegisterEvent(registry.key(), registry));
            // Counts only ids in the mod's namespace, so a logged zero means none of the mod's
            // entries went into that registry.
            LOGGER.info("Registered {} entries of {} under {}", registry.keySet().stream()
                    .filter(id -> id.getNamespace().equals(TalleRioMod.MODID)).count(), registry.key().location(), TalleRioMod.MODID);
        }

        // Loading the COMMON config from gameDir/config fires Config.onLoad. It must come before
        // common setup, because that setup logs the statics onLoad fills.
        ConfigTracker.INSTANCE.loadConfigs(ModConfig.Type.COMMON, gameDir.resolve("config"));
        modBus.post(new FMLCommonSetupEvent());
        // Built with the given user before client setup is posted, so a client-setup listener can
        // reach the name.
        new Minecraft(new User(userName));
        modBus.post(new FMLClientSetupEvent());

        for (CreativeModeTab tab : BuiltInRegistries.CREATIVE_MODE_TAB) {
            // Each tab is built before its contents event is posted, and the logged size is the
            // tab's display items at that point.
            tab.buildContents(new CreativeModeTab.ItemDisplayParameters(false));
            modBus.post(new BuildCreativeModeTabContentsEvent());
            LOGGER.info("Creative tab {} \"{}\" holds {} entries", BuiltInRegistries.CREATIVE_MODE_TAB.m_7981_(tab),
                    tab.getDisplayName().getString(), tab.getDisplayItems().size());
        }

        // Server starting goes to MinecraftForge.EVENT_BUS, the bus that FORGE-side subscribers
        // are registered on, not to modBus.
        MinecraftForge.EVENT_BUS.post(new ServerStartingEvent());
        // Callers keep the returned bus to post further mod-bus events after start.
        return modBus;
    }

    /** Registers the mod's @Mod.EventBusSubscriber classes for this dist, found as Forge's annotation scan finds them. */
    public static void subscribe(IEventBus modBus, IEventBus forgeBus, Dist dist) {
        // ClassGraph's accept list also covers subpackages, so subscribers anywhere under the
        // mod's package are found. The try closes the scan result.
        try (ScanResult scan = new ClassGraph().enableAnnotationInfo().acceptPackages(TalleRioMod.class.getPackageName()).scan()) {
            for (ClassInfo type : scan.getClassesWithAnnotation(Mod.EventBusSubscriber.class)) {
                // Loading the annotation as an instance fills in its defaults, so value and bus
                // read as Forge sees them when a class leaves them out.
                Mod.EventBusSubscriber subscriber = (Mod.EventBusSubscriber) type.getAnnotationInfo(Mod.EventBusSubscriber.class).loadClassAndInstantiate();
                // Only classes whose modid equals the mod id and whose dist list holds dist pass.
                // MOD-bus subscribers go to modBus and all others to forgeBus, and registering the
                // Class hooks up its static handlers.
                if (subscriber.modid().equals(TalleRioMod.MODID) && List.of(subscriber.value()).contains(dist)) {
                    (subscriber.bus() == Mod.EventBusSubscriber.Bus.MOD ? modBus : forgeBus).register(type.loadClass());
                }
            }
        }
    }
}
