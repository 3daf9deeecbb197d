// Stand-in for Forge 47's ModList (not Forge's code): the ids of the mods the host loaded.
package net.minecraftforge.fml;

import java.util.LinkedHashSet;
import java.util.Set;

public class ModList {
    private static final ModList INSTANCE = new ModList();
    private final Set<String> modIds = new LinkedHashSet<>();

    public static ModList get() { return INSTANCE; }

    public boolean isLoaded(String modId) { return modIds.contains(modId); }

    public Set<String> getModIds() { return Set.copyOf(modIds); }

    /** The host names each mod it loads. */
    public void add(String modId) { modIds.add(modId); }
}
