// Minecraft stand-in.
package net.minecraft.world.item.enchantment;

import it.unimi.dsi.fastutil.objects.Object2IntMap;
import it.unimi.dsi.fastutil.objects.Object2IntOpenHashMap;
import java.util.Set;
import java.util.function.Predicate;
import net.minecraft.core.Holder;

public class ItemEnchantments {
    public static final ItemEnchantments EMPTY = new ItemEnchantments(new Object2IntOpenHashMap<>());
    final Object2IntOpenHashMap<Holder<Enchantment>> enchantments;

    ItemEnchantments(Object2IntOpenHashMap<Holder<Enchantment>> enchantments) { this.enchantments = enchantments; }
    public Set<Object2IntMap.Entry<Holder<Enchantment>>> entrySet() { return enchantments.object2IntEntrySet(); }

    public static class Mutable extends ItemEnchantments {
        public Mutable(ItemEnchantments from) { super(new Object2IntOpenHashMap<>(from.enchantments)); }
        /**
         * Stores level 0 too; Minecraft removes the entry then.
         */
        public void set(Holder<Enchantment> enchantment, int level) { enchantments.put(enchantment, level); }
        /**
         * Always 0, unlike Minecraft's stored level.
         */
        public int getLevel(Holder<Enchantment> enchantment) { return 0; }
        public Set<Holder<Enchantment>> keySet() { return Set.of(); }
        public void upgrade(Holder<Enchantment> enchantment, int level) { }
        public void removeIf(Predicate<Holder<Enchantment>> predicate) { }
        /**
         * Returns this, not a copy.
         */
        public ItemEnchantments toImmutable() { return this; }
    }
}
