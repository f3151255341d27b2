// Stand-in for Minecraft's ServerLevel: block states by position (air where none was set), sky and light, random ticks.
package net.minecraft.server.level;

import java.util.HashMap;
import java.util.Map;
import java.util.Random;

import net.minecraft.core.BlockPos;
import net.minecraft.resources.ResourceKey;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.WorldGenLevel;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.level.block.state.BlockState;

public class ServerLevel extends Level implements WorldGenLevel {
	private final Map<BlockPos, BlockState> blocks = new HashMap<>();
	private final Map<BlockPos, Integer> light = new HashMap<>();
	private final Random random = new Random();

	public ServerLevel(ResourceKey<Level> dimension) {
		super(dimension);
	}

	@Override
	public BlockState m_8055_(BlockPos pos) {
		return blocks.getOrDefault(pos, Blocks.f_50016_.m_49966_());
	}

	@Override
	public boolean m_7731_(BlockPos pos, BlockState state, int flags) {
		if (state.m_60734_() == Blocks.f_50016_)
			blocks.remove(pos);
		else
			blocks.put(pos, state);
		return true;
	}

	/** True when only air stands above the position; air is never stored. */
	@Override
	public boolean m_46861_(BlockPos pos) {
		return blocks.keySet().stream().noneMatch(above -> above.m_123341_() == pos.m_123341_() && above.m_123343_() == pos.m_123343_() && above.m_123342_() > pos.m_123342_());
	}

	/** 15 under the open sky, otherwise the light the host set there, 0 unless set. */
	@Override
	public int m_46803_(BlockPos pos) {
		return m_46861_(pos) ? 15 : light.getOrDefault(pos, 0);
	}

	@Override
	public ServerLevel m_6018_() {
		return this;
	}

	/** Host: the light level at a position that the sky does not reach. */
	public void setLight(BlockPos pos, int level) {
		light.put(pos, level);
	}

	/** Host: one random tick reaching the block at the position, as the game's chunk ticking gives it. */
	public void randomTick(BlockPos pos) {
		BlockState state = m_8055_(pos);
		Block block = state.m_60734_();
		if (block.m_6724_(state))
			block.m_7455_(state, this, pos, random);
	}
}
