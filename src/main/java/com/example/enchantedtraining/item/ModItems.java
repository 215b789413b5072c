/*
 * Registers one item under the enchantedtraining:druid_egg id and adds it to the vanilla spawn
 * eggs creative tab. The item is registered when the class initialises, so calling registerAll
 * also triggers that registration before it hooks the tab. The helper attaches the item's resource
 * key to its properties before the factory builds the item.
 */
package com.example.enchantedtraining.item;

import java.util.function.Function;

import net.fabricmc.fabric.api.creativetab.v1.CreativeModeTabEvents;
import net.minecraft.core.Registry;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.core.registries.Registries;
import net.minecraft.resources.Identifier;
import net.minecraft.resources.ResourceKey;
import net.minecraft.world.item.CreativeModeTabs;
import net.minecraft.world.item.Item;

public final class ModItems {
    public static final Identifier DRUID_EGG_ID = Identifier.fromNamespaceAndPath("enchantedtraining", "druid_egg");

    public static final Item DRUID_EGG = register(DRUID_EGG_ID, DruidEggItem::new);

    private ModItems() {
    }

    public static void registerAll() {
        CreativeModeTabEvents.modifyOutputEvent(CreativeModeTabs.SPAWN_EGGS)
                .register(output -> output.accept(DRUID_EGG));
    }

    private static Item register(Identifier id, Function<Item.Properties, Item> factory) {
        ResourceKey<Item> key = ResourceKey.create(Registries.ITEM, id);
        // The key must be set before the factory runs so that the constructed item carries its own
        // id.
        Item.Properties properties = new Item.Properties().setId(key);
        Item item = factory.apply(properties);
        return Registry.register(BuiltInRegistries.ITEM, id, item);
    }
}
