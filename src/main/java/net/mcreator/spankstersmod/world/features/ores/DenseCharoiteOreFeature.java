/*
 * Generates dense charoite ore veins during world generation by converting existing deeper
 * charoite ore blocks. feature() builds the feature instance. It wraps that instance with an ore
 * configuration into a configured-feature holder, then wraps that with placement modifiers into a
 * placed-feature holder, and keeps all three in static fields that placedFeature() reads later. At
 * generation time the modifiers pick positions, m_142674_ rejects any dimension outside its set,
 * and OreFeature asks the nested rule test which blocks a vein may replace. The rule test's type
 * is registered under its own id during common setup.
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

public class DenseCharoiteOreFeature extends OreFeature {
	public static DenseCharoiteOreFeature FEATURE = null;
	public static Holder<ConfiguredFeature<OreConfiguration, ?>> CONFIGURED_FEATURE = null;
	public static Holder<PlacedFeature> PLACED_FEATURE = null;

	public static Feature<?> feature() {
		// Each call replaces the instance and both holders. The configured holder is built from
		// this new FEATURE and the placed holder from the new CONFIGURED_FEATURE, so the three
		// assignments must stay in this order.
		FEATURE = new DenseCharoiteOreFeature();
		// The rule test limits which blocks the vein may overwrite, the default state of
		// DENSE_CHAROITE_ORE is what gets written in, and 40 is the vein size given to
		// OreConfiguration.
		CONFIGURED_FEATURE = FeatureUtils.m_206488_("spanksters_mod:dense_charoite_ore", FEATURE,
				new OreConfiguration(DenseCharoiteOreFeatureRuleTest.INSTANCE, SpankstersModModBlocks.DENSE_CHAROITE_ORE.get().m_49966_(), 40));
		// Modifiers run in list order: 32 tries per chunk, each moved to a random x/z inside the
		// chunk, given a height between the absolute anchors -64 and -32, then dropped unless the
		// biome there lists this feature.
		PLACED_FEATURE = PlacementUtils.m_206509_("spanksters_mod:dense_charoite_ore", CONFIGURED_FEATURE,
				List.of(CountPlacement.m_191628_(32), InSquarePlacement.m_191715_(),
						HeightRangePlacement.m_191680_(VerticalAnchor.m_158922_(-64), VerticalAnchor.m_158922_(-32)), BiomeFilter.m_191561_()));
		return FEATURE;
	}

	/**
	 * Returns null until feature() has run, so callers must run feature() first.
	 */
	public static Holder<PlacedFeature> placedFeature() {
		return PLACED_FEATURE;
	}

	public static final Set<ResourceLocation> GENERATE_BIOMES = null;
	private final Set<ResourceKey<Level>> generate_dimensions = Set.of(Level.f_46428_);

	/**
	 * Places the ore only in the allowed dimensions.
	 */
	@Override
	public boolean m_142674_(FeaturePlaceContext<OreConfiguration> context) {
		WorldGenLevel world = context.m_159774_();
		// Outside the one dimension key in generate_dimensions, the vein is skipped and false is
		// returned with no block changed.
		if (!generate_dimensions.contains(world.m_6018_().m_46472_())) {
			return false;
		}
		// Otherwise OreFeature places the vein, using the rule test below to choose replaceable
		// blocks.
		return super.m_142674_(context);
	}

	public DenseCharoiteOreFeature() {
		super(OreConfiguration.f_67837_);
	}

	/**
	 * Matches only deeper charoite ore. The MOD-bus subscriber annotation lets the mod event bus
	 * call the static init method.
	 */
	@Mod.EventBusSubscriber(bus = Mod.EventBusSubscriber.Bus.MOD)
	private static class DenseCharoiteOreFeatureRuleTest extends RuleTest {
		static final DenseCharoiteOreFeatureRuleTest INSTANCE = new DenseCharoiteOreFeatureRuleTest();
		/**
		 * A unit codec stores no data and always decodes to the shared INSTANCE.
		 */
		private static final Codec<DenseCharoiteOreFeatureRuleTest> CODEC = Codec.unit(() -> {
			return INSTANCE;
		});
		/**
		 * RuleTestType's single method returns the codec, so a lambda is enough.
		 */
		private static final RuleTestType<DenseCharoiteOreFeatureRuleTest> CUSTOM_MATCH = () -> CODEC;

		@SubscribeEvent
		public static void init(FMLCommonSetupEvent event) {
			// Runs on common setup and registers CUSTOM_MATCH under the dense_charoite_ore_match
			// id in Registry.f_122861_.
			Registry.m_122965_(Registry.f_122861_, new ResourceLocation("spanksters_mod:dense_charoite_ore_match"), CUSTOM_MATCH);
		}
		/**
		 * Filled on the first test, not when the class loads, so the block supplier is read only
		 * when generation first calls it.
		 */
		private List<Block> base_blocks = null;
		public boolean m_7715_(BlockState blockAt, Random random) {
			if (base_blocks == null) {
				base_blocks = List.of(SpankstersModModBlocks.DEEPER_CHAROITE_ORE.get());
			}
			// Compares only the block, ignoring state properties and the random source. For
			// example, any state of DEEPER_CHAROITE_ORE gives true and stone gives false.
			return base_blocks.contains(blockAt.m_60734_());
		}
		/**
		 * Reports CUSTOM_MATCH as this rule's type, tying it to the codec registered in init.
		 */
		protected RuleTestType<?> m_7319_() {
			return CUSTOM_MATCH;
		}
	}
}
