/*
 * Checks when a stage-3 pineapple plant at (0, 64, 0) grows, driving it with the stub level's
 * random ticks. planted builds each level with the plant and any given blocks straight above it,
 * grows ticks until the block there changes, and blockAt reads the result by height. Under open
 * sky the plant becomes stage 4 with a pineapple block on top. A block one or two above stops
 * growth, while a roof three above leaves growth to the light level the test sets.
 */
package net.mcreator.spankstersmod;

import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertTrue;

import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

import net.mcreator.spankstersmod.init.SpankstersModModBlocks;
import net.minecraft.core.BlockPos;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.Blocks;
import net.minecraftforge.fml.ModLoader;

class PineappleTest {
	private static final BlockPos PLANT = new BlockPos(0, 64, 0);

	@BeforeAll
	static void load() {
		ModLoader.load();
	}

	/** An overworld level with a stage-3 plant, and a block at each height above it that is given. */
	private static ServerLevel planted(int... blocksAbove) {
		ServerLevel level = new ServerLevel(Level.f_46428_);
		level.m_7731_(PLANT, SpankstersModModBlocks.PINEAPPLE_PLANT_3.get().m_49966_(), 3);
		for (int height : blocksAbove)
			level.m_7731_(new BlockPos(0, 64 + height, 0), Blocks.f_152550_.m_49966_(), 3);
		return level;
	}

	/** Random ticks, a bounded number, until the plant changes. */
	private static boolean grows(ServerLevel level) {
		// The 100-tick cap ends the loop for a plant that never changes; false means none of those
		// ticks changed it.
		for (int tick = 0; tick < 100; tick++) {
			level.randomTick(PLANT);
			// Compares blocks, not states, so only a switch to another block counts as growth.
			if (level.m_8055_(PLANT).m_60734_() != SpankstersModModBlocks.PINEAPPLE_PLANT_3.get())
				return true;
		}
		return false;
	}

	private static Block blockAt(ServerLevel level, int height) {
		return level.m_8055_(new BlockPos(0, 64 + height, 0)).m_60734_();
	}

	@Test
	void aStageThreePlantUnderTheSkyGrowsIntoStageFourUnderAPineapple() {
		ServerLevel level = planted();
		assertTrue(grows(level));
		assertSame(SpankstersModModBlocks.PINEAPPLE_PLANT_4.get(), blockAt(level, 0));
		assertSame(SpankstersModModBlocks.PINEAPPLE_BLOCK.get(), blockAt(level, 1));
	}

	@Test
	void aBlockInTheTwoAboveStopsGrowthAndUnderARoofItNeedsLightAboveEight() {
		assertFalse(grows(planted(1)));
		assertFalse(grows(planted(2)));
		ServerLevel roofed = planted(3);
		// The roof three up makes the stub report no sky, so the plant's light is this set value
		// rather than 15.
		roofed.setLight(PLANT, 5);
		assertFalse(grows(roofed));
		roofed.setLight(PLANT, 9);
		assertTrue(grows(roofed));
		assertSame(SpankstersModModBlocks.PINEAPPLE_BLOCK.get(), blockAt(roofed, 1));
	}
}
