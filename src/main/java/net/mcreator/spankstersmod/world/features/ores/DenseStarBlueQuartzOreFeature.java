/*
 * Places veins of the DENSE_STAR_BLUE_QUARTZ_ORE default state that may only replace
 * DEEPER_STAR_BLUE_QUARTZ_ORE blocks. feature() builds the feature, then its configured form, then
 * its placed form, and stores each in a static field that placedFeature() reads later. At
 * placement time the override turns away any dimension outside generate_dimensions before
 * OreFeature does the work. The nested rule test chooses which blocks can be replaced, and its
 * type is registered on common setup.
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

public class DenseStarBlueQuartzOreFeature extends OreFeature {
	public static DenseStarBlueQuartzOreFeature FEATURE = null;
	public static Holder<ConfiguredFeature<OreConfiguration, ?>> CONFIGURED_FEATURE = null;
	public static Holder<PlacedFeature> PLACED_FEATURE = null;

	public static Feature<?> feature() {
		FEATURE = new DenseStarBlueQuartzOreFeature();
		// The configured form needs FEATURE to be assigned first. The third OreConfiguration
		// argument, 48, is the vein size, and the rule test INSTANCE limits which blocks a vein
		// may overwrite.
		CONFIGURED_FEATURE = FeatureUtils.m_206488_("spanksters_mod:dense_star_blue_quartz_ore", FEATURE, new OreConfiguration(DenseStarBlueQuartzOreFeatureRuleTest.INSTANCE,
				SpankstersModModBlocks.DENSE_STAR_BLUE_QUARTZ_ORE.get().m_49966_(), 48));
		// Modifiers apply in list order. CountPlacement makes 48 attempts, InSquarePlacement
		// spreads them within the chunk, HeightRangePlacement picks a height between the anchors
		// -64 and 0, and BiomeFilter drops positions whose biome lacks this feature.
		PLACED_FEATURE = PlacementUtils.m_206509_("spanksters_mod:dense_star_blue_quartz_ore", CONFIGURED_FEATURE, List.of(CountPlacement.m_191628_(48),
				InSquarePlacement.m_191715_(), HeightRangePlacement.m_191680_(VerticalAnchor.m_158922_(-64), VerticalAnchor.m_158922_(0)), BiomeFilter.m_191561_()));
		return FEATURE;
	}

	/**
	 * Returns null until feature() has run, because PLACED_FEATURE is assigned only there.
	 */
	public static Holder<PlacedFeature> placedFeature() {
		return PLACED_FEATURE;
	}

	/**
	 * This field is null, so SpankstersModModFeatures adds this ore to every biome.
	 */
	public static final Set<ResourceLocation> GENERATE_BIOMES = null;
	private final Set<ResourceKey<Level>> generate_dimensions = Set.of(Level.f_46428_);

	public DenseStarBlueQuartzOreFeature() {
		super(OreConfiguration.f_67837_);
	}

	@Override
	public boolean m_142674_(FeaturePlaceContext<OreConfiguration> context) {
		WorldGenLevel world = context.m_159774_();
		if (!generate_dimensions.contains(world.m_6018_().m_46472_()))
			return false;
		return super.m_142674_(context);
	}

	@Mod.EventBusSubscriber(bus = Mod.EventBusSubscriber.Bus.MOD)
	private static class DenseStarBlueQuartzOreFeatureRuleTest extends RuleTest {
		static final DenseStarBlueQuartzOreFeatureRuleTest INSTANCE = new DenseStarBlueQuartzOreFeatureRuleTest();
		/**
		 * Codec.unit stores no data and always decodes to the shared INSTANCE, so the test stays a
		 * single object.
		 */
		private static final Codec<DenseStarBlueQuartzOreFeatureRuleTest> CODEC = Codec.unit(() -> INSTANCE);
		private static final RuleTestType<DenseStarBlueQuartzOreFeatureRuleTest> CUSTOM_MATCH = () -> CODEC;

		@SubscribeEvent
		public static void init(FMLCommonSetupEvent event) {
			Registry.m_122965_(Registry.f_122861_, new ResourceLocation("spanksters_mod:dense_star_blue_quartz_ore_match"), CUSTOM_MATCH);
		}

		/**
		 * Filled on the first m_7715_ call, not when INSTANCE is created, so the block lookup
		 * waits until a vein is first tested.
		 */
		private List<Block> base_blocks = null;

		/**
		 * A candidate matches only when its block is DEEPER_STAR_BLUE_QUARTZ_ORE. Every other
		 * block is left unchanged by the vein.
		 */
		public boolean m_7715_(BlockState blockAt, Random random) {
			if (base_blocks == null)
				base_blocks = List.of(SpankstersModModBlocks.DEEPER_STAR_BLUE_QUARTZ_ORE.get());
			return base_blocks.contains(blockAt.m_60734_());
		}

		protected RuleTestType<?> m_7319_() {
			return CUSTOM_MATCH;
		}
	}
}
