// Stand-in for Forge 47's IClientFluidTypeExtensions (not Forge's code).
package net.minecraftforge.client.extensions.common;

import java.util.concurrent.atomic.AtomicReference;

import net.minecraft.client.Camera;
import net.minecraft.client.multiplayer.ClientLevel;
import net.minecraft.resources.ResourceLocation;
import net.minecraftforge.fluids.FluidType;

import org.joml.Vector3f;

public interface IClientFluidTypeExtensions {
    IClientFluidTypeExtensions DEFAULT = new IClientFluidTypeExtensions() {};

    /** The extension that the fluid type hands to initializeClient. */
    static IClientFluidTypeExtensions of(FluidType type) {
        AtomicReference<IClientFluidTypeExtensions> extension = new AtomicReference<>(DEFAULT);
        // Calls initializeClient per lookup; Forge calls it once when the type is built and keeps
        // the result.
        type.initializeClient(extension::set);
        return extension.get();
    }

    default ResourceLocation getStillTexture() { return null; }

    default ResourceLocation getFlowingTexture() { return null; }

    default int getTintColor() { return 0xFFFFFFFF; }

    default Vector3f modifyFogColor(Camera camera, float partialTick, ClientLevel level, int renderDistance, float darkenWorldAmount, Vector3f fluidFogColor) {
        return fluidFogColor;
    }
}
