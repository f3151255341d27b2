/*
 * Generates dense coal ore veins during world generation by converting existing deeper coal ore
 * blocks. feature() creates the feature and layers an ore configuration and then placement
 * modifiers on it, producing a configured holder and a placed holder. All three are kept in static
 * fields, and placedFeature() reads the placed holder. During generation the modifiers choose
 * spots, m_142674_ stops any dimension not in its set, and OreFeature consults the nested rule
 * test for which blocks to replace. That test's type is registered on common setup.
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

public class DenseCoalOreFeature extends OreFeature {
	public static DenseCoalOreFeature FEATURE = null;
	public static Holder<ConfiguredFeature<OreConfiguration, ?>> CONFIGURED_FEATURE = null;
	public static Holder<PlacedFeature> PLACED_FEATURE = null;

	public static Feature<?> feature() {
		// Each call rebuilds all three statics. CONFIGURED_FEATURE needs the new FEATURE, and
		// PLACED_FEATURE needs the new CONFIGURED_FEATURE, so this order must hold.
		FEATURE = new DenseCoalOreFeature();
		CONFIGURED_FEATURE = FeatureUtils.m_206488_("spanksters_mod:dense_coal_ore", FEATURE,
				new OreConfiguration(DenseCoalOreFeatureRuleTest.INSTANCE, SpankstersModModBlocks.DENSE_COAL_ORE.get().m_49966_(), 32));
		PLACED_FEATURE = PlacementUtils.m_206509_("spanksters_mod:dense_coal_ore", CONFIGURED_FEATURE,
				List.of(CountPlacement.m_191628_(32), InSquarePlacement.m_191715_(),
						HeightRangePlacement.m_191680_(VerticalAnchor.m_158922_(-64), VerticalAnchor.m_158922_(0)), BiomeFilter.m_191561_()));
		return FEATURE;
	}

	/**
	 * Gives null until feature() has been called.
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
		// Any dimension other than the single key in generate_dimensions returns false at once, so
		// no coal vein is written there.
		if (!generate_dimensions.contains(world.m_6018_().m_46472_())) {
			return false;
		}
		// In the allowed dimension, OreFeature does the actual vein placement and its result is
		// returned.
		return super.m_142674_(context);
	}

	public DenseCoalOreFeature() {
		super(OreConfiguration.f_67837_);
	}

	/**
	 * Accepts only deeper coal ore. The MOD-bus annotation makes the mod event bus call the static
	 * init.
	 */
	@Mod.EventBusSubscriber(bus = Mod.EventBusSubscriber.Bus.MOD)
	private static class DenseCoalOreFeatureRuleTest extends RuleTest {
		static final DenseCoalOreFeatureRuleTest INSTANCE = new DenseCoalOreFeatureRuleTest();
		/**
		 * A unit codec carries no fields, and decoding always yields INSTANCE.
		 */
		private static final Codec<DenseCoalOreFeatureRuleTest> CODEC = Codec.unit(() -> {
			return INSTANCE;
		});
		/**
		 * RuleTestType only has to return a codec, which this lambda does.
		 */
		private static final RuleTestType<DenseCoalOreFeatureRuleTest> CUSTOM_MATCH = () -> CODEC;

		@SubscribeEvent
		public static void init(FMLCommonSetupEvent event) {
			// On common setup, registers CUSTOM_MATCH as dense_coal_ore_match in
			// Registry.f_122861_.
			Registry.m_122965_(Registry.f_122861_, new ResourceLocation("spanksters_mod:dense_coal_ore_match"), CUSTOM_MATCH);
		}
		/**
		 * Filled lazily on the first test, so the block supplier is not read at class load.
		 */
		private List<Block> base_blocks = null;
		public boolean m_7715_(BlockState blockAt, Random random) {
			if (base_blocks == null) {
				base_blocks = List.of(SpankstersModModBlocks.DEEPER_COAL_ORE.get());
			}
			// Matches by block alone, whatever its properties or the random value. For example,
			// any DEEPER_COAL_ORE state returns true and deepslate returns false.
			return base_blocks.contains(blockAt.m_60734_());
		}
		/**
		 * Names CUSTOM_MATCH as this rule's type, the same object init registers.
		 */
		protected RuleTestType<?> m_7319_() {
			return CUSTOM_MATCH;
		}
	}
}
