// Stand-in for Minecraft's LivingEntity: what it holds in each hand, and starting to use it.
package net.minecraft.world.entity;

import java.util.EnumMap;
import java.util.Map;

import net.minecraft.world.InteractionHand;
import net.minecraft.world.item.ItemStack;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.entity.living.LivingEntityUseItemEvent;

public abstract class LivingEntity extends Entity {
	private final Map<InteractionHand, ItemStack> hands = new EnumMap<>(InteractionHand.class);

	public ItemStack m_21120_(InteractionHand hand) {
		return hands.getOrDefault(hand, ItemStack.f_41583_);
	}

	public void m_21008_(InteractionHand hand, ItemStack stack) {
		hands.put(hand, stack);
	}

	/** Posts the start of use for what is in the hand, as the game does before it uses the item. */
	public void m_6672_(InteractionHand hand) {
		ItemStack stack = this.m_21120_(hand);
		// Only posts the event; Minecraft also starts using the item.
		if (!stack.isEmpty())
			MinecraftForge.EVENT_BUS.post(new LivingEntityUseItemEvent.Start(this, stack));
	}
}
