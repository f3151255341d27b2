/*
 * Sets up the DEEPER_DIAMOND_ORE ore feature along with configured and placed holders and a rule
 * test for replaceable blocks. Calling feature() fills FEATURE, then CONFIGURED_FEATURE, then
 * PLACED_FEATURE, each step using the field set before it, and placedFeature() exposes the final
 * holder. m_142674_ skips any level not in generate_dimensions and otherwise lets OreFeature place
 * a vein, replacing only states whose block is Blocks.f_152550_.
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

public class DeeperDiamondOreFeature extends OreFeature {
	public static Feature<?> feature() {
		FEATURE = new DeeperDiamondOreFeature();
		// Reads FEATURE, so the order above matters; this vein size is 12, smaller than the 16
		// that the other ores in this package use.
		CONFIGURED_FEATURE = FeatureUtils.m_206488_("spanksters_mod:deeper_diamond_ore", FEATURE,
				new OreConfiguration(DeeperDiamondOreFeatureRuleTest.INSTANCE, SpankstersModModBlocks.DEEPER_DIAMOND_ORE.get().m_49966_(), 12));
		// Built from CONFIGURED_FEATURE; one count, InSquarePlacement, heights between anchors
		// from -64 and -32, then BiomeFilter.
		PLACED_FEATURE = PlacementUtils.m_206509_("spanksters_mod:deeper_diamond_ore", CONFIGURED_FEATURE,
				List.of(CountPlacement.m_191628_(1), InSquarePlacement.m_191715_(), HeightRangePlacement.m_191680_(VerticalAnchor.m_158922_(-64),
						VerticalAnchor.m_158922_(-32)), BiomeFilter.m_191561_()));
		return FEATURE;
	}

	public static Holder<PlacedFeature> placedFeature() {
		// Null until feature() has assigned the field.
		return PLACED_FEATURE;
	}

	public static DeeperDiamondOreFeature FEATURE = null;

	public static Holder<ConfiguredFeature<OreConfiguration, ?>> CONFIGURED_FEATURE = null;

	public static Holder<PlacedFeature> PLACED_FEATURE = null;

	public static final Set<ResourceLocation> GENERATE_BIOMES = null;

	/**
	 * Only Level.f_46428_ is accepted; other levels are refused by m_142674_.
	 */
	private final Set<ResourceKey<Level>> generate_dimensions = Set.of(Level.f_46428_);

	public DeeperDiamondOreFeature() {
		super(OreConfiguration.f_67837_);
	}

	public boolean m_142674_(FeaturePlaceContext<OreConfiguration> context) {
		WorldGenLevel world = context.m_159774_();
		// A key outside generate_dimensions gives false with nothing placed; a listed key hands
		// the whole context to OreFeature.
		if (!this.generate_dimensions.contains(world.m_6018_().m_46472_()))
			return false;
		return super.m_142674_(context);
	}

	@Mod.EventBusSubscriber(bus = Mod.EventBusSubscriber.Bus.MOD)
	private static class DeeperDiamondOreFeatureRuleTest extends RuleTest {
		/**
		 * A single object used by the configuration and produced by CODEC, so base_blocks is
		 * shared across all tests.
		 */
		static final DeeperDiamondOreFeatureRuleTest INSTANCE = new DeeperDiamondOreFeatureRuleTest();

		/**
		 * Since Codec.unit writes no data, decoding this type always returns INSTANCE.
		 */
		private static final Codec<DeeperDiamondOreFeatureRuleTest> CODEC = Codec.unit(() -> INSTANCE);

		private static final RuleTestType<DeeperDiamondOreFeatureRuleTest> CUSTOM_MATCH = () -> CODEC;

		@SubscribeEvent
		public static void init(FMLCommonSetupEvent event) {
			// Fires once at common setup on the mod bus, registering CUSTOM_MATCH as
			// deeper_diamond_ore_match; m_7319_ hands back this same value.
			Registry.m_122965_(Registry.f_122861_, new ResourceLocation("spanksters_mod:deeper_diamond_ore_match"), CUSTOM_MATCH);
		}

		private List<Block> base_blocks = null;

		public boolean m_7715_(BlockState blockAt, Random random) {
			// Created at the first call and reused; a state passes when its block from m_60734_ is
			// the single listed block.
			if (this.base_blocks == null)
				this.base_blocks =
						List.of(Blocks.f_152550_);
			return this.base_blocks.contains(blockAt.m_60734_());
		}

		protected RuleTestType<?> m_7319_() {
			return CUSTOM_MATCH;
		}
	}
}
