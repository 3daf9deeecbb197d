// Stand-in for Minecraft 1.20.1's CompoundTag (not the game's code): named tags, with the game's
// defaults for missing keys and its SNBT form as toString.
package net.minecraft.nbt;

import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Set;
import java.util.stream.Collectors;

public class CompoundTag implements Tag {
    public static final TagType<CompoundTag> TYPE = new TagType<>("COMPOUND");
    private final Map<String, Tag> tags = new LinkedHashMap<>();

    /** put: stores the tag itself and returns the one it replaces. */
    public Tag m_128365_(String key, Tag tag) {
        if (tag == null) throw new NullPointerException("Invalid null NBT value with key " + key);
        return tags.put(key, tag);
    }

    public void putByte(String key, byte value) { tags.put(key, new ByteTag(value)); }

    public void putString(String key, String value) { tags.put(key, new StringTag(value)); }

    /** putLong */
    public void m_128356_(String key, long value) { tags.put(key, new LongTag(value)); }

    /** putBoolean */
    public void m_128379_(String key, boolean value) { putByte(key, (byte) (value ? 1 : 0)); }

    /** remove */
    public void m_128473_(String key) { tags.remove(key); }

    /** contains */
    public boolean m_128441_(String key) { return tags.containsKey(key); }

    /** contains(key, type id); 99 is any number. */
    public boolean m_128425_(String key, int type) {
        Tag tag = tags.get(key);
        return tag != null && (tag.getId() == type || type == 99 && tag instanceof NumericTag);
    }

    public byte getByte(String key) { return (byte) m_128454_(key); }

    /** getLong */
    public long m_128454_(String key) { return tags.get(key) instanceof NumericTag n ? n.getAsLong() : 0L; }

    /** getString */
    public String m_128461_(String key) { return tags.get(key) instanceof StringTag s ? s.getAsString() : ""; }

    /** getCompound: the stored compound, else a new empty one that is not stored. */
    public CompoundTag m_128469_(String key) { return tags.get(key) instanceof CompoundTag c ? c : new CompoundTag(); }

    /** getBoolean */
    public boolean m_128471_(String key) { return m_128454_(key) != 0; }

    /** getAllKeys */
    public Set<String> m_128431_() { return tags.keySet(); }

    public boolean isEmpty() { return tags.isEmpty(); }

    @Override public byte getId() { return 10; }

    @Override public TagType<?> m_6458_() { return TYPE; }

    @Override
    public CompoundTag copy() {
        CompoundTag copy = new CompoundTag();
        tags.forEach((key, tag) -> copy.tags.put(key, tag.copy()));
        return copy;
    }

    @Override public boolean equals(Object o) { return o instanceof CompoundTag other && tags.equals(other.tags); }

    @Override public int hashCode() { return tags.hashCode(); }

    @Override
    public String toString() {
        return tags.entrySet().stream()
                .map(e -> (e.getKey().matches("[A-Za-z0-9._+-]+") ? e.getKey() : StringTag.quote(e.getKey())) + ":" + e.getValue())
                .collect(Collectors.joining(",", "{", "}"));
    }
}
