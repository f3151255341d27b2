/*
 * Random growth step for a pineapple plant: with 70% chance, and when the two blocks above are
 * air, it sets the plant to its final stage and places a pineapple block directly on top.
 */
package net.mcreator.spankstersmod.procedures;

import net.mcreator.spankstersmod.init.SpankstersModModBlocks;
import net.minecraft.core.BlockPos;
import net.minecraft.world.level.LevelAccessor;
import net.minecraft.world.level.block.Blocks;

public class PineapplePlant3ProcedureProcedure {
	public static void execute(LevelAccessor world, double x, double y, double z) {
		if ((Math.random() < 0.7) && ((world.m_8055_(new BlockPos(x, (y + 1), z))).m_60734_() == Blocks.f_50016_) && ((world.m_8055_(new BlockPos(x, (y + 2), z))).m_60734_() == Blocks.f_50016_)) {
			// This branch and the next test the same position condition in opposite senses, so at
			// most one runs; when false the integer read must exceed 8, when true it need only
			// exceed 5.
			if (!world.m_46861_(new BlockPos(x, y, z)) && world.m_46803_(new BlockPos(x, y, z)) > 8) {
				// Flag 3 notifies neighbours and sends the change to clients; the air state is
				// overwritten by the plant on the next line.
				world.m_7731_(new BlockPos(x, y, z), Blocks.f_50016_.m_49966_(), 3);
				world.m_7731_(new BlockPos(x, y, z), SpankstersModModBlocks.PINEAPPLE_PLANT_4.get().m_49966_(), 3);
				// Only y+1 is filled, though y+2 was also required to be air.
				world.m_7731_(new BlockPos(x, (y + 1), z), SpankstersModModBlocks.PINEAPPLE_BLOCK.get().m_49966_(), 3);
			}
			if (world.m_46861_(new BlockPos(x, y, z)) && world.m_46803_(new BlockPos(x, y, z)) > 5) {
				world.m_7731_(new BlockPos(x, y, z), Blocks.f_50016_.m_49966_(), 3);
				world.m_7731_(new BlockPos(x, y, z), SpankstersModModBlocks.PINEAPPLE_PLANT_4.get().m_49966_(), 3);
				world.m_7731_(new BlockPos(x, (y + 1), z), SpankstersModModBlocks.PINEAPPLE_BLOCK.get().m_49966_(), 3);
			}
		}
	}
}
