/*
 * Holds the deferred register for the mod's enchantments under MODID, which the main mod class
 * binds to the mod bus. EXPERIENCE_RIPPER resolves only after that registration has run.
 */
package net.mcreator.spankstersmod.init;

import net.mcreator.spankstersmod.SpankstersModMod;
import net.mcreator.spankstersmod.enchantment.ExperienceRipperEnchantment;
import net.minecraft.world.item.enchantment.Enchantment;
import net.minecraftforge.registries.DeferredRegister;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.RegistryObject;

public class SpankstersModModEnchantments {
	public static final DeferredRegister<Enchantment> REGISTRY = DeferredRegister.create(ForgeRegistries.ENCHANTMENTS, SpankstersModMod.MODID);
	public static final RegistryObject<Enchantment> EXPERIENCE_RIPPER = REGISTRY.register("experience_ripper", ExperienceRipperEnchantment::new);
}
