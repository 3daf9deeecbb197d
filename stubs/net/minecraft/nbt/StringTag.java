// Stand-in for Minecraft 1.20.1's StringTag (not the game's code).
package net.minecraft.nbt;

public class StringTag implements Tag {
    public static final TagType<StringTag> TYPE = new TagType<>("STRING");
    private final String data;

    public StringTag(String data) { this.data = data; }

    public String getAsString() { return data; }

    @Override public byte getId() { return 8; }
    @Override public Tag copy() { return this; }
    @Override public TagType<?> m_6458_() { return TYPE; }
    @Override public boolean equals(Object o) { return o instanceof StringTag other && data.equals(other.data); }
    @Override public int hashCode() { return data.hashCode(); }
    @Override public String toString() { return quote(data); }

    /**
     * Always double-quotes; the game single-quotes text that contains a double quote.
     */
    static String quote(String s) {
        return "\"" + s.replace("\\", "\\\\").replace("\"", "\\\"") + "\"";
    }
}
