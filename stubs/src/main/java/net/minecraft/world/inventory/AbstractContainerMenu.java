// Stand-in for Minecraft's AbstractContainerMenu: a menu's slots, id and type. Client and server share one menu here, so nothing is sent.
package net.minecraft.world.inventory;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.world.Container;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;

public abstract class AbstractContainerMenu {
	public final List<Slot> f_38839_ = new ArrayList<>();
	public final int f_38840_;
	private final MenuType<?> menuType;

	protected AbstractContainerMenu(MenuType<?> menuType, int containerId) {
		this.menuType = menuType;
		this.f_38840_ = containerId;
	}

	public MenuType<?> m_6772_() {
		return menuType;
	}

	protected Slot m_38897_(Slot slot) {
		f_38839_.add(slot);
		return slot;
	}

	public boolean m_6366_(Player player, int id) {
		return false;
	}

	public abstract boolean m_6875_(Player player);

	/** What a shift-click on the slot moves; unless a menu overrides it, the slot's own stack. */
	public ItemStack m_7648_(Player player, int index) {
		return f_38839_.get(index).m_7993_();
	}

	public void m_38946_() {
	}

	public void m_6877_(Player player) {
	}

	/** Gives everything in the container back to the player. */
	protected void m_150411_(Player player, Container container) {
		for (int slot = 0; slot < container.getContainerSize(); slot++)
			player.m_150109_().m_150079_(container.removeItemNoUpdate(slot));
	}
}
