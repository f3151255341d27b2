/*
 * Performs one baking step on a player's open menu whose slots are exposed as an index-keyed map.
 * The static method checks the output slot, its count and the input slot, then removes one raw pie
 * from slot 0 and rewrites slot 1 with one more pie. It keeps no state between calls.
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

public class Bake375Procedure {
	// Takes one raw pie from slot 0 and adds one baked pie to slot 1 if that slot is empty or already holds pies with room left
	public static void execute(Entity entity) {
		if (entity == null)
			return;
		// If the entity is not a server player with a slot-map menu, each read yields the empty
		// stack, whose item is air; slot 1 then passes, but slot 0 never equals the raw pie, so
		// the step does nothing.
		if ((((entity instanceof ServerPlayer _plrCldCheck1 && _plrCldCheck1.f_36096_ instanceof Supplier _current && _current.get() instanceof Map _slots
				? ((Slot) _slots.get(1)).m_7993_()
				: ItemStack.f_41583_).m_41720_() == SpankstersModModItems.HOMEMADE_PUMPKIN_PIE.get())
				|| ((entity instanceof ServerPlayer _plrCldCheck2 && _plrCldCheck2.f_36096_ instanceof Supplier _current && _current.get() instanceof Map<?, ?> _slots
						? ((Slot) _slots.get(1)).m_7993_()
						: ItemStack.f_41583_).m_41720_() == Blocks.f_50016_.m_5456_())) && !(new Object() {
							// Gives the slot's count, or 0 when the lookup fails; a count of 63
							// still passes, so the result tops out at 64.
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
						: ItemStack.f_41583_).m_41720_() == SpankstersModModItems.RAW_PUMPKIN_PIE.get()))) {
			// One input is removed first, then the menu broadcasts changes so the client sees the
			// new contents.
			if (entity instanceof ServerPlayer _player && _player.f_36096_ instanceof Supplier _current && _current.get() instanceof Map<?, ?> _slots) {
				((Slot) _slots.get(0)).m_6201_(1);
				_player.f_36096_.m_38946_();
			}
			if (entity instanceof ServerPlayer _player && _player.f_36096_ instanceof Supplier _current && _current.get() instanceof Map<?, ?> _slots) {
				// Slot 1 is overwritten rather than grown; the prior count is read and
				// incremented, so 10 pies become 11 and an empty slot becomes 1.
				ItemStack _setstack = new ItemStack(SpankstersModModItems.HOMEMADE_PUMPKIN_PIE.get());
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
