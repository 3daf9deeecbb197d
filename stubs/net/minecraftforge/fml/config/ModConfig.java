// Stand-in for Forge 47's ModConfig (not Forge's code): a mod's config spec and its file name.
package net.minecraftforge.fml.config;

import net.minecraftforge.eventbus.api.IEventBus;

public class ModConfig {
    public enum Type {
        COMMON,
        CLIENT,
        SERVER
    }

    private final Type type;
    private final IConfigSpec<?> spec;
    private final String modId;
    private final IEventBus modEventBus;

    public ModConfig(Type type, IConfigSpec<?> spec, String modId, IEventBus modEventBus) {
        this.type = type;
        this.spec = spec;
        this.modId = modId;
        this.modEventBus = modEventBus;
    }

    public Type getType() { return type; }

    public IConfigSpec<?> getSpec() { return spec; }

    /**
     * Like Forge's default name, e.g. COMMON for mod "mymod" gives "mymod-common.toml"; Forge also
     * accepts a custom file name.
     */
    public String getFileName() { return modId + "-" + type.name().toLowerCase() + ".toml"; }

    IEventBus getModEventBus() { return modEventBus; }
}
