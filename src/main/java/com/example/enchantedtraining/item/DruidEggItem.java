package com.example.enchantedtraining.item;

import net.minecraft.world.entity.EntityType;
import net.minecraft.world.item.SpawnEggItem;

/**
 * The druid is a villager, spawned by the game's own spawn-egg logic.
 */
public class DruidEggItem extends SpawnEggItem {
    public DruidEggItem(Properties properties) {
        super(properties.spawnEgg(EntityType.VILLAGER));
    }
}
