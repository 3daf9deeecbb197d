// Stand-in for Forge 47's FluidType (not Forge's code): the physical properties are taken and not
// simulated; the client extension is kept.
package net.minecraftforge.fluids;

import java.util.function.Consumer;

import net.minecraft.world.item.Rarity;
import net.minecraftforge.client.extensions.common.IClientFluidTypeExtensions;

public class FluidType {
    public static final int BUCKET_VOLUME = 1000;

    /**
     * Keeps none of the properties and never calls initializeClient; Forge's FluidType stores them
     * for its getters and calls initializeClient on the client when built.
     */
    public FluidType(Properties properties) {
    }

    public void initializeClient(Consumer<IClientFluidTypeExtensions> consumer) {
    }

    public static final class Properties {
        public static Properties create() { return new Properties(); }

        public Properties density(int density) { return this; }
        public Properties viscosity(int viscosity) { return this; }
        public Properties canConvertToSource(boolean canConvertToSource) { return this; }
        public Properties supportsBoating(boolean supportsBoating) { return this; }
        public Properties canHydrate(boolean canHydrate) { return this; }
        public Properties canSwim(boolean canSwim) { return this; }
        public Properties canDrown(boolean canDrown) { return this; }
        public Properties fallDistanceModifier(float fallDistanceModifier) { return this; }
        public Properties motionScale(double motionScale) { return this; }
        public Properties canPushEntity(boolean canPushEntity) { return this; }
        public Properties canExtinguish(boolean canExtinguish) { return this; }
        public Properties lightLevel(int lightLevel) { return this; }
        public Properties temperature(int temperature) { return this; }
        public Properties rarity(Rarity rarity) { return this; }
    }
}
