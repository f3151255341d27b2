/*
 * Performs one baking step on a player's open menu whose slots are exposed as an index-keyed map.
 * The static method checks the output slot, its count and the input slot, then removes one item
 * from slot 0 and rewrites slot 1 with one more cake. It keeps no state between calls.
 */
package net.mcreator.spankstersmod.procedures;

import java.util.Map;
import java.util.function.Supplier;

import net.mcreator.spankstersmod.init.SpankstersModModItems;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.inventory.Slot;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.block.Blocks;

public class Bake350Procedure {
	// Takes one batter from slot 0 and adds one baked cake to slot 1 if that slot is empty or already holds cakes with room left
	public static void execute(Entity entity) {
		if (entity == null)
			return;
		// Without a server player whose menu supplies a slot map, every read falls back to the
		// empty stack, whose item is air; slot 1 then passes, but slot 0 cannot match the batter,
		// so nothing changes.
		if ((((entity instanceof ServerPlayer _plrCldCheck1 && _plrCldCheck1.f_36096_ instanceof Supplier _current && _current.get() instanceof Map _slots
				? ((Slot) _slots.get(1)).m_7993_()
				: ItemStack.f_41583_).m_41720_() == SpankstersModModItems.CAKE_PAN_VANILLA_CAKE.get())
				|| ((entity instanceof ServerPlayer _plrCldCheck2 && _plrCldCheck2.f_36096_ instanceof Supplier _current && _current.get() instanceof Map<?, ?> _slots
						? ((Slot) _slots.get(1)).m_7993_()
						: ItemStack.f_41583_).m_41720_() == Blocks.f_50016_.m_5456_())) && !(new Object() {
							// Returns the slot's count, or 0 when the menu lookup fails; slot 1
							// holding 63 still passes, so output can reach 64 but not exceed it.
							public int getAmount(int sltid) {
								if (entity instanceof ServerPlayer _player && _player.f_36096_ instanceof Supplier _current && _current.get() instanceof Map _slots) {
									ItemStack stack = ((Slot) _slots.get(sltid)).m_7993_();
									if (stack != null)
										return stack.m_41613_();
								}
								return 0;
							}
						}.getAmount(1) > 63)
				&& (((entity instanceof ServerPlayer _plrCldCheck3 && _plrCldCheck3.f_36096_ instanceof Supplier _current && _current.get() instanceof Map _slots
						? ((Slot) _slots.get(0)).m_7993_()
						: ItemStack.f_41583_).m_41720_() == SpankstersModModItems.CAKE_PAN_VANILLA_BATTER.get()))) {
			// Input is consumed before output is written, and changes are broadcast after each
			// slot edit.
			if (entity instanceof ServerPlayer _player && _player.f_36096_ instanceof Supplier _current && _current.get() instanceof Map<?, ?> _slots) {
				((Slot) _slots.get(0)).m_6201_(1);
				_player.f_36096_.m_38946_();
			}
			if (entity instanceof ServerPlayer _player && _player.f_36096_ instanceof Supplier _current && _current.get() instanceof Map<?, ?> _slots) {
				// A new stack replaces slot 1; since only air or cake passed the check, the count
				// carries over: 5 cakes become 6, an empty slot (count 0) becomes 1.
				ItemStack _setstack = new ItemStack(SpankstersModModItems.CAKE_PAN_VANILLA_CAKE.get());
				_setstack.m_41764_((new Object() {
					public int getAmount(int sltid) {
						if (entity instanceof ServerPlayer _player && _player.f_36096_ instanceof Supplier _current && _current.get() instanceof Map _slots) {
							ItemStack stack = ((Slot) _slots.get(sltid)).m_7993_();
							if (stack != null)
								return stack.m_41613_();
						}
						return 0;
					}
				}.getAmount(1)) + 1);
				((Slot) _slots.get(1)).m_5852_(_setstack);
				_player.f_36096_.m_38946_();
			}
		}
	}
}
