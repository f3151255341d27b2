package net.mcreator.spankstersmod.world.inventory;

import java.util.HashMap;
import java.util.Map;
import java.util.function.Supplier;

import net.mcreator.spankstersmod.init.SpankstersModModMenus;
import net.mcreator.spankstersmod.procedures.Bake350Procedure;
import net.mcreator.spankstersmod.procedures.Bake375Procedure;
import net.minecraft.world.Container;
import net.minecraft.world.SimpleContainer;
import net.minecraft.world.entity.player.Inventory;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.inventory.AbstractContainerMenu;
import net.minecraft.world.inventory.Slot;
import net.minecraft.world.item.ItemStack;

public class OvenMenu extends AbstractContainerMenu implements Supplier<Map<Integer, Slot>> {
	// The oven has no block entity, so its two slots (0 the input, 1 the output) live with the menu.
	private final Container internal = new SimpleContainer(2);
	private final Map<Integer, Slot> customSlots = new HashMap<>();

	public OvenMenu(int id, Inventory inv) {
		super(SpankstersModModMenus.OVEN.get(), id);
		// Menu slot indices: 0 and 1 are the oven, 2 to 28 the main inventory, 29 to 37 the
		// hotbar.
		this.customSlots.put(0, this.m_38897_(new Slot(internal, 0, 56, 35)));
		this.customSlots.put(1, this.m_38897_(new Slot(internal, 1, 116, 35)));
		// The main inventory is player indices 9 to 35, as sj + (si + 1) * 9; si 0, sj 0 gives 9.
		// Rows are 18 pixels apart from y 84.
		for (int si = 0; si < 3; ++si)
			for (int sj = 0; sj < 9; ++sj)
				this.m_38897_(new Slot(inv, sj + (si + 1) * 9, 8 + sj * 18, 84 + si * 18));
		// Hotbar, player indices 0 to 8, drawn at y 142.
		for (int si = 0; si < 9; ++si)
			this.m_38897_(new Slot(inv, si, 8 + si * 18, 142));
	}

	@Override
	public boolean m_6875_(Player player) {
		// Always true, so the menu stays open however far the player moves from the oven.
		return true;
	}

	// A shift-click moves nothing. The game repeats this move while it returns the slot's own stack,
	// as the default does, so without this override a shift-click would never end.
	@Override
	public ItemStack m_7648_(Player player, int index) {
		return ItemStack.f_41583_;
	}

	@Override
	public boolean m_6366_(Player player, int id) {
		// Ids 0 and 1 come from OvenScreen's buttons. Any other id bakes nothing and still returns
		// true.
		if (id == 0)
			Bake350Procedure.execute(player);
		if (id == 1)
			Bake375Procedure.execute(player);
		return true;
	}

	// What is left in the oven goes back to the player when the menu closes.
	@Override
	public void m_6877_(Player player) {
		super.m_6877_(player);
		this.m_150411_(player, internal);
	}

	@Override
	public Map<Integer, Slot> get() {
		// Only the two oven slots, keyed 0 and 1; the player's slots are not included.
		return customSlots;
	}
}
