/*
 * Checks the ore features after the mod loads: placements land only on the block each tier may
 * replace, the nether gets none, biome lists have the expected counts in tier order, and each rule
 * test accepts exactly its own base block. BASE maps every ore block to the block it replaces, and
 * tier() counts the steps from deepslate through BASE, so deeper is 0 and orron is 3. A recording
 * ServerLevel captures each placement as a pair of old and new block.
 */
package net.mcreator.spankstersmod;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Random;

import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

import net.mcreator.spankstersmod.init.SpankstersModModBlocks;
import net.mcreator.spankstersmod.world.features.ores.DeeperEmeraldOreFeature;
import net.mcreator.spankstersmod.world.features.ores.DenseEmeraldOreFeature;
import net.mcreator.spankstersmod.world.features.ores.EmeraldOrronFeature;
import net.mcreator.spankstersmod.world.features.ores.SuperEmeraldOreFeature;
import net.minecraft.core.BlockPos;
import net.minecraft.core.Holder;
import net.minecraft.resources.ResourceKey;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.levelgen.GenerationStep;
import net.minecraft.world.level.levelgen.feature.ConfiguredFeature;
import net.minecraft.world.level.levelgen.feature.Feature;
import net.minecraft.world.level.levelgen.feature.configurations.OreConfiguration;
import net.minecraft.world.level.levelgen.placement.PlacedFeature;
import net.minecraftforge.fml.ModLoader;
import net.minecraftforge.registries.ForgeRegistries;

class OresTest {
	/**
	 * Thirteen minerals with four tiers each give the 52 features the taiga check expects.
	 */
	private static final String[] MINERALS = { "charoite", "coal", "copper", "diamond", "emerald", "gold", "iron", "lapis_lazuli", "moonstone", "pink_opal", "redstone",
			"rhodonite", "star_blue_quartz" };
	/** Each ore block and the block it may replace: deepslate, then the tier before. */
	private static final Map<Block, Block> BASE = new HashMap<>();

	@BeforeAll
	static void load() {
		ModLoader.load();
		for (String mineral : MINERALS) {
			// Each mineral adds four entries, chaining deepslate to deeper, deeper to dense, dense
			// to super and super to orron.
			Block deeper = block("deeper_" + mineral + "_ore");
			Block dense = block("dense_" + mineral + "_ore");
			Block superOre = block("super_" + mineral + "_ore");
			BASE.put(deeper, Blocks.f_152550_);
			BASE.put(dense, deeper);
			BASE.put(superOre, dense);
			BASE.put(block(mineral + "_orron"), superOre);
		}
	}

	private static Block block(String name) {
		return ForgeRegistries.BLOCKS.getValue(new ResourceLocation(SpankstersModMod.MODID, name));
	}

	private static List<Holder<PlacedFeature>> ores(String biome) {
		// A biome name without a namespace resolves under the minecraft namespace, so "plains"
		// means minecraft:plains.
		return ModLoader.load().get(new ResourceLocation(biome)).getFeatures(GenerationStep.Decoration.UNDERGROUND_ORES);
	}

	/** A chunk at the origin whose lower part, below y 0, is deepslate; it records each block placed and what stood there. */
	private static ServerLevel chunk(ResourceKey<Level> dimension, List<Block[]> placed) {
		ServerLevel level = new ServerLevel(dimension) {
			@Override
			public boolean m_7731_(BlockPos pos, BlockState state, int flags) {
				// Index 0 holds the block that stood there before the write and index 1 the block
				// being written. The old block is read before super replaces it.
				placed.add(new Block[] { m_8055_(pos).m_60734_(), state.m_60734_() });
				return super.m_7731_(pos, state, flags);
			}
		};
		// Fills 16 × 16 × 64 = 16384 positions from y -64 to -1 with deepslate, and each of these
		// writes is also recorded.
		for (int x = 0; x < 16; x++)
			for (int z = 0; z < 16; z++)
				for (int y = -64; y < 0; y++)
					level.m_7731_(new BlockPos(x, y, z), Blocks.f_152550_.m_49966_(), 3);
		// Clearing drops the fill writes, so the record holds only what the features place.
		placed.clear();
		return level;
	}

	private static void generate(ServerLevel level, String biome) {
		// The fixed seed of 7 makes every run place the same ores.
		Random random = new Random(7);
		for (Holder<PlacedFeature> feature : ores(biome))
			feature.value().place(level, random, new BlockPos(0, 0, 0));
	}

