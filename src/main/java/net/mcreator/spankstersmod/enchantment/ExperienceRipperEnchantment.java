/*
 * An enchantment for weapons, applied from the main hand, with levels up to 5.
 * ExperienceRipperTest expects it to pay five experience per level.
 */
package net.mcreator.spankstersmod.enchantment;

import net.minecraft.world.entity.EquipmentSlot;
import net.minecraft.world.item.enchantment.Enchantment;
import net.minecraft.world.item.enchantment.EnchantmentCategory;

public class ExperienceRipperEnchantment extends Enchantment {
	public ExperienceRipperEnchantment() {
		super(Enchantment.Rarity.COMMON, EnchantmentCategory.WEAPON, new EquipmentSlot[]{EquipmentSlot.MAINHAND});
	}

	// ExperienceRipper1Procedure pays for levels 1 to 5.
	@Override
	public int m_6586_() {
		return 5;
	}
}
