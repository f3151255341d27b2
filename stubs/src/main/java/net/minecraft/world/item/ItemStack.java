// Stand-in for Minecraft's ItemStack: an item, a count and enchantment levels; empty when it has no item or no count.
package net.minecraft.world.item;

import java.util.HashMap;
import java.util.Map;

import net.minecraft.world.item.enchantment.Enchantment;
import net.minecraft.world.level.ItemLike;

public final class ItemStack {
	public static final ItemStack f_41583_ = new ItemStack((ItemLike) null);

	private final Item item;
	private int count;
	private final Map<Enchantment, Integer> enchantments = new HashMap<>();

	public ItemStack(ItemLike item) {
		this(item, 1);
	}

	public ItemStack(ItemLike item, int count) {
		this.item = item == null ? null : item.m_5456_();
		this.count = count;
	}

	public boolean isEmpty() {
		return item == null || item == Items.f_41852_ || count <= 0;
	}

	public Item m_41720_() {
		return isEmpty() ? Items.f_41852_ : item;
	}

	public int m_41613_() {
		return isEmpty() ? 0 : count;
	}

	public void m_41764_(int count) {
		this.count = count;
	}

	/** Takes up to the amount off this stack into a new one. */
	public ItemStack split(int amount) {
		int taken = Math.min(amount, m_41613_());
		ItemStack part = new ItemStack(item, taken);
		part.enchantments.putAll(enchantments);
		this.count -= taken;
		return part;
	}

	public void m_41663_(Enchantment enchantment, int level) {
		enchantments.put(enchantment, level);
	}

	public int enchantmentLevel(Enchantment enchantment) {
		return isEmpty() ? 0 : enchantments.getOrDefault(enchantment, 0);
	}
}
