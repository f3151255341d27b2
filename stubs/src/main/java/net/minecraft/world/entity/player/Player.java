// Stand-in for Minecraft's Player: its open menu, inventory and experience.
package net.minecraft.world.entity.player;

import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.inventory.AbstractContainerMenu;

public abstract class Player extends LivingEntity {
	/** The open menu, null when none is open. */
	public AbstractContainerMenu f_36096_;
	public int f_36079_;
	private final Inventory inventory = new Inventory(this);

	public Inventory m_150109_() {
		return inventory;
	}

	public void m_6756_(int amount) {
		this.f_36079_ += amount;
	}
}
