/*
 * Generates veins of the DENSE_MOONSTONE_ORE block that replace only DEEPER_MOONSTONE_ORE blocks.
 * feature() creates the feature, then registers a configured feature from it and a placed feature
 * from that. It keeps each one in a static field, which placedFeature() returns later. During
 * generation m_142674_ rejects levels outside generate_dimensions and leaves the vein shape to
 * OreFeature, which asks the nested rule test about each candidate block.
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

public class DenseMoonstoneOreFeature extends OreFeature {
	/**
	 * These stay null until feature() runs, so placedFeature() returns null if it is called first.
	 */
	public static DenseMoonstoneOreFeature FEATURE = null;
	public static Holder<ConfiguredFeature<OreConfiguration, ?>> CONFIGURED_FEATURE = null;
	public static Holder<PlacedFeature> PLACED_FEATURE = null;
	public static Feature<?> feature() {
		FEATURE = new DenseMoonstoneOreFeature();
		// This is built before the placed feature below, which wraps this holder; the rule test
		// decides which blocks may be replaced, and 40 is the vein size given to OreConfiguration.
		CONFIGURED_FEATURE = FeatureUtils.m_206488_("spanksters_mod:dense_moonstone_ore", FEATURE,
				new OreConfiguration(DenseMoonstoneOreFeatureRuleTest.INSTANCE, SpankstersModModBlocks.DENSE_MOONSTONE_ORE.get().m_49966_(),
						40));
		// The modifiers apply in list order: 32 tries per chunk, each spread across the chunk
		// square, given a height between anchors -64 and -32, then passed through the biome
		// filter.
		PLACED_FEATURE = PlacementUtils.m_206509_("spanksters_mod:dense_moonstone_ore", CONFIGURED_FEATURE,
				List.of(CountPlacement.m_191628_(32), InSquarePlacement.m_191715_(),
						HeightRangePlacement.m_191680_(VerticalAnchor.m_158922_(-64), VerticalAnchor.m_158922_(-32)),
						BiomeFilter.m_191561_()));
		return FEATURE;
	}

	public static Holder<PlacedFeature> placedFeature() {
		return PLACED_FEATURE;
	}
	/**
	 * Left null, so SpankstersModModFeatures adds this ore to every biome.
	 */
	public final static Set<ResourceLocation> GENERATE_BIOMES = null;

	/**
	 * Holds one level key; any level whose key is missing here gets no veins.
	 */
	private final Set<ResourceKey<Level>> generate_dimensions = Set.of(Level.f_46428_);

	public DenseMoonstoneOreFeature() {
		super(OreConfiguration.f_67837_);
	}

	/**
	 * Returns false and places nothing outside the allowed levels; inside them it returns whatever
	 * OreFeature's placement returns.
	 */
	@Override
	public boolean m_142674_(FeaturePlaceContext<OreConfiguration> context) {
		WorldGenLevel world = context.m_159774_();
		if (!generate_dimensions.contains(world.m_6018_().m_46472_())) {
			return false;
		}
		return super.m_142674_(context);
	}

	@Mod.EventBusSubscriber(bus = Mod.EventBusSubscriber.Bus.MOD)
	private static class DenseMoonstoneOreFeatureRuleTest extends RuleTest {
		static final DenseMoonstoneOreFeatureRuleTest INSTANCE = new DenseMoonstoneOreFeatureRuleTest();
		/**
		 * The codec carries no data and always yields INSTANCE, so every decoded test is the same
		 * shared object.
		 */
		private static final Codec<DenseMoonstoneOreFeatureRuleTest> CODEC = Codec
				.unit(() -> DenseMoonstoneOreFeatureRuleTest.INSTANCE);
		private static final RuleTestType<DenseMoonstoneOreFeatureRuleTest> CUSTOM_MATCH = () -> CODEC;

		@SubscribeEvent
		public static void init(FMLCommonSetupEvent event) {
			Registry.m_122965_(Registry.f_122861_, new ResourceLocation("spanksters_mod:dense_moonstone_ore_match"), CUSTOM_MATCH);
		}

		/**
		 * Filled on the first m_7715_ call rather than when INSTANCE is created, so the block
		 * lookup waits until generation tests its first block.
		 */
		private List<Block> base_blocks = null;

		/**
		 * Matches only when the candidate's block is DEEPER_MOONSTONE_ORE, and the random source
		 * is unused; a stone or air candidate, for example, is left unchanged.
		 */
		@Override
		public boolean m_7715_(BlockState blockAt, Random random) {
			if (base_blocks == null) {
				base_blocks = List.of(SpankstersModModBlocks.DEEPER_MOONSTONE_ORE.get());
			}
			return base_blocks.contains(blockAt.m_60734_());
		}

		@Override
		protected RuleTestType<?> m_7319_() {
			return CUSTOM_MATCH;
		}
	}
}
