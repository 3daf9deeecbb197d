// Stand-in for Minecraft 1.20.1's StateDefinition (not the game's code): the properties of a block.
package net.minecraft.world.level.block.state;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.function.BiFunction;

import net.minecraft.world.level.block.state.properties.Property;

public class StateDefinition<O, S> {
    private final O owner;
    private final List<Property<?>> properties;
    private final BiFunction<O, Map<Property<?>, Comparable<?>>, S> factory;

    private StateDefinition(O owner, List<Property<?>> properties, BiFunction<O, Map<Property<?>, Comparable<?>>, S> factory) {
        this.owner = owner;
        this.properties = properties;
        this.factory = factory;
    }

    /** any: the state with the first value of each property */
    public S m_61090_() {
        Map<Property<?>, Comparable<?>> values = new LinkedHashMap<>();
        // A new state per call; the game returns the same first state each time.
        properties.forEach(p -> values.put(p, p.getPossibleValues().iterator().next()));
        return factory.apply(owner, values);
    }

    public static class Builder<O, S> {
        private final O owner;
        private final List<Property<?>> properties = new ArrayList<>();

        public Builder(O owner) { this.owner = owner; }

        /** add */
        public Builder<O, S> m_61104_(Property<?>... added) {
            for (Property<?> property : added) {
                if (!property.getName().matches("[a-z0-9_]+")) throw new IllegalArgumentException(owner + " has invalidly named property: " + property.getName());
                if (properties.stream().anyMatch(p -> p.getName().equals(property.getName()))) throw new IllegalArgumentException(owner + " has duplicate property: " + property.getName());
                // No check that the property has two or more values; the game rejects one with
                // fewer.
                properties.add(property);
            }
            return this;
        }

        public StateDefinition<O, S> create(BiFunction<O, Map<Property<?>, Comparable<?>>, S> factory) {
            return new StateDefinition<>(owner, List.copyOf(properties), factory);
        }
    }
}
