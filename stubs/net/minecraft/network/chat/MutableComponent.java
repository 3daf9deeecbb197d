// Stand-in for Minecraft 1.20.1's MutableComponent (not the game's code): a translation key, shown
// through the language files.
package net.minecraft.network.chat;

import net.minecraft.locale.Language;

public class MutableComponent implements Component {
    private final String key;

    MutableComponent(String key) { this.key = key; }

    @Override
    public String getString() { return Language.getInstance().getOrDefault(key); }

    @Override
    public String toString() { return "translation{key='" + key + "'}"; }
}
