/*
 * Registers the single menu type OVEN. Its factory builds an OvenMenu from a window id and the
 * player's inventory when the client is told to open that menu.
 */
package net.mcreator.spankstersmod.init;

import net.mcreator.spankstersmod.SpankstersModMod;
import net.mcreator.spankstersmod.world.inventory.OvenMenu;
import net.minecraft.world.inventory.MenuType;
import net.minecraftforge.registries.DeferredRegister;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.RegistryObject;

public class SpankstersModModMenus {
	public static final DeferredRegister<MenuType<?>> REGISTRY = DeferredRegister.create(ForgeRegistries.CONTAINERS, SpankstersModMod.MODID);
	public static final RegistryObject<MenuType<OvenMenu>> OVEN = REGISTRY.register("oven", () -> new MenuType<>(OvenMenu::new));
}
