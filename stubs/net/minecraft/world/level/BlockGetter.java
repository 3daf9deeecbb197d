// Stand-in for Minecraft 1.20.1's BlockGetter (not the game's code).
package net.minecraft.world.level;

import net.minecraft.core.BlockPos;
import net.minecraft.world.level.block.entity.BlockEntity;
import net.minecraft.world.level.block.state.BlockState;

public interface BlockGetter {
    /** getBlockState: air where nothing is */
    BlockState m_8055_(BlockPos pos);

    /** getBlockEntity: null where there is none */
    BlockEntity m_7702_(BlockPos pos);
}
