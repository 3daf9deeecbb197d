// Stand-in for Forge 47's ConfigTracker (not Forge's code): loads each registered config from its
// TOML file, writing the defaults when the file is absent and correcting bad values in it.
package net.minecraftforge.fml.config;

import com.electronwill.nightconfig.core.file.CommentedFileConfig;

import java.io.IOException;
import java.io.UncheckedIOException;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.ArrayList;
import java.util.List;

import net.minecraftforge.common.ForgeConfigSpec;
import net.minecraftforge.fml.event.config.ModConfigEvent;

public class ConfigTracker {
    public static final ConfigTracker INSTANCE = new ConfigTracker();
    private final List<ModConfig> configs = new ArrayList<>();

    public void trackConfig(ModConfig config) { configs.add(config); }

    public void loadConfigs(ModConfig.Type type, Path configDir) {
        for (ModConfig config : configs) {
            if (config.getType() != type) continue;
            try {
                Files.createDirectories(configDir);
            } catch (IOException e) {
                throw new UncheckedIOException(e);
            }
            CommentedFileConfig data = CommentedFileConfig.builder(configDir.resolve(config.getFileName())).sync().preserveInsertionOrder().build();
            data.load();
            ForgeConfigSpec spec = (ForgeConfigSpec) config.getSpec();
            if (spec.correct(data) > 0) data.save();
            spec.acceptConfig(data);
            data.close();
            config.getModEventBus().post(new ModConfigEvent.Loading());
        }
    }
}
