/*
 * Generates DENSE_RHODONITE_ORE veins that overwrite only DEEPER_RHODONITE_ORE blocks. feature()
 * creates the feature, then registers a configured feature and a placed feature built on it,
 * keeping each in a static field that placedFeature() returns. During generation m_142674_ rejects
 * levels outside generate_dimensions. In allowed levels OreFeature forms the vein and the nested
 * rule test decides, block by block, what may be replaced.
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

public class DenseRhodoniteOreFeature extends OreFeature {
	/**
	 * Null until feature() runs, so that call must come before placedFeature() is used.
	 */
	public static DenseRhodoniteOreFeature FEATURE = null;
	public static Holder<ConfiguredFeature<OreConfiguration, ?>> CONFIGURED_FEATURE = null;
	public static Holder<PlacedFeature> PLACED_FEATURE = null;
	public static Feature<?> feature() {
		FEATURE = new DenseRhodoniteOreFeature();
		// Created before the placed feature below, which wraps this holder; 48 is the vein size,
		// and the rule test limits the vein to matching blocks.
		CONFIGURED_FEATURE = FeatureUtils.m_206488_("spanksters_mod:dense_rhodonite_ore", FEATURE,
				new OreConfiguration(DenseRhodoniteOreFeatureRuleTest.INSTANCE, SpankstersModModBlocks.DENSE_RHODONITE_ORE.get().m_49966_(),
						48));
		// The modifiers run in order: 48 tries per chunk, a spread within the chunk, a height
		// between anchors -64 and 0, and then the biome filter; this is more tries over a taller
		// band than the other dense ores use.
		PLACED_FEATURE = PlacementUtils.m_206509_("spanksters_mod:dense_rhodonite_ore", CONFIGURED_FEATURE,
				List.of(CountPlacement.m_191628_(48), InSquarePlacement.m_191715_(),
						HeightRangePlacement.m_191680_(VerticalAnchor.m_158922_(-64), VerticalAnchor.m_158922_(0)), BiomeFilter.m_191561_()));
		return FEATURE;
	}

	public static Holder<PlacedFeature> placedFeature() {
		return PLACED_FEATURE;
	}
	/**
	 * Stays null, so SpankstersModModFeatures adds this ore to every biome.
	 */
	public final static Set<ResourceLocation> GENERATE_BIOMES = null;

	/**
	 * One level key only; any level missing from this set gets no veins.
	 */
	private final Set<ResourceKey<Level>> generate_dimensions = Set.of(Level.f_46428_);

	public DenseRhodoniteOreFeature() {
		super(OreConfiguration.f_67837_);
	}

	/**
	 * Returns false without placing when the level key is not allowed; otherwise it returns the
	 * result of OreFeature's placement.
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
	private static class DenseRhodoniteOreFeatureRuleTest extends RuleTest {
		static final DenseRhodoniteOreFeatureRuleTest INSTANCE = new DenseRhodoniteOreFeatureRuleTest();
		/**
		 * Holds no data and always decodes to INSTANCE, so every use shares the single test
		 * object.
		 */
		private static final Codec<DenseRhodoniteOreFeatureRuleTest> CODEC = Codec
				.unit(() -> DenseRhodoniteOreFeatureRuleTest.INSTANCE);
		private static final RuleTestType<DenseRhodoniteOreFeatureRuleTest> CUSTOM_MATCH = () -> CODEC;

		@SubscribeEvent
		public static void init(FMLCommonSetupEvent event) {
			Registry.m_122965_(Registry.f_122861_, new ResourceLocation("spanksters_mod:dense_rhodonite_ore_match"), CUSTOM_MATCH);
		}

		/**
		 * Assigned on the first m_7715_ call, not when INSTANCE is made, so the block lookup is
		 * deferred until generation.
		 */
		private List<Block> base_blocks = null;

		/**
		 * Matches only a candidate whose block is DEEPER_RHODONITE_ORE, ignoring random; any other
		 * block fails, so the vein never spreads beyond those blocks.
		 */
		@Override
		public boolean m_7715_(BlockState blockAt, Random random) {
			if (base_blocks == null) {
				base_blocks = List.of(SpankstersModModBlocks.DEEPER_RHODONITE_ORE.get());
			}
			return base_blocks.contains(blockAt.m_60734_());
		}

		@Override
		protected RuleTestType<?> m_7319_() {
			return CUSTOM_MATCH;
		}
	}
}
