/*
 * Generates veins of the super star blue quartz ore block that form only inside dense star blue
 * quartz ore and only in one dimension. Calling feature() creates the feature, builds its vein
 * configuration and placement chain, and keeps all three objects in static fields. placedFeature()
 * reads one of those fields back, so the two must be called in that order. A nested rule test
 * restricts which blocks may be replaced and is registered as a type during common setup.
 * Placement rejects other dimensions before the normal ore logic runs.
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

public class SuperStarBlueQuartzOreFeature extends OreFeature {
	/**
	 * Each field is null until feature() assigns it, and is replaced if feature() runs again.
	 */
	public static SuperStarBlueQuartzOreFeature FEATURE = null;
	public static Holder<ConfiguredFeature<OreConfiguration, ?>> CONFIGURED_FEATURE = null;
	public static Holder<PlacedFeature> PLACED_FEATURE = null;

	public static Feature<?> feature() {
		FEATURE = new SuperStarBlueQuartzOreFeature();
		// Replacement is limited by the rule test to dense star blue quartz ore. The block's
		// default state is placed, with a size argument of 32.
		CONFIGURED_FEATURE = FeatureUtils.m_206488_("spanksters_mod:super_star_blue_quartz_ore", FEATURE, new OreConfiguration(SuperStarBlueQuartzOreFeatureRuleTest.INSTANCE,
				(SpankstersModModBlocks.SUPER_STAR_BLUE_QUARTZ_ORE.get()).m_49966_(), 32));
		// 32 attempts, each spread within the square, at a height range between anchors built from
		// -64 and 0, and then filtered by biome. The settings match the rhodonite feature.
		PLACED_FEATURE = PlacementUtils.m_206509_("spanksters_mod:super_star_blue_quartz_ore", CONFIGURED_FEATURE,
				List.of(CountPlacement.m_191628_(32), InSquarePlacement.m_191715_(),
						HeightRangePlacement.m_191680_(VerticalAnchor.m_158922_(-64), VerticalAnchor.m_158922_(0)), BiomeFilter.m_191561_()));
		return FEATURE;
	}

	public static Holder<PlacedFeature> placedFeature() {
		return PLACED_FEATURE;
	}

	public static final Set<ResourceLocation> GENERATE_BIOMES = null;
	/**
	 * Dimension keys allowed to generate veins. Since there is one entry, every other dimension is
	 * refused.
	 */
	private final Set<ResourceKey<Level>> generate_dimensions = Set.of(Level.f_46428_);

	public SuperStarBlueQuartzOreFeature() {
		// Supplies OreFeature with the stock ore configuration codec.
		super(OreConfiguration.f_67837_);
	}

	/**
	 * Fetches the dimension key of the context's world and returns false with nothing placed when
	 * generate_dimensions does not contain it. Otherwise it returns the inherited ore placement's
	 * result. For example, a world keyed other than Level.f_46428_ always gets false here.
	 */
	@Override
	public boolean m_142674_(FeaturePlaceContext<OreConfiguration> context) {
		WorldGenLevel world = context.m_159774_();
		if (!generate_dimensions.contains(world.m_6018_().m_46472_()))
			return false;
		return super.m_142674_(context);
	}

	/**
	 * Registration on the mod event bus is what makes init run during common setup.
	 */
	@Mod.EventBusSubscriber(bus = Mod.EventBusSubscriber.Bus.MOD)
	private static class SuperStarBlueQuartzOreFeatureRuleTest extends RuleTest {
		/**
		 * The one instance used in the configuration. The unit codec hands back this object on
		 * every decode.
		 */
		static final SuperStarBlueQuartzOreFeatureRuleTest INSTANCE = new SuperStarBlueQuartzOreFeatureRuleTest();
		private static final Codec<SuperStarBlueQuartzOreFeatureRuleTest> CODEC = Codec.unit(() -> INSTANCE);
		private static final RuleTestType<SuperStarBlueQuartzOreFeatureRuleTest> CUSTOM_MATCH = () -> CODEC;

		/**
		 * Puts CUSTOM_MATCH into Registry.f_122861_ under the star blue quartz match id on common
		 * setup.
		 */
		@SubscribeEvent
		public static void init(FMLCommonSetupEvent event) {
			Registry.m_122965_(Registry.f_122861_, new ResourceLocation("spanksters_mod:super_star_blue_quartz_ore_match"), CUSTOM_MATCH);
		}

		/**
		 * Stays null until the first match, so the lookup in SpankstersModModBlocks is deferred
		 * until matching begins.
		 */
		private List<Block> base_blocks = null;

		/**
		 * True only when the tested block is dense star blue quartz ore. The state's properties
		 * and the random source do not affect the answer. A dense star blue quartz ore position
		 * can become super star blue quartz ore, while stone or any other block stays as it is.
		 */
		public boolean m_7715_(BlockState blockAt, Random random) {
			if (base_blocks == null)
				base_blocks = List.of((SpankstersModModBlocks.DENSE_STAR_BLUE_QUARTZ_ORE.get()));
			return base_blocks.contains(blockAt.m_60734_());
		}

		/**
		 * Gives back CUSTOM_MATCH, the same type object that init registers.
		 */
		protected RuleTestType<?> m_7319_() {
			return CUSTOM_MATCH;
		}
	}
}
