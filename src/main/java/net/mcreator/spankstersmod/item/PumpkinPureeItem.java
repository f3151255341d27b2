/*
 * Defines an edible item in a fixed creative tab, stacking to 64 with common rarity; eating it
 * gives 1 nutrition with a 0.1 saturation modifier.
 */
package net.mcreator.spankstersmod.item;

import net.minecraft.world.food.FoodProperties;
import net.minecraft.world.item.CreativeModeTab;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.Rarity;

public class PumpkinPureeItem extends Item {
	public PumpkinPureeItem() {
		super(new Item.Properties().m_41491_(CreativeModeTab.f_40753_).m_41487_(64).m_41497_(Rarity.COMMON)
				.m_41489_((new FoodProperties.Builder()).m_38760_(1).m_38758_(0.1f).m_38767_()));
	}
}
