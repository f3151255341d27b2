/*
 * Generates veins of the dense emerald ore block that replace only the mod's deeper emerald ore,
 * and only in the level Level.f_46428_. feature() creates the feature and wraps it in configured
 * and placed holders kept in static fields. placedFeature() returns the placed holder, so it
 * yields null until feature() has run. During generation the placement modifiers pick positions,
 * m_142674_ rejects other dimensions, and OreFeature asks the nested rule test which blocks it may
 * overwrite.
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

public class DenseEmeraldOreFeature extends OreFeature {
	public static DenseEmeraldOreFeature FEATURE = null;
	public static Holder<ConfiguredFeature<OreConfiguration, ?>> CONFIGURED_FEATURE = null;
	public static Holder<PlacedFeature> PLACED_FEATURE = null;

	public static Feature<?> feature() {
		FEATURE = new DenseEmeraldOreFeature();
		// Each vein places the state from m_49966_ of the dense ore block, uses 48 as its
		// OreConfiguration size, and may overwrite only blocks that the rule test INSTANCE
		// accepts.
		CONFIGURED_FEATURE = FeatureUtils.m_206488_("spanksters_mod:dense_emerald_ore", FEATURE,
				new OreConfiguration(DenseEmeraldOreFeatureRuleTest.INSTANCE, SpankstersModModBlocks.DENSE_EMERALD_ORE.get().m_49966_(), 48));
		// CountPlacement repeats each chunk origin 48 times, InSquarePlacement spreads each copy
		// sideways, HeightRangePlacement sets a height between anchors -64 and 0, and BiomeFilter
		// drops positions whose biome does not list this placed feature.
		PLACED_FEATURE = PlacementUtils.m_206509_("spanksters_mod:dense_emerald_ore", CONFIGURED_FEATURE,
				List.of(CountPlacement.m_191628_(48), InSquarePlacement.m_191715_(), HeightRangePlacement.m_191680_(VerticalAnchor.m_158922_(-64), VerticalAnchor.m_158922_(0)),
						BiomeFilter.m_191561_()));
		return FEATURE;
	}

	public static Holder<PlacedFeature> placedFeature() {
		return PLACED_FEATURE;
	}

	/**
	 * Ids with no namespace fall back to minecraft, so these name four vanilla biomes.
	 */
	public static final Set<ResourceLocation> GENERATE_BIOMES = Set.of(new ResourceLocation("windswept_hills"), new ResourceLocation("taiga"),
			new ResourceLocation("windswept_gravelly_hills"), new ResourceLocation("snowy_taiga"));
	private final Set<ResourceKey<Level>> generate_dimensions = Set.of(Level.f_46428_);

	public DenseEmeraldOreFeature() {
		super(OreConfiguration.f_67837_);
	}

	/**
	 * Returns false and places nothing when the level key reached through m_6018_ and m_46472_ is
	 * not in generate_dimensions; otherwise it returns what OreFeature's own logic returns.
	 */
	@Override
	public boolean m_142674_(FeaturePlaceContext<OreConfiguration> context) {
		WorldGenLevel world = context.m_159774_();
		if (!generate_dimensions.contains(world.m_6018_().m_46472_()))
			return false;
		return super.m_142674_(context);
	}

	@Mod.EventBusSubscriber(bus = Mod.EventBusSubscriber.Bus.MOD)
	private static class DenseEmeraldOreFeatureRuleTest extends RuleTest {
		/**
		 * One shared instance: configurations use it and the codec decodes to it, so decoding
		 * always gives back this object.
		 */
		static final DenseEmeraldOreFeatureRuleTest INSTANCE = new DenseEmeraldOreFeatureRuleTest();
		private static final Codec<DenseEmeraldOreFeatureRuleTest> CODEC = Codec.unit(() -> {
			return DenseEmeraldOreFeatureRuleTest.INSTANCE;
		});
		private static final RuleTestType<DenseEmeraldOreFeatureRuleTest> CUSTOM_MATCH = () -> {
			return CODEC;
		};

		/**
		 * Runs on the mod bus during common setup and puts CUSTOM_MATCH into Registry.f_122861_
		 * under spanksters_mod:dense_emerald_ore_match.
		 */
		@SubscribeEvent
		public static void init(FMLCommonSetupEvent event) {
			Registry.m_122965_(Registry.f_122861_, new ResourceLocation("spanksters_mod:dense_emerald_ore_match"), CUSTOM_MATCH);
		}

		/**
		 * The list is filled on the first test rather than at construction, so the block lookup
		 * waits until generation calls the test instead of running when INSTANCE is created at
		 * class load.
		 */
		private List<Block> base_blocks = null;

		/**
		 * True only if the value that m_60734_ takes from blockAt equals the deeper emerald ore
		 * block, which is base_blocks' single element.
		 */
		public boolean m_7715_(BlockState blockAt, Random random) {
			if (base_blocks == null)
				base_blocks = List.of(SpankstersModModBlocks.DEEPER_EMERALD_ORE.get());
			return base_blocks.contains(blockAt.m_60734_());
		}

		protected RuleTestType<?> m_7319_() {
			return CUSTOM_MATCH;
		}
	}
}
