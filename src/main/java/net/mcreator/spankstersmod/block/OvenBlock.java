/*
 * A block of strength 3 that opens the oven menu when it is used. The menu holds the two oven
 * slots itself, not a block entity, so each opening starts with empty slots.
 */
package net.mcreator.spankstersmod.block;

import net.mcreator.spankstersmod.world.inventory.OvenMenu;
import net.minecraft.core.BlockPos;
import net.minecraft.network.chat.TextComponent;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.InteractionResult;
import net.minecraft.world.SimpleMenuProvider;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.state.BlockBehaviour;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.material.Material;
import net.minecraft.world.phys.BlockHitResult;

public class OvenBlock extends Block {
	public OvenBlock() {
		super(BlockBehaviour.Properties.m_60939_(Material.f_76278_).m_60978_(3f));
	}

	@Override
	public InteractionResult m_6227_(BlockState blockstate, Level world, BlockPos pos, Player entity, InteractionHand hand, BlockHitResult hit) {
		// Only the server opens the menu, and the game mirrors it to the client through the
		// registered MenuType.
		if (entity instanceof ServerPlayer player)
			player.m_5893_(new SimpleMenuProvider((id, inventory, menuPlayer) -> new OvenMenu(id, inventory), new TextComponent("Oven")));
		// This is returned on both sides, so the click counts as handled even on the client, where
		// no menu is opened here.
		return InteractionResult.SUCCESS;
	}
}
