/*
 * Exercises the oven block end to end. Before each test, a fresh overworld level gets an oven at
 * (0, 64, 0), the player uses it, and the slot map of the OvenMenu that opens is kept. Tests treat
 * slot 0 as the input and slot 1 as the output, and fill them through Slot.m_5852_. They then
 * press a button on the open OvenScreen, found by its label, and read the slots back. One test
 * closes the menu and checks that the slots' items move into the player's inventory.
 */
package net.mcreator.spankstersmod;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.util.Map;

import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;

import net.mcreator.spankstersmod.client.gui.OvenScreen;
import net.mcreator.spankstersmod.init.SpankstersModModBlocks;
import net.mcreator.spankstersmod.init.SpankstersModModItems;
import net.mcreator.spankstersmod.world.inventory.OvenMenu;
import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.components.Button;
import net.minecraft.core.BlockPos;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.entity.player.Inventory;
import net.minecraft.world.inventory.Slot;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;
import net.minecraft.world.phys.BlockHitResult;
import net.minecraftforge.fml.ModLoader;
import net.minecraftforge.registries.RegistryObject;

class OvenTest {
	private ServerPlayer player;
	/**
	 * Replaced by openOven before every test, so no test sees another test's slots.
	 */
	private Map<Integer, Slot> slots;

	/** A player uses an oven block, which opens the oven's menu and, at the client, its screen. */
	@BeforeEach
	void openOven() {
		ModLoader.load();
		ServerLevel level = new ServerLevel(Level.f_46428_);
		player = new ServerPlayer();
		BlockPos pos = new BlockPos(0, 64, 0);
		level.m_7731_(pos, SpankstersModModBlocks.OVEN.get().m_49966_(), 3);
		level.m_8055_(pos).m_60664_(level, player, InteractionHand.MAIN_HAND, new BlockHitResult(pos));
		// Fails with a NullPointerException or ClassCastException if using the block opened no
		// OvenMenu.
		slots = ((OvenMenu) player.f_36096_).get();
	}

	private void press(String label) {
		OvenScreen screen = (OvenScreen) Minecraft.m_91087_().screen;
		// Every child is cast to Button, so a child of any other type throws. If no button carries
		// the label, orElseThrow fails the test rather than silently pressing nothing.
		screen.children.stream().map(Button.class::cast).filter(button -> button.getMessage().getString().equals(label)).findFirst().orElseThrow().m_5691_();
	}

	private static ItemStack stack(RegistryObject<Item> item, int count) {
		return new ItemStack(item.get(), count);
	}

	/**
	 * Compares the slot's item by identity with the registered item, then checks its exact count.
	 */
	private void assertSlot(int slot, RegistryObject<Item> item, int count) {
		assertSame(item.get(), slots.get(slot).m_7993_().m_41720_());
		assertEquals(count, slots.get(slot).m_7993_().m_41613_());
	}

	@Test
	void theButton350BakesBatterIntoCake() {
		slots.get(0).m_5852_(stack(SpankstersModModItems.CAKE_PAN_VANILLA_BATTER, 2));
		// Two presses on a stack of two leave the input empty and two cakes in slot 1.
		press("350");
		press("350");
		assertTrue(slots.get(0).m_7993_().isEmpty());
		assertSlot(1, SpankstersModModItems.CAKE_PAN_VANILLA_CAKE, 2);
	}

	@Test
	void theButton375BakesRawPieIntoHomemadePie() {
		slots.get(0).m_5852_(stack(SpankstersModModItems.RAW_PUMPKIN_PIE, 2));
		press("375");
		press("375");
		assertTrue(slots.get(0).m_7993_().isEmpty());
		assertSlot(1, SpankstersModModItems.HOMEMADE_PUMPKIN_PIE, 2);
	}

	@Test
	void nothingBakesWhenTheOutputIsTakenOrFullOrTheInputIsWrong() {
		slots.get(0).m_5852_(stack(SpankstersModModItems.CAKE_PAN_VANILLA_BATTER, 1));
		slots.get(1).m_5852_(stack(SpankstersModModItems.PIE_DOUGH, 1));
		// The output holds pie dough, a different item, so the batter stays and the dough is
		// untouched.
		press("350");
		assertSlot(0, SpankstersModModItems.CAKE_PAN_VANILLA_BATTER, 1);
		assertSlot(1, SpankstersModModItems.PIE_DOUGH, 1);

		// 64 cakes is a full stack (StartTest checks 64 for these items), so there is no room for
		// another cake.
		slots.get(1).m_5852_(stack(SpankstersModModItems.CAKE_PAN_VANILLA_CAKE, 64));
		press("350");
		assertSlot(0, SpankstersModModItems.CAKE_PAN_VANILLA_BATTER, 1);
		assertSlot(1, SpankstersModModItems.CAKE_PAN_VANILLA_CAKE, 64);

		// This is raw pie at 350 with an empty output; only 375 bakes it, as the test above shows.
		slots.get(0).m_5852_(stack(SpankstersModModItems.RAW_PUMPKIN_PIE, 1));
		slots.get(1).m_5852_(ItemStack.f_41583_);
		press("350");
		assertSlot(0, SpankstersModModItems.RAW_PUMPKIN_PIE, 1);
		assertTrue(slots.get(1).m_7993_().isEmpty());
	}

	@Test
	void closingTheOvenGivesItsItemsBack() {
		slots.get(0).m_5852_(stack(SpankstersModModItems.CAKE_PAN_VANILLA_BATTER, 3));
		slots.get(1).m_5852_(stack(SpankstersModModItems.CAKE_PAN_VANILLA_CAKE, 2));
		// m_6915_ runs the menu's m_6877_ and then sets f_36096_ to null. The items land in
		// inventory slots 0 and 1 in the oven's slot order.
		player.m_6915_();
		assertNull(player.f_36096_);
		Inventory inventory = player.m_150109_();
		assertSame(SpankstersModModItems.CAKE_PAN_VANILLA_BATTER.get(), inventory.getItem(0).m_41720_());
		assertEquals(3, inventory.getItem(0).m_41613_());
		assertSame(SpankstersModModItems.CAKE_PAN_VANILLA_CAKE.get(), inventory.getItem(1).m_41720_());
		assertEquals(2, inventory.getItem(1).m_41613_());
	}
}
