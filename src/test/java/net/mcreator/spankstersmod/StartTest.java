/*
 * Verifies what mod loading registers, once for the whole class: a block, an item of class
 * PieDoughItem, the enchantment (whose m_6586_ must be 5) and a rule test type. Each is looked up
 * by an id in the mod's namespace. The second test walks nine item names and checks each one's
 * tab, a stack size of 64 and common rarity. It also checks nutrition and saturation for the four
 * food items and no food properties for the rest.
 */
package net.mcreator.spankstersmod;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertInstanceOf;
import static org.junit.jupiter.api.Assertions.assertNotNull;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertSame;

import java.util.List;
import java.util.Map;

import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

import net.mcreator.spankstersmod.init.SpankstersModModBlocks;
import net.mcreator.spankstersmod.init.SpankstersModModEnchantments;
import net.mcreator.spankstersmod.item.PieDoughItem;
import net.minecraft.core.Registry;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.food.FoodProperties;
import net.minecraft.world.item.CreativeModeTab;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Rarity;
import net.minecraftforge.fml.ModLoader;
import net.minecraftforge.registries.ForgeRegistries;

class StartTest {
	@BeforeAll
	static void load() {
		ModLoader.load();
	}

	private static ResourceLocation id(String path) {
		return new ResourceLocation(SpankstersModMod.MODID, path);
	}

	@Test
	void startRegistersBlocksItemsTheEnchantmentAndRuleTestTypes() {
		assertSame(SpankstersModModBlocks.DEEPER_COAL_ORE.get(), ForgeRegistries.BLOCKS.getValue(id("deeper_coal_ore")));
		assertInstanceOf(PieDoughItem.class, ForgeRegistries.ITEMS.getValue(id("pie_dough")));
		assertSame(SpankstersModModEnchantments.EXPERIENCE_RIPPER.get(), ForgeRegistries.ENCHANTMENTS.getValue(id("experience_ripper")));
		assertEquals(5, SpankstersModModEnchantments.EXPERIENCE_RIPPER.get().m_6586_());
		// The rule test type lives in the stub's Registry.f_122861_, whose get gives null for an
		// unknown id.
		assertNotNull(Registry.f_122861_.get(id("deeper_coal_ore_match")));
	}

	@Test
	void theNineItemsAreRegisteredWithTheirProperties() {
		// nutrition and saturation of the food items; the others are not food
		Map<String, List<Number>> food = Map.of("plated_pumpkin_pie", List.of(3, 0.3f), "pumpkin_puree", List.of(1, 0.1f), "raw_pumpkin_pie", List.of(2, 0.1f),
				"roasted_carrot", List.of(6, 0.3f));
		List<String> names = List.of("ground_cinnamon", "pie_dough", "plated_pumpkin_pie", "pumpkin_puree", "raw_pumpkin_pie", "roasted_carrot", "cake_pan_vanilla_batter",
				"cake_pan_vanilla_cake", "homemade_pumpkin_pie");
		for (String name : names) {
			Item item = ForgeRegistries.ITEMS.getValue(id(name));
			// Each assertion carries the item name as its message so a failure names the item.
			assertNotNull(item, name);
			assertSame(CreativeModeTab.f_40753_, item.m_41471_(), name);
			assertEquals(64, item.m_41459_(), name);
			assertSame(Rarity.COMMON, item.m_41460_(new ItemStack(item)), name);
			FoodProperties properties = item.m_41473_();
			if (food.containsKey(name)) {
				// Expected values are boxed Integer and Float, so this is Object equality.
				// Saturation must be exactly the float 0.3f; an expected 0.3 stored as a Double
				// would never equal it.
				assertEquals(food.get(name).get(0), properties.m_38744_(), name);
				assertEquals(food.get(name).get(1), properties.m_38745_(), name);
			} else {
				assertNull(properties, name);
			}
		}
	}
}
