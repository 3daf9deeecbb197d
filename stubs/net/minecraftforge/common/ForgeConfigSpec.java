// Stand-in for Forge 47's ForgeConfigSpec (not Forge's code): declared values with their comments,
// ranges and validators; correct() puts back the default of a value that fails its check and drops
// the list entries that fail theirs.
package net.minecraftforge.common;

import com.electronwill.nightconfig.core.CommentedConfig;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;
import java.util.function.Predicate;
import java.util.function.Supplier;
import java.util.function.UnaryOperator;

import net.minecraftforge.fml.config.IConfigSpec;

public class ForgeConfigSpec implements IConfigSpec<ForgeConfigSpec> {
    private final List<ConfigValue<?>> values;
    private CommentedConfig config;

    private ForgeConfigSpec(List<ConfigValue<?>> values) { this.values = values; }

    /** The number of values it set right in the config. */
    public int correct(CommentedConfig data) {
        int corrected = 0;
        for (ConfigValue<?> value : values) {
            Object present = data.get(value.path);
            Object correct = value.corrector.apply(present);
            // Keys in the config that no value declares stay here; Forge's correct removes them
            // and counts each.
            if (!Objects.equals(present, correct)) {
                data.set(value.path, correct);
                corrected++;
            }
            if (value.comment != null) data.setComment(value.path, " " + value.comment);
        }
        return corrected;
    }

    /**
     * Only stores the config; Forge also corrects and saves it here when it does not match the
     * spec.
     */
    public void acceptConfig(CommentedConfig data) { this.config = data; }

    public static class Builder {
        private final List<ConfigValue<?>> values = new ArrayList<>();
        private String comment;

        public Builder comment(String comment) {
            this.comment = comment;
            return this;
        }

        public BooleanValue define(String path, boolean defaultValue) {
            return add(new BooleanValue(path, value -> value instanceof Boolean ? value : defaultValue));
        }

        public <T> ConfigValue<T> define(String path, T defaultValue) {
            return add(new ConfigValue<>(path, value -> defaultValue.getClass().isInstance(value) ? value : defaultValue));
        }

        public IntValue defineInRange(String path, int defaultValue, int min, int max) {
            // An out-of-range number gives the default here; Forge clamps it to min or max, so 150
            // with max 100 becomes 100.
            return add(new IntValue(path, value -> value instanceof Integer i && i >= min && i <= max ? value : defaultValue));
        }

        public <T> ConfigValue<List<? extends T>> defineListAllowEmpty(String path, List<? extends T> defaultValue, Predicate<Object> elementValidator) {
            return add(new ConfigValue<>(path,
                    value -> value instanceof List<?> list ? list.stream().filter(elementValidator).toList() : defaultValue));
        }

        private <V extends ConfigValue<?>> V add(V value) {
            ((ConfigValue<?>) value).comment = comment;
            comment = null;
            values.add(value);
            return value;
        }

        public ForgeConfigSpec build() {
            ForgeConfigSpec spec = new ForgeConfigSpec(List.copyOf(values));
            values.forEach(value -> value.spec = spec);
            return spec;
        }
    }

    public static class ConfigValue<T> implements Supplier<T> {
        private final String path;
        private final UnaryOperator<Object> corrector;
        private String comment;
        private ForgeConfigSpec spec;

        ConfigValue(String path, UnaryOperator<Object> corrector) {
            this.path = path;
            this.corrector = corrector;
        }

        @Override
        @SuppressWarnings("unchecked")
        public T get() {
            if (spec == null || spec.config == null) throw new IllegalStateException("Cannot get config value before config is loaded.");
            return (T) spec.config.get(path);
        }
    }

    public static class BooleanValue extends ConfigValue<Boolean> {
        BooleanValue(String path, UnaryOperator<Object> corrector) { super(path, corrector); }
    }

    public static class IntValue extends ConfigValue<Integer> {
        IntValue(String path, UnaryOperator<Object> corrector) { super(path, corrector); }
    }
}
