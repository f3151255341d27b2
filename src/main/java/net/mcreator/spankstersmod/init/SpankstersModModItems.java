/*
 * Declares the mod's items in one deferred register, which the main mod class binds to the mod
 * bus. Six items come from their own classes. Three plain items are built inline with the same
 * properties, and the last is the block item that lets the oven be held and placed. Each supplier
 * runs only when the item registry fills, not when this class loads.
 */
package net.mcreator.spankstersmod.init;

import net.mcreator.spankstersmod.SpankstersModMod;
import net.mcreator.spankstersmod.item.GroundCinnamonItem;
import net.mcreator.spankstersmod.item.PieDoughItem;
import net.mcreator.spankstersmod.item.PlatedPumpkinPieItem;
import net.mcreator.spankstersmod.item.PumpkinPureeItem;
import net.mcreator.spankstersmod.item.RawPumpkinPieItem;
import net.mcreator.spankstersmod.item.RoastedCarrotItem;
import net.minecraft.world.item.BlockItem;
import net.minecraft.world.item.CreativeModeTab;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.Rarity;
import net.minecraftforge.registries.DeferredRegister;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.RegistryObject;

public class SpankstersModModItems {
	public static final DeferredRegister<Item> REGISTRY = DeferredRegister.create(ForgeRegistries.ITEMS, SpankstersModMod.MODID);
	public static final RegistryObject<Item> GROUND_CINNAMON = REGISTRY.register("ground_cinnamon", GroundCinnamonItem::new);
	public static final RegistryObject<Item> PIE_DOUGH = REGISTRY.register("pie_dough", PieDoughItem::new);
	public static final RegistryObject<Item> PLATED_PUMPKIN_PIE = REGISTRY.register("plated_pumpkin_pie", PlatedPumpkinPieItem::new);
	public static final RegistryObject<Item> PUMPKIN_PUREE = REGISTRY.register("pumpkin_puree", PumpkinPureeItem::new);
	public static final RegistryObject<Item> RAW_PUMPKIN_PIE = REGISTRY.register("raw_pumpkin_pie", RawPumpkinPieItem::new);
	public static final RegistryObject<Item> ROASTED_CARROT = REGISTRY.register("roasted_carrot", RoastedCarrotItem::new);
	/**
	 * The three inline items share one set of properties: a creative tab, a stack limit of 64 and
	 * common rarity. They have no behaviour beyond a plain Item.
	 */
	public static final RegistryObject<Item> CAKE_PAN_VANILLA_BATTER = REGISTRY.register("cake_pan_vanilla_batter",
			() -> new Item(new Item.Properties().m_41491_(CreativeModeTab.f_40753_).m_41487_(64).m_41497_(Rarity.COMMON)));
	public static final RegistryObject<Item> CAKE_PAN_VANILLA_CAKE = REGISTRY.register("cake_pan_vanilla_cake",
			() -> new Item(new Item.Properties().m_41491_(CreativeModeTab.f_40753_).m_41487_(64).m_41497_(Rarity.COMMON)));
	public static final RegistryObject<Item> HOMEMADE_PUMPKIN_PIE = REGISTRY.register("homemade_pumpkin_pie",
			() -> new Item(new Item.Properties().m_41491_(CreativeModeTab.f_40753_).m_41487_(64).m_41497_(Rarity.COMMON)));
	/**
	 * OVEN.get() sits inside the supplier, so the block is looked up only when items register.
	 * Calling it while this class loads would throw, because the block registry object would still
	 * be empty then.
	 */
	public static final RegistryObject<Item> OVEN = REGISTRY.register("oven", () -> new BlockItem(SpankstersModModBlocks.OVEN.get(), new Item.Properties().m_41491_(CreativeModeTab.f_40753_)));
}
