// Stand-in for Minecraft 1.20.1's Language (not the game's code): the en_us texts of every loaded
// mod, read from assets/<modid>/lang/en_us.json on the class path.
package net.minecraft.locale;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.io.IOException;
import java.io.InputStreamReader;
import java.io.Reader;
import java.io.UncheckedIOException;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.Collections;
import java.util.HashMap;
import java.util.Map;
import java.util.Set;

import net.minecraftforge.fml.ModList;

public class Language {
    private static Language instance;
    private final Set<String> modIds = ModList.get().getModIds();
    private final Map<String, String> texts = new HashMap<>();

    /** Read once, and again only when the loaded mods have changed. */
    public static Language getInstance() {
        if (instance != null && instance.modIds.equals(ModList.get().getModIds())) return instance;
        Language language = new Language();
        for (String modId : language.modIds) {
            try {
                for (URL url : Collections.list(Language.class.getClassLoader().getResources("assets/" + modId + "/lang/en_us.json"))) {
                    try (Reader reader = new InputStreamReader(url.openStream(), StandardCharsets.UTF_8)) {
                        language.texts.putAll(new Gson().<Map<String, String>>fromJson(reader, new TypeToken<Map<String, String>>() {}.getType()));
                    }
                }
            } catch (IOException e) {
                throw new UncheckedIOException(e);
            }
        }
        instance = language;
        return language;
    }

    public String getOrDefault(String key) { return texts.getOrDefault(key, key); }
}
