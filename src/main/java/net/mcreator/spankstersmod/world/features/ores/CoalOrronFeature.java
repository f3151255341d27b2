/*
 * Generates coal orron veins that replace super coal ore, limited to a single dimension. feature()
 * must run first: it creates the feature, builds a configured feature with vein size 16 and the
 * nested rule test, then a placed feature with 20 attempts, in-square spreading, a height range
 * between anchors -64 and 0, and a biome filter. placedFeature() returns null before that call.
 * Each placement call is rejected unless the level's dimension key is in generate_dimensions;
 * otherwise OreFeature does the actual vein carving.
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

public class CoalOrronFeature extends OreFeature {
	public static CoalOrronFeature FEATURE = null;
	public static Holder<ConfiguredFeature<OreConfiguration, ?>> CONFIGURED_FEATURE = null;
	public static Holder<PlacedFeature> PLACED_FEATURE = null;

	public static Feature<?> feature() {
		FEATURE = new CoalOrronFeature();

		// Same id as the placed feature below. That one takes this holder as input, so the order
		// of these two assignments matters.
		CONFIGURED_FEATURE = FeatureUtils.m_206488_("spanksters_mod:coal_orron", FEATURE,
				new OreConfiguration(CoalOrronFeatureRuleTest.INSTANCE, SpankstersModModBlocks.COAL_ORRON.get().m_49966_(), 16));

		PLACED_FEATURE = PlacementUtils.m_206509_("spanksters_mod:coal_orron", CONFIGURED_FEATURE,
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
	 * Dimension allow-list holding one key. Placement in any other dimension returns false.
	 */
	private final Set<ResourceKey<Level>> generate_dimensions = Set.of(Level.f_46428_);

	public CoalOrronFeature() {
		super(OreConfiguration.f_67837_);
	}

	@Override
	public boolean m_142674_(FeaturePlaceContext<OreConfiguration> context) {
		WorldGenLevel world = context.m_159774_();
		// For example, a context whose level key differs from the single listed key makes this
		// return false, and super is never called.
		if (!generate_dimensions.contains(world.m_6018_().m_46472_()))
			return false;
		return super.m_142674_(context);
	}

	// Rule test with custom predicate type
	@Mod.EventBusSubscriber(bus = Mod.EventBusSubscriber.Bus.MOD)
	private static class CoalOrronFeatureRuleTest extends RuleTest {
		static final CoalOrronFeatureRuleTest INSTANCE = new CoalOrronFeatureRuleTest();
		/**
		 * Decoding always yields INSTANCE, whatever the input, because the test stores nothing.
		 */
		private static final Codec<CoalOrronFeatureRuleTest> CODEC = Codec.unit(() -> INSTANCE);
		private static final RuleTestType<CoalOrronFeatureRuleTest> CUSTOM_MATCH = () -> CODEC;

		@SubscribeEvent
		public static void init(FMLCommonSetupEvent event) {
			// Runs on the mod bus at common setup and puts CUSTOM_MATCH into the rule test type
			// registry. m_7319_ hands out that same object, tying serialized tests to this id.
			Registry.m_122965_(Registry.f_122861_, new ResourceLocation("spanksters_mod:coal_orron_match"), CUSTOM_MATCH);
		}

		private List<Block> base_blocks = null;

		@Override
		public boolean m_7715_(BlockState blockAt, Random random) {
			// Filled lazily on the first test, so the block's get() is called only when placement
			// runs, not when INSTANCE is created. The list is then kept.
			if (this.base_blocks == null)
				this.base_blocks = List.of(SpankstersModModBlocks.SUPER_COAL_ORE.get());
			// Matches on the block alone. Every state of super coal ore passes, and anything else
			// is skipped by the vein.
			return this.base_blocks.contains(blockAt.m_60734_());
		}

		protected RuleTestType<?> m_7319_() {
			return CUSTOM_MATCH;
		}
	}
}
