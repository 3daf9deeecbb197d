// Stand-in for Minecraft 1.20.1's EnumProperty (not the game's code).
package net.minecraft.world.level.block.state.properties;

import java.util.Collection;
import java.util.List;

import net.minecraft.util.StringRepresentable;

public class EnumProperty<T extends Enum<T> & StringRepresentable> extends Property<T> {
    private final List<T> values;

    private EnumProperty(String name, Class<T> type) {
        super(name, type);
        // Serialized names may repeat here; the game throws on duplicates.
        this.values = List.of(type.getEnumConstants());
    }

    /** create */
    public static <T extends Enum<T> & StringRepresentable> EnumProperty<T> m_61587_(String name, Class<T> type) {
        return new EnumProperty<>(name, type);
    }

    @Override
    public Collection<T> getPossibleValues() { return values; }
}
