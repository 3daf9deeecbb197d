package com.tallerio.tfc_gurman.fluids;

import net.minecraft.world.level.block.LiquidBlock;
import net.minecraft.world.level.block.state.BlockBehaviour;
import net.minecraft.world.level.material.FlowingFluid;
import net.minecraftforge.fluids.ForgeFlowingFluid;

/**
 * The source and flowing fluid of a drink and its liquid block. ModFluids builds both fluids from
 * one ForgeFlowingFluid.Properties each, which ties them to the drink's type, bucket and block.
 */
public class BaseFluid {
    // Источник жидкости (полный блок)
    public static class Source extends ForgeFlowingFluid.Source {
        public Source(ForgeFlowingFluid.Properties properties) {
            super(properties);
        }
    }

    // Текущая жидкость
    public static class Flowing extends ForgeFlowingFluid.Flowing {
        public Flowing(ForgeFlowingFluid.Properties properties) {
            super(properties);
        }
    }

    // Блок жидкости в мире, ModFluids приводит его к LiquidBlock
    public static class Block extends LiquidBlock {
        public Block(FlowingFluid fluid) {
            super(fluid, BlockBehaviour.Properties.m_284310_());
        }
    }
}
