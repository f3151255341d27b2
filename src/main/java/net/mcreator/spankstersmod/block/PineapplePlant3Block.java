/*
 * A block that hands each random tick to PineapplePlant3ProcedureProcedure and keeps no state of
 * its own.
 */
package net.mcreator.spankstersmod.block;

import java.util.Random;

import net.mcreator.spankstersmod.procedures.PineapplePlant3ProcedureProcedure;
import net.minecraft.core.BlockPos;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.state.BlockBehaviour;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.material.Material;

public class PineapplePlant3Block extends Block {
	public PineapplePlant3Block() {
		super(BlockBehaviour.Properties.m_60939_(Material.f_76300_).m_60977_());
	}

	@Override
	public void m_7455_(BlockState blockstate, ServerLevel world, BlockPos pos, Random random) {
		// The block state and random source are not passed on, so the procedure sees only the
		// level and the three integer coordinates.
		PineapplePlant3ProcedureProcedure.execute(world, pos.m_123341_(), pos.m_123342_(), pos.m_123343_());
	}
}
