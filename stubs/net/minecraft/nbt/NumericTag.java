// Stand-in for Minecraft 1.20.1's NumericTag (not the game's code).
package net.minecraft.nbt;

public abstract class NumericTag implements Tag {
    public abstract long getAsLong();

    @Override
    public boolean equals(Object o) {
        return o != null && o.getClass() == getClass() && ((NumericTag) o).getAsLong() == getAsLong();
    }

    @Override
    public int hashCode() { return Long.hashCode(getAsLong()); }
}
