/*
 * Builds an ore feature for DEEPER_COAL_ORE together with its configured and placed forms, plus a
 * rule test choosing which blocks a vein may replace. feature() fills the three static holders in
 * order, and placedFeature() only returns what that call stored. During generation, m_142674_
 * places nothing outside the levels in generate_dimensions and otherwise defers to OreFeature,
 * whose target test accepts a state only when its block is Blocks.f_152550_.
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

public class DeeperCoalOreFeature extends OreFeature {
	public static Feature<?> feature() {
		FEATURE = new DeeperCoalOreFeature();
		// Must follow the FEATURE assignment because it reads that field; the configuration pairs
		// the rule test with the ore block's state from m_49966_ and a size of 16.
		CONFIGURED_FEATURE = FeatureUtils.m_206488_("spanksters_mod:deeper_coal_ore", FEATURE, new OreConfiguration(DeeperCoalOreFeatureRuleTest.INSTANCE,
				SpankstersModModBlocks.DEEPER_COAL_ORE.get().m_49966_(), 16));
		// Reads CONFIGURED_FEATURE, so it must come after the line above; the modifiers run as
		// CountPlacement with 1, InSquarePlacement, a height range between anchors built from -64
		// and 64, then BiomeFilter.
		PLACED_FEATURE = PlacementUtils.m_206509_("spanksters_mod:deeper_coal_ore", CONFIGURED_FEATURE,
				List.of(CountPlacement.m_191628_(1), InSquarePlacement.m_191715_(), HeightRangePlacement.m_191680_(VerticalAnchor.m_158922_(-64),
						VerticalAnchor.m_158922_(64)), BiomeFilter.m_191561_()));
		return FEATURE;
	}

	public static Holder<PlacedFeature> placedFeature() {
		// Stays null until feature() has run.
		return PLACED_FEATURE;
	}

	public static DeeperCoalOreFeature FEATURE = null;

	public static Holder<ConfiguredFeature<OreConfiguration, ?>> CONFIGURED_FEATURE = null;

	public static Holder<PlacedFeature> PLACED_FEATURE = null;

	public static final Set<ResourceLocation> GENERATE_BIOMES = null;

	/**
	 * Holds only Level.f_46428_, so any other level key stops placement.
	 */
	private final Set<ResourceKey<Level>> generate_dimensions = Set.of(Level.f_46428_);

	public DeeperCoalOreFeature() {
		super(OreConfiguration.f_67837_);
	}

	public boolean m_142674_(FeaturePlaceContext<OreConfiguration> context) {
		WorldGenLevel world = context.m_159774_();
		// Returns false without placing when the key read through m_6018_().m_46472_() is not in
		// the set; otherwise OreFeature places the vein with this same context.
		if (!this.generate_dimensions.contains(world.m_6018_().m_46472_()))
			return false;
		return super.m_142674_(context);
	}

	@Mod.EventBusSubscriber(bus = Mod.EventBusSubscriber.Bus.MOD)
	private static class DeeperCoalOreFeatureRuleTest extends RuleTest {
		/**
		 * One instance serves the configuration and CODEC alike, so its base_blocks list is shared
		 * by every use.
		 */
		static final DeeperCoalOreFeatureRuleTest INSTANCE = new DeeperCoalOreFeatureRuleTest();

		/**
		 * Codec.unit stores no fields, so decoding always yields INSTANCE.
		 */
		private static final Codec<DeeperCoalOreFeatureRuleTest> CODEC = Codec.unit(() -> INSTANCE);

		private static final RuleTestType<DeeperCoalOreFeatureRuleTest> CUSTOM_MATCH = () -> CODEC;

		@SubscribeEvent
		public static void init(FMLCommonSetupEvent event) {
			// Runs on the mod bus at common setup, registering CUSTOM_MATCH under
			// deeper_coal_ore_match; m_7319_ reports that same object.
			Registry.m_122965_(Registry.f_122861_, new ResourceLocation("spanksters_mod:deeper_coal_ore_match"), CUSTOM_MATCH);
		}

		private List<Block> base_blocks = null;

		public boolean m_7715_(BlockState blockAt, Random random) {
			// Built on the first call and reused after; the test matches only the block of the
			// state, not its properties.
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
