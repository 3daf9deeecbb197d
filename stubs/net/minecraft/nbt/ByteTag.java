// Stand-in for Minecraft 1.20.1's ByteTag (not the game's code).
package net.minecraft.nbt;

public class ByteTag extends NumericTag {
    public static final TagType<ByteTag> TYPE = new TagType<>("BYTE");
    private final byte data;

    /**
     * In the game a ByteTag comes from ByteTag.valueOf, which hands out shared cached tags, not
     * from a public constructor; here each call makes a new tag.
     */
    public ByteTag(byte data) { this.data = data; }

    @Override public byte getId() { return 1; }
    @Override public Tag copy() { return this; }
    @Override public TagType<?> m_6458_() { return TYPE; }
    @Override public long getAsLong() { return data; }
    @Override public String toString() { return data + "b"; }
}
