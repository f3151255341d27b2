// Stand-in for Minecraft's Inventory: the player's 36 slots.
package net.minecraft.world.entity.player;

import net.minecraft.world.SimpleContainer;
import net.minecraft.world.item.ItemStack;

public class Inventory extends SimpleContainer {
	public final Player f_35978_;

	public Inventory(Player player) {
		super(36);
		this.f_35978_ = player;
	}

	/** Adds the stack to stacks of its item with room, then to empty slots. */
	public void m_150079_(ItemStack stack) {
		for (int pass = 0; pass < 2 && !stack.isEmpty(); pass++) {
			for (int slot = 0; slot < getContainerSize() && !stack.isEmpty(); slot++) {
				ItemStack held = getItem(slot);
				// Matches by item only; Minecraft also requires equal tags, such as enchantments.
				if (pass == 0 ? held.isEmpty() || held.m_41720_() != stack.m_41720_() : !held.isEmpty())
					continue;
				int room = stack.m_41720_().m_41459_() - held.m_41613_();
				ItemStack moved = stack.split(room);
				moved.m_41764_(moved.m_41613_() + held.m_41613_());
				setItem(slot, moved);
			}
		}
	}
}
