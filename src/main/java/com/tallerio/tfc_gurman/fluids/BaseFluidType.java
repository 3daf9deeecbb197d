/*
 * Defines a fluid type whose physical behaviour is fixed for every instance and whose client
 * appearance comes from constructor arguments. The constructors store two textures, a fog colour
 * and a tint, and initializeClient hands the renderer an extension object that returns those
 * stored values unchanged.
 */
package com.tallerio.tfc_gurman.fluids;

import java.util.function.Consumer;

import net.minecraft.client.Camera;
import net.minecraft.client.multiplayer.ClientLevel;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.item.Rarity;
import net.minecraftforge.client.extensions.common.IClientFluidTypeExtensions;
import net.minecraftforge.fluids.FluidType;

import org.joml.Vector3f;

public class BaseFluidType extends FluidType {
    private final ResourceLocation stillTexture;
    private final ResourceLocation flowingTexture;
    private final Vector3f fogColor;
    /**
     * Packed ARGB colour that the client multiplies over the fluid textures.
     */
    private final int tintColor;

    public BaseFluidType(ResourceLocation stillTexture, ResourceLocation flowingTexture) {
        // The default of white fog and opaque white tint 0xFFFFFFFF leaves the textures' own
        // colours unchanged.
        this(stillTexture, flowingTexture, new Vector3f(1.0f, 1.0f, 1.0f), 0xFFFFFFFF);
    }

    public BaseFluidType(ResourceLocation stillTexture, ResourceLocation flowingTexture,
                        Vector3f fogColor, int tintColor) {
        // Every instance gets the same properties: no swimming, drowning, boating or source
        // conversion, no pushing of entities, no extinguishing, and fall distance reset to zero.
        // Only the textures and colours differ between instances.
        super(Properties.create()
            .density(1024)
            .viscosity(1024)
            .canConvertToSource(false)
            .supportsBoating(false)
            .canHydrate(false)
            .canSwim(false)
            .canDrown(false)
            .fallDistanceModifier(0f)
            .motionScale(0.014)
            .canPushEntity(false)
            .canExtinguish(false)
            .lightLevel(0)
            .temperature(300)
            .rarity(Rarity.COMMON));

        this.stillTexture = stillTexture;
        this.flowingTexture = flowingTexture;
        this.fogColor = fogColor;
        this.tintColor = tintColor;
    }

    @Override
    public void initializeClient(Consumer<IClientFluidTypeExtensions> consumer) {
        // The anonymous extension reads this instance's fields, so each fluid type renders with
        // its own textures and colours.
        consumer.accept(new IClientFluidTypeExtensions() {
            @Override
            public ResourceLocation getStillTexture() {
                return stillTexture;
            }

            @Override
            public ResourceLocation getFlowingTexture() {
                return flowingTexture;
            }

            @Override
            public Vector3f modifyFogColor(Camera camera, float partialTick, ClientLevel level,
                                         int renderDistance, float darkenWorldAmount, Vector3f fluidFogColor) {
                // The camera, level and incoming fluidFogColor are ignored. The same stored
                // vector is returned every frame, so it must not be mutated.
                return fogColor;
            }

            @Override
            public int getTintColor() {
                return tintColor;
            }
        });
    }
}
