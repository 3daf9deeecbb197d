// Stand-in for Minecraft 1.20.1's Animal (not the game's code): a baby while its age is below 0.
package net.minecraft.world.entity.animal;

import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.level.Level;

public class Animal extends LivingEntity {
    private int age;

    protected Animal(EntityType<? extends Animal> type, Level level) { super(type, level); }

    public void setAge(int age) { this.age = age; }

    @Override
    public boolean m_6162_() { return age < 0; }
}
