/*
 * Generates veins of the mod's deeper moonstone ore block in the lowest band of the four features,
 * and only when the world's m_6018_().m_46472_() value is in a single-entry set. feature() must be
 * called before use: it makes the feature, combines it with an OreConfiguration into a named
 * configured feature, and then wraps that into a named placed feature. Each result is stored in a
 * static field that is null until then. At generation the override filters on the world and then
 * calls into OreFeature. A nested singleton rule test, registered during common setup, picks the
 * blocks a vein may replace.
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
import net.minecraft.world.level.block.Blocks;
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

public class DeeperMoonstoneOreFeature extends OreFeature {

	/**
	 * Null until feature() assigns it along with the two holders below; a repeated call replaces
	 * all three.
	 */
	public static DeeperMoonstoneOreFeature FEATURE = null;

	public static Holder<ConfiguredFeature<OreConfiguration, ?>> CONFIGURED_FEATURE = null;

	public static Holder<PlacedFeature> PLACED_FEATURE = null;

	public static Feature<?> feature() {
		FEATURE = new DeeperMoonstoneOreFeature();
		// The size argument of OreConfiguration is 12, and the nested rule test is the replacement
		// target. This must be built before the placed feature below, which takes this holder as
		// input.
		CONFIGURED_FEATURE = FeatureUtils
				.m_206488_("spanksters_mod:deeper_moonstone_ore", FEATURE,
						new OreConfiguration(DeeperMoonstoneOreFeatureRuleTest.INSTANCE,
								SpankstersModModBlocks.DEEPER_MOONSTONE_ORE.get().m_49966_(), 12));
		// The modifiers run as a count of 1, an in-square spread, a height range between anchors
		// -64 and -32 (only 32 apart), and the biome filter.
		PLACED_FEATURE = PlacementUtils.m_206509_("spanksters_mod:deeper_moonstone_ore", CONFIGURED_FEATURE,
				List.of(CountPlacement.m_191628_(1), InSquarePlacement.m_191715_(),
						HeightRangePlacement.m_191680_(VerticalAnchor.m_158922_(-64),
								VerticalAnchor.m_158922_(-32)),
						BiomeFilter.m_191561_()));
		return FEATURE;
	}

	public static Holder<PlacedFeature> placedFeature() {
		// Returns null until feature() has run.
		return PLACED_FEATURE;
	}

	public static final Set<ResourceLocation> GENERATE_BIOMES = null;
	private final Set<ResourceKey<Level>> generate_dimensions = Set.of(Level.f_46428_);

	public DeeperMoonstoneOreFeature() {
		super(OreConfiguration.f_67837_);
	}

	/**
	 * When world.m_6018_().m_46472_() is not in generate_dimensions, this returns false and places
	 * nothing. Otherwise OreFeature places the vein and its result is returned unchanged.
	 */
	@Override
	public boolean m_142674_(FeaturePlaceContext<OreConfiguration> context) {
		WorldGenLevel world = context.m_159774_();
		if (!generate_dimensions.contains(world.m_6018_().m_46472_()))
			return false;
		return super.m_142674_(context);
	}

	@Mod.EventBusSubscriber(bus = Mod.EventBusSubscriber.Bus.MOD)
	private static class DeeperMoonstoneOreFeatureRuleTest extends RuleTest {
		static final DeeperMoonstoneOreFeatureRuleTest INSTANCE = new DeeperMoonstoneOreFeatureRuleTest();
		/**
		 * A unit codec serializes no fields and always decodes to INSTANCE, so there is never more
		 * than this one instance.
		 */
		private static final Codec<DeeperMoonstoneOreFeatureRuleTest> CODEC = Codec.unit(() -> INSTANCE);
		private static final RuleTestType<DeeperMoonstoneOreFeatureRuleTest> CUSTOM_MATCH = () -> CODEC;

		@SubscribeEvent
		public static void init(FMLCommonSetupEvent event) {
			// Adds CUSTOM_MATCH to Registry.f_122861_ under this name; it is the same object that
			// m_7319_ returns.
			Registry.m_122965_(Registry.f_122861_,
					new ResourceLocation("spanksters_mod:deeper_moonstone_ore_match"), CUSTOM_MATCH);
		}

		private List<Block> base_blocks = null;

		/**
		 * True only if blockAt's block is Blocks.f_152550_, and false for every other block. The
		 * one-element list is built on the first test and then reused, and random is ignored.
		 */
		public boolean m_7715_(BlockState blockAt, Random random) {
			if (base_blocks == null)
				base_blocks = List.of(Blocks.f_152550_);
			return base_blocks.contains(blockAt.m_60734_());
		}

		protected RuleTestType<?> m_7319_() {
			return CUSTOM_MATCH;
		}
	}
}