	@Test
	void oresGenerateInAnOverworldChunkOnlyWhereTheirBaseBlockStood() {
		List<Block[]> placed = new ArrayList<>();
		generate(chunk(Level.f_46428_, placed), "plains");
		// An empty record would pass the loop below trivially, so at least one placement is
		// required.
		assertFalse(placed.isEmpty());
		// For every write, the old block must be the new block's base. A new block missing from
		// BASE maps to null and fails against the real old block.
		for (Block[] change : placed)
			assertEquals(BASE.get(change[1]), change[0]);
		// the second tier builds on the first
		assertTrue(placed.stream().anyMatch(change -> BASE.containsKey(change[0])));
	}

	@Test
	void nothingGeneratesInTheNether() {
		List<Block[]> placed = new ArrayList<>();
		// This uses the same deepslate chunk and the same plains list with only the dimension
		// changed, so the test expects the dimension alone to stop every placement.
		generate(chunk(Level.f_46429_, placed), "plains");
		assertEquals(List.of(), placed);
	}

	@Test
	void biomesPlaceTheTiersInOrderAndEmeraldOnlyInItsFourBiomes() throws ReflectiveOperationException {
		List<Holder<PlacedFeature>> plains = ores("plains");
		// Plains gets 13 minerals × 4 tiers minus the 4 emerald tiers: 52 − 4 = 48.
		assertEquals(48, plains.size());
		for (Holder<PlacedFeature> emerald : List.of(DeeperEmeraldOreFeature.placedFeature(), DenseEmeraldOreFeature.placedFeature(), SuperEmeraldOreFeature.placedFeature(),
				EmeraldOrronFeature.placedFeature())) {
			assertFalse(plains.contains(emerald));
			for (String biome : List.of("taiga", "snowy_taiga", "windswept_hills", "windswept_gravelly_hills"))
				assertTrue(ores(biome).contains(emerald), biome);
		}
		// Deeper, then dense, super and orron: no tier comes before the one it replaces.
		Map<Object, Block> oreOf = new HashMap<>();
		for (Feature<?> feature : features())
			oreOf.put(feature.getClass().getField("PLACED_FEATURE").get(null), configuration(feature).state.m_60734_());
		List<Holder<PlacedFeature>> taiga = ores("taiga");
		assertEquals(52, taiga.size());
		// Tiers must never decrease along the list: deeper 0, dense 1, super 2, orron 3. For
		// example, a dense feature (1) followed by a deeper one (0) fails, and the message names
		// the index.
		for (int i = 1; i < taiga.size(); i++)
			assertTrue(tier(oreOf.get(taiga.get(i - 1))) <= tier(oreOf.get(taiga.get(i))), "feature " + i);
	}

	@Test
	void eachRuleTestAcceptsOnlyItsOwnBaseBlock() throws ReflectiveOperationException {
		Random random = new Random();
		List<Block> others = new ArrayList<>(BASE.keySet());
		// Besides every ore block, deepslate, one other vanilla block and the pineapple block are
		// offered, so each rule test sees its base and many blocks it must refuse.
		others.addAll(List.of(Blocks.f_50016_, Blocks.f_152550_, SpankstersModModBlocks.PINEAPPLE_BLOCK.get()));
		for (Feature<?> feature : features()) {
			OreConfiguration configuration = configuration(feature);
			Block ore = configuration.state.m_60734_();
			// The expected answer is true only when other is the ore's base. For example, a dense
			// ore's test must accept the deeper ore and refuse deepslate.
			for (Block other : others)
				assertEquals(BASE.get(ore) == other, configuration.target.m_7715_(other.m_49966_(), random), feature.getClass().getSimpleName());
		}
	}

	private static List<Feature<?>> features() {
		// Lists every registered feature, not only the ones under this mod's namespace.
		return ForgeRegistries.FEATURES.getKeys().stream().<Feature<?>>map(ForgeRegistries.FEATURES::getValue).toList();
	}

	@SuppressWarnings("unchecked")
	private static OreConfiguration configuration(Feature<?> feature) throws ReflectiveOperationException {
		// Reads the feature class's static CONFIGURED_FEATURE holder by reflection and returns its
		// OreConfiguration. The cast is unchecked because generic types are erased at run time.
		return ((Holder<ConfiguredFeature<OreConfiguration, ?>>) feature.getClass().getField("CONFIGURED_FEATURE").get(null)).value().config();
	}

	private static int tier(Block ore) {
		// Recurses through BASE down to deepslate. For example, orron goes to super, dense, deeper
		// and then deepslate, giving -1 + 4 = 3.
		return ore == Blocks.f_152550_ ? -1 : tier(BASE.get(ore)) + 1;
	}
}
