/*
 * Entry point the loader builds for the "spanksters_mod" id. Its constructor binds each deferred
 * register to the mod event bus, so the mod's blocks, items, enchantments, world features and
 * menus are created when registration runs.
 */
package net.mcreator.spankstersmod;

import net.mcreator.spankstersmod.init.SpankstersModModBlocks;
import net.mcreator.spankstersmod.init.SpankstersModModEnchantments;
import net.mcreator.spankstersmod.init.SpankstersModModFeatures;
import net.mcreator.spankstersmod.init.SpankstersModModItems;
import net.mcreator.spankstersmod.init.SpankstersModModMenus;
import net.minecraftforge.eventbus.api.IEventBus;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.javafmlmod.FMLJavaModLoadingContext;

@Mod("spanksters_mod")
public class SpankstersModMod {
	public static final String MODID = "spanksters_mod";

	public SpankstersModMod() {
		IEventBus bus = FMLJavaModLoadingContext.get().getModEventBus();
		SpankstersModModBlocks.REGISTRY.register(bus);
		SpankstersModModItems.REGISTRY.register(bus);
		SpankstersModModEnchantments.REGISTRY.register(bus);
		SpankstersModModFeatures.REGISTRY.register(bus);
		SpankstersModModMenus.REGISTRY.register(bus);
	}
}
