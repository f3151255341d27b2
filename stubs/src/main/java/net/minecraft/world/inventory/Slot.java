// Stand-in for Minecraft's Slot: one slot of a container.
package net.minecraft.world.inventory;

import net.minecraft.world.Container;
import net.minecraft.world.item.ItemStack;

/**
 * The x and y are dropped; Minecraft's Slot keeps them.
 */
public class Slot {
	private final Container container;
	private final int slot;

	public Slot(Container container, int slot, int x, int y) {
		this.container = container;
		this.slot = slot;
	}

	public ItemStack m_7993_() {
		return container.getItem(slot);
	}

	public ItemStack m_6201_(int amount) {
		return container.removeItem(slot, amount);
	}

	public void m_5852_(ItemStack stack) {
		container.setItem(slot, stack);
	}
}
