/*
 * Tests the Experience Ripper payout: a player who starts using a sword with the enchantment at
 * level 1 to 5 gains five experience per level. The second test covers cases that must pay
 * nothing: no enchantment, a non-sword item, and a level above 5. For a holder that is not a
 * player, the use call only has to not throw.
 */
package net.mcreator.spankstersmod;

import static org.junit.jupiter.api.Assertions.assertDoesNotThrow;
import static org.junit.jupiter.api.Assertions.assertEquals;

import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

import net.mcreator.spankstersmod.init.SpankstersModModEnchantments;
import net.mcreator.spankstersmod.init.SpankstersModModItems;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.SwordItem;
import net.minecraftforge.fml.ModLoader;

class ExperienceRipperTest {
	@BeforeAll
	static void load() {
		ModLoader.load();
	}

	/**
	 * Level 0 leaves the stack without the enchantment, so the same helper also builds the
	 * unenchanted case.
	 */
	private static ItemStack enchanted(Item item, int level) {
		ItemStack stack = new ItemStack(item);
		if (level > 0)
			stack.m_41663_(SpankstersModModEnchantments.EXPERIENCE_RIPPER.get(), level);
		return stack;
	}

	/** The experience a player gains by starting to use the stack. */
	private static int experienceFromUsing(ItemStack stack) {
		ServerPlayer player = new ServerPlayer();
		player.m_21008_(InteractionHand.MAIN_HAND, stack);
		player.m_6672_(InteractionHand.MAIN_HAND);
		return player.f_36079_;
	}

	@Test
	void startingToUseASwordWithExperienceRipperPaysFiveALevel() {
		// Level 3 at five per level gives 3 × 5 = 15.
		assertEquals(15, experienceFromUsing(enchanted(new SwordItem(new Item.Properties()), 3)));
	}

	@Test
	void nothingIsPaidWithoutTheEnchantmentASwordAPlayerOrALevelUpToFive() {
		assertEquals(0, experienceFromUsing(enchanted(new SwordItem(new Item.Properties()), 0)));
		assertEquals(0, experienceFromUsing(enchanted(SpankstersModModItems.PIE_DOUGH.get(), 3)));
		// Level 6 lies above the maximum of 5 and pays 0, even though the stack carries the
		// enchantment.
		assertEquals(0, experienceFromUsing(enchanted(new SwordItem(new Item.Properties()), 6)));
		// A mob that is not a player uses the enchanted sword. There is no player experience to
		// read, so the test only checks that the call does not throw.
		LivingEntity mob = new LivingEntity() {
		};
		mob.m_21008_(InteractionHand.MAIN_HAND, enchanted(new SwordItem(new Item.Properties()), 3));
		assertDoesNotThrow(() -> mob.m_6672_(InteractionHand.MAIN_HAND));
	}
}
