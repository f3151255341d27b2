/*
 * Generates DENSE_REDSTONE_ORE veins that replace only DEEPER_REDSTONE_ORE blocks. feature() makes
 * the feature instance, registers a configured feature from it and then a placed feature from
 * that, and saves each in a static field. placedFeature() returns the saved placed feature. In
 * generation m_142674_ turns away levels outside generate_dimensions, and OreFeature shapes the
 * vein while the nested rule test approves each block it would replace.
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

public class DenseRedstoneOreFeature extends OreFeature {
	/**
	 * Each stays null until feature() runs, so placedFeature() gives null before then.
	 */
	public static DenseRedstoneOreFeature FEATURE = null;
	public static Holder<ConfiguredFeature<OreConfiguration, ?>> CONFIGURED_FEATURE = null;
	public static Holder<PlacedFeature> PLACED_FEATURE = null;
	public static Feature<?> feature() {
		FEATURE = new DenseRedstoneOreFeature();
		// Registered ahead of the placed feature, which wraps this holder; the vein size here is
		// 48, larger than the 40 used for the moonstone and pink opal veins.
		CONFIGURED_FEATURE = FeatureUtils.m_206488_("spanksters_mod:dense_redstone_ore", FEATURE,
				new OreConfiguration(DenseRedstoneOreFeatureRuleTest.INSTANCE, SpankstersModModBlocks.DENSE_REDSTONE_ORE.get().m_49966_(),
						48));
		// The modifiers apply in list order: 32 tries per chunk, a spread across the chunk square,
		// a height between anchors -64 and -32, and finally the biome filter.
		PLACED_FEATURE = PlacementUtils.m_206509_("spanksters_mod:dense_redstone_ore", CONFIGURED_FEATURE,
				List.of(CountPlacement.m_191628_(32), InSquarePlacement.m_191715_(),
						HeightRangePlacement.m_191680_(VerticalAnchor.m_158922_(-64), VerticalAnchor.m_158922_(-32)),
						BiomeFilter.m_191561_()));
		return FEATURE;
	}

	public static Holder<PlacedFeature> placedFeature() {
		return PLACED_FEATURE;
	}
	/**
	 * Never assigned, so it stays null and SpankstersModModFeatures adds this ore to every biome.
	 */
	public final static Set<ResourceLocation> GENERATE_BIOMES = null;

	/**
	 * Holds exactly one level key; veins are refused in every other level.
	 */
	private final Set<ResourceKey<Level>> generate_dimensions = Set.of(Level.f_46428_);

	public DenseRedstoneOreFeature() {
		super(OreConfiguration.f_67837_);
	}

	/**
	 * Yields false with nothing placed when the level key is not in the set; otherwise OreFeature
	 * decides and its result is returned.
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
	private static class DenseRedstoneOreFeatureRuleTest extends RuleTest {
		static final DenseRedstoneOreFeatureRuleTest INSTANCE = new DenseRedstoneOreFeatureRuleTest();
		/**
		 * A data-free codec that always returns INSTANCE, so serialized copies all decode to the
		 * same shared object.
		 */
		private static final Codec<DenseRedstoneOreFeatureRuleTest> CODEC = Codec
				.unit(() -> DenseRedstoneOreFeatureRuleTest.INSTANCE);
		private static final RuleTestType<DenseRedstoneOreFeatureRuleTest> CUSTOM_MATCH = () -> CODEC;

		@SubscribeEvent
		public static void init(FMLCommonSetupEvent event) {
			Registry.m_122965_(Registry.f_122861_, new ResourceLocation("spanksters_mod:dense_redstone_ore_match"), CUSTOM_MATCH);
		}

		/**
		 * Filled lazily on the first test, which puts the block lookup off until generation
		 * instead of doing it when INSTANCE is built.
		 */
		private List<Block> base_blocks = null;

		/**
		 * Passes only a candidate whose block is DEEPER_REDSTONE_ORE and never uses random; a
		 * plain stone candidate, for example, fails and stays as it was.
		 */
		@Override
		public boolean m_7715_(BlockState blockAt, Random random) {
			if (base_blocks == null) {
				base_blocks = List.of(SpankstersModModBlocks.DEEPER_REDSTONE_ORE.get());
			}
			return base_blocks.contains(blockAt.m_60734_());
		}

		@Override
		protected RuleTestType<?> m_7319_() {
			return CUSTOM_MATCH;
		}
	}
}
