/*
 * Produces copper orron veins inside super copper ore, in one dimension only. feature() sets the
 * three static holders in order: the feature instance, a configured feature with vein size 16 and
 * the nested rule test, and a placed feature with 20 attempts, in-square spreading, heights
 * between anchors -64 and 0, and a biome filter. placedFeature() returns null until feature() has
 * been called. When placement runs, the dimension key check happens first, and only matching
 * levels reach the parent ore logic.
 */
package net.mcreator.spankstersmod.world.features.ores;

import com.mojang.serialization.Codec;

import java.util.List;
import java.util.Random;
import java.util.Set;

import net.mcreator.spankstersmod.init.SpankstersModModBlocks;
import net.minecraft.core.Holder;
import net.minecraft.core.Registry;
import net.minecraft.data.worldgen.features.FeatureUtils;
import net.minecraft.data.worldgen.placement.PlacementUtils;
import net.minecraft.resources.ResourceKey;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.WorldGenLevel;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.levelgen.VerticalAnchor;
import net.minecraft.world.level.levelgen.feature.ConfiguredFeature;
import net.minecraft.world.level.levelgen.feature.Feature;
import net.minecraft.world.level.levelgen.feature.FeaturePlaceContext;
import net.minecraft.world.level.levelgen.feature.OreFeature;
import net.minecraft.world.level.levelgen.feature.configurations.OreConfiguration;
import net.minecraft.world.level.levelgen.placement.BiomeFilter;
import net.minecraft.world.level.levelgen.placement.CountPlacement;
import net.minecraft.world.level.levelgen.placement.HeightRangePlacement;
import net.minecraft.world.level.levelgen.placement.InSquarePlacement;
import net.minecraft.world.level.levelgen.placement.PlacedFeature;
import net.minecraft.world.level.levelgen.structure.templatesystem.RuleTest;
import net.minecraft.world.level.levelgen.structure.templatesystem.RuleTestType;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.event.lifecycle.FMLCommonSetupEvent;

public class CopperOrronFeature extends OreFeature {
	public static CopperOrronFeature FEATURE = null;
	public static Holder<ConfiguredFeature<OreConfiguration, ?>> CONFIGURED_FEATURE = null;
	public static Holder<PlacedFeature> PLACED_FEATURE = null;

	public static Feature<?> feature() {
		FEATURE = new CopperOrronFeature();

		// Must be set before PLACED_FEATURE, which is built from this holder under the same id
		// string.
		CONFIGURED_FEATURE = FeatureUtils.m_206488_("spanksters_mod:copper_orron", FEATURE,
				new OreConfiguration(CopperOrronFeatureRuleTest.INSTANCE, SpankstersModModBlocks.COPPER_ORRON.get().m_49966_(), 16));

		PLACED_FEATURE = PlacementUtils.m_206509_("spanksters_mod:copper_orron", CONFIGURED_FEATURE,
				List.of(CountPlacement.m_191628_(20), InSquarePlacement.m_191715_(),
						HeightRangePlacement.m_191680_(VerticalAnchor.m_158922_(-64), VerticalAnchor.m_158922_(0)),
						BiomeFilter.m_191561_()));

		return FEATURE;
	}

	public static Holder<PlacedFeature> placedFeature() {
		return PLACED_FEATURE;
	}

	public static final Set<ResourceLocation> GENERATE_BIOMES = null;

	/**
	 * The only dimension key that allows generation. Every other dimension makes placement return
	 * false.
	 */
	private final Set<ResourceKey<Level>> generate_dimensions = Set.of(Level.f_46428_);

	public CopperOrronFeature() {
		super(OreConfiguration.f_67837_);
	}

	@Override
	public boolean m_142674_(FeaturePlaceContext<OreConfiguration> context) {
		WorldGenLevel world = context.m_159774_();
		// Checks the level's dimension key against the set. A mismatch ends the call with false
		// before any block is placed.
		if (!generate_dimensions.contains(world.m_6018_().m_46472_()))
			return false;
		return super.m_142674_(context);
	}

	// Rule test with custom predicate type
	@Mod.EventBusSubscriber(bus = Mod.EventBusSubscriber.Bus.MOD)
	private static class CopperOrronFeatureRuleTest extends RuleTest {
		static final CopperOrronFeatureRuleTest INSTANCE = new CopperOrronFeatureRuleTest();
		/**
		 * A unit codec: the test has no data to encode, and decoding always returns the one shared
		 * INSTANCE.
		 */
		private static final Codec<CopperOrronFeatureRuleTest> CODEC = Codec.unit(() -> INSTANCE);
		private static final RuleTestType<CopperOrronFeatureRuleTest> CUSTOM_MATCH = () -> CODEC;

		@SubscribeEvent
		public static void init(FMLCommonSetupEvent event) {
			// Registered during common setup. m_7319_ returns this same CUSTOM_MATCH, so
			// serialized copies of the test refer to this id.
			Registry.m_122965_(Registry.f_122861_, new ResourceLocation("spanksters_mod:copper_orron_match"), CUSTOM_MATCH);
		}

		private List<Block> base_blocks = null;

		@Override
		public boolean m_7715_(BlockState blockAt, Random random) {
			// Resolving the block on the first test, rather than in a field initializer, defers
			// the get() until placement actually runs. After that, the list is reused.
			if (this.base_blocks == null)
				this.base_blocks = List.of(SpankstersModModBlocks.SUPER_COPPER_ORE.get());
			// Only the block is compared, so block state properties have no effect on whether a
			// position is replaced.
			return this.base_blocks.contains(blockAt.m_60734_());
		}

		protected RuleTestType<?> m_7319_() {
			return CUSTOM_MATCH;
		}
	}
}
