/*
 * Models a cuttable cheese wheel block whose state holds an age, a cut count and a rack flag.
 * Random ticks move the age forward one step at a time. A right click with an item whose string
 * form names a knife or blade hands out one slice of the stored slice item and raises the count.
 * The count then picks the outline and collision shape. The slice item is passed in by the
 * registering code, so one class serves every cheese kind.
 */
package com.tallerio.tfc_gurman.blocks;

import net.minecraft.core.BlockPos;
import net.minecraft.util.StringRepresentable;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.state.BlockBehaviour;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.block.state.StateDefinition;
import net.minecraft.world.level.block.state.properties.BooleanProperty;
import net.minecraft.world.level.block.state.properties.EnumProperty;
import net.minecraft.world.level.material.MapColor;
import net.minecraft.world.phys.BlockHitResult;
import net.minecraft.world.phys.shapes.Shapes;
import net.minecraft.world.phys.shapes.VoxelShape;

public class BrinzaWheelBlock extends Block {
    // Свойства состояния блока
    public static final EnumProperty<CheeseAge> AGE = EnumProperty.m_61587_("age", CheeseAge.class);
    /**
     * COUNT runs from 1 to 4: a fresh wheel is 1, and the block is removed on the cut made at 4.
     */
    public static final net.minecraft.world.level.block.state.properties.IntegerProperty COUNT = net.minecraft.world.level.block.state.properties.IntegerProperty.m_61631_("count", 1, 4);
    public static final BooleanProperty RACK = BooleanProperty.m_61465_("rack");
    
    // Ссылка на предмет ломтика сыра для выдачи при нарезке
    private final net.minecraftforge.registries.RegistryObject<net.minecraft.world.item.Item> sliceItem;
    
    // Enum для возраста сыра
    public enum CheeseAge implements StringRepresentable {
        /**
         * Age only moves forward, FRESH to AGED to VINTAGE, in m_213898_; the strings returned by
         * m_7912_ are the values stored in the blockstate.
         */
        FRESH("fresh"),
        AGED("aged"),
        VINTAGE("vintage");
        
        private final String name;
        
        CheeseAge(String name) {
            this.name = name;
        }
        
        @Override
        public String m_7912_() {
            return this.name;
        }
    }
    
    // Конструктор блока сыра
    public BrinzaWheelBlock(net.minecraftforge.registries.RegistryObject<net.minecraft.world.item.Item> sliceItem) {
        super(BlockBehaviour.Properties.m_284310_() // Создаем свойства блока
                .m_284180_(MapColor.f_283811_) // Цвет на карте
                .m_60978_(2.0F) // Средняя прочность
                .m_60999_() // Для дропа нужен подходящий инструмент
                .m_60977_()); // Случайные тики для старения сыра
        this.sliceItem = sliceItem; // Сохраняем ссылку на предмет ломтика
        // These three values must be properties declared in m_7926_, because setting a property
        // the state definition lacks throws, so both places must change together.
        this.m_49959_(this.f_49792_.m_61090_().m_61124_(AGE, CheeseAge.FRESH) // Устанавливаем начальные значения
                .m_61124_(COUNT, 1) // Счетчик нарезки
                .m_61124_(RACK, false)); // Не на стеллаже
    }
    
    // Добавляем свойства в определение состояния блока
    @Override
    protected void m_7926_(StateDefinition.Builder<Block, BlockState> builder) {
        builder.m_61104_(AGE, COUNT, RACK);
    }
    
    // Метод для "старения" сыра со временем
    @Override
    public void m_213898_(BlockState state, net.minecraft.server.level.ServerLevel level, BlockPos pos, net.minecraft.util.RandomSource random) {
        // Each random tick rolls once in the matching branch: a FRESH wheel ages with a 10% chance
        // and an AGED one with 5%, so on average about 10 and 20 random ticks per step. VINTAGE
        // has no branch and stays as it is. Flag 2 sends the change to clients.
        CheeseAge currentAge = state.m_61143_(AGE);
        if (currentAge == CheeseAge.FRESH && random.m_188501_() < 0.1F) {
            level.m_7731_(pos, state.m_61124_(AGE, CheeseAge.AGED), 2);
        } else if (currentAge == CheeseAge.AGED && random.m_188501_() < 0.05F) {
            level.m_7731_(pos, state.m_61124_(AGE, CheeseAge.VINTAGE), 2);
        }
    }
    
    // Обработчик правого клика для нарезки сыра
    @Override
    public net.minecraft.world.InteractionResult m_6227_(BlockState state, Level level, BlockPos pos, Player player, net.minecraft.world.InteractionHand hand, BlockHitResult hit) {
        ItemStack heldItem = player.m_21120_(hand);
        
        // Проверяем, является ли предмет ножом
        if (heldItem.m_41720_().toString().contains("knife") || heldItem.m_41720_().toString().contains("blade")) {
            // Нарезает только сервер; клиент лишь подтверждает клик
            if (level.m_5776_()) {
                // On the client this returns SUCCESS without touching the state, so the server
                // alone does the cut.
                return net.minecraft.world.InteractionResult.SUCCESS;
            }
            int currentCount = state.m_61143_(COUNT);
            
            // Выдаем ломтик
            if (sliceItem != null) {
                ItemStack slice = new ItemStack(sliceItem.get());
                // When m_36054_ returns false, the inventory did not take the slice, so it goes to
                // m_36176_ instead.
                if (!player.m_150109_().m_36054_(slice)) {
                    player.m_36176_(slice, false);
                }
            }
            
            // Увеличиваем счетчик нарезки
            if (currentCount < 4) {
                level.m_7731_(pos, state.m_61124_(COUNT, currentCount + 1), 2);
            } else {
                // Удаляем блок полностью если это был последний ломтик
                level.m_46961_(pos, false);
            }
            return net.minecraft.world.InteractionResult.SUCCESS;
        }
        
        return net.minecraft.world.InteractionResult.PASS;
    }
    
    // Кастомная форма колеса сыра
    private static final VoxelShape SHAPE_FULL = Shapes.m_83048_(0.125, 0.0, 0.125, 0.875, 0.375, 0.875);
    private static final VoxelShape SHAPE_3_QUARTERS = Shapes.m_83048_(0.125, 0.0, 0.125, 0.875, 0.375, 0.875);
    private static final VoxelShape SHAPE_HALF = Shapes.m_83048_(0.125, 0.0, 0.125, 0.875, 0.375, 0.875);
    private static final VoxelShape SHAPE_QUARTER = Shapes.m_83048_(0.125, 0.0, 0.125, 0.875, 0.375, 0.875);
    
    @Override
    public VoxelShape m_5940_(BlockState state, net.minecraft.world.level.BlockGetter level, BlockPos pos, net.minecraft.world.phys.shapes.CollisionContext context) {
        int count = state.m_61143_(COUNT);
        // COUNT is bounded to 1..4 by its property, so the default branch only covers states
        // outside that range.
        switch (count) {
            case 1: return SHAPE_FULL;
            case 2: return SHAPE_3_QUARTERS;
            case 3: return SHAPE_HALF;
            case 4: return SHAPE_QUARTER;
            default: return SHAPE_FULL;
        }
    }
    
    @Override
    public VoxelShape m_5939_(BlockState state, net.minecraft.world.level.BlockGetter level, BlockPos pos, net.minecraft.world.phys.shapes.CollisionContext context) {
        // Collision reuses the outline shape, so what the player bumps into matches what they aim
        // at.
        return m_5940_(state, level, pos, context);
    }
}
