// Stand-in for Minecraft 1.20.1's LongTag (not the game's code).
package net.minecraft.nbt;

public class LongTag extends NumericTag {
    public static final TagType<LongTag> TYPE = new TagType<>("LONG");
    private final long data;

    /**
     * In the game a LongTag comes from LongTag.valueOf rather than a public constructor; here each
     * call makes a new tag.
     */
    public LongTag(long data) { this.data = data; }

    @Override public byte getId() { return 4; }
    @Override public Tag copy() { return this; }
    @Override public TagType<?> m_6458_() { return TYPE; }
    @Override public long getAsLong() { return data; }
    @Override public String toString() { return data + "L"; }
}
