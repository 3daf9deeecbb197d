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

import net.minecraftforge.fml.ModList;

public class Language {
    private final Map<String, String> texts = new HashMap<>();

    public static Language getInstance() {
        Language language = new Language();
        for (String modId : ModList.get().getModIds()) {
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
        return language;
    }

    public String getOrDefault(String key) { return texts.getOrDefault(key, key); }
}
