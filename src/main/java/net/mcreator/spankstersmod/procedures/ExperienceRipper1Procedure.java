/*
 * Grants experience when a living entity starts using a sword that carries the Experience Ripper
 * enchantment. The Forge handler forwards the entity and item to a shared private routine, which
 * reads the enchantment level on the stack and awards points in steps of five.
 */
package net.mcreator.spankstersmod.procedures;

import javax.annotation.Nullable;

import net.mcreator.spankstersmod.init.SpankstersModModEnchantments;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.SwordItem;
import net.minecraft.world.item.enchantment.EnchantmentHelper;
import net.minecraftforge.event.entity.living.LivingEntityUseItemEvent;
import net.minecraftforge.eventbus.api.Event;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;

/**
 * Makes Forge register the static handler below on the event bus.
 */
@Mod.EventBusSubscriber
public class ExperienceRipper1Procedure {
	@SubscribeEvent
	public static void onUseItemStart(LivingEntityUseItemEvent.Start event) {
		if (event != null && event.getEntity() != null) {
			execute(event, event.getEntity(), event.getItem());
		}
	}

	/**
	 * Entry point for direct calls with no event; passes null to the same routine.
	 */
	public static void execute(Entity entity, ItemStack itemstack) {
		execute(null, entity, itemstack);
	}

	private static void execute(@Nullable Event event, Entity entity, ItemStack itemstack) {
		if (entity == null)
			return;
		// Level 0 means the enchantment is absent, so nothing happens; non-sword items are ignored
		// even when enchanted.
		if ((itemstack.m_41720_() instanceof SwordItem) && !(EnchantmentHelper.m_44843_(SpankstersModModEnchantments.EXPERIENCE_RIPPER.get(), itemstack) == 0)) {
			// Each level from 1 to 5 awards five points per level (level 3 gives 15); levels above
			// 5 and entities that are not players get nothing, and since the level is one number
			// at most one branch matches.
			if ((EnchantmentHelper.m_44843_(SpankstersModModEnchantments.EXPERIENCE_RIPPER.get(), itemstack) == 1) && (entity instanceof Player _player))
				_player.m_6756_(5);
			if ((EnchantmentHelper.m_44843_(SpankstersModModEnchantments.EXPERIENCE_RIPPER.get(), itemstack) == 2) && (entity instanceof Player _player))
				_player.m_6756_(10);
			if ((EnchantmentHelper.m_44843_(SpankstersModModEnchantments.EXPERIENCE_RIPPER.get(), itemstack) == 3) && (entity instanceof Player _player))
				_player.m_6756_(15);
			if ((EnchantmentHelper.m_44843_(SpankstersModModEnchantments.EXPERIENCE_RIPPER.get(), itemstack) == 4) && (entity instanceof Player _player))
				_player.m_6756_(20);
			if ((EnchantmentHelper.m_44843_(SpankstersModModEnchantments.EXPERIENCE_RIPPER.get(), itemstack) == 5) && (entity instanceof Player _player))
				_player.m_6756_(25);
		}
	}
}
