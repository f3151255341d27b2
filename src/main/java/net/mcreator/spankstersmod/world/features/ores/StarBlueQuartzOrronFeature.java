/*
 * Builds an ore feature that places STAR_BLUE_QUARTZ_ORRON blocks, replacing only
 * SUPER_STAR_BLUE_QUARTZ_ORE, in one dimension. Calling feature() makes the instance and derives
 * from it a configured feature and then a placed feature, all kept in static fields.
 * placedFeature() only returns what that call stored, so it gives null if feature() has not run.
 * During generation the override rejects other dimensions and leaves the rest to OreFeature. A
 * nested RuleTest selects the blocks to replace, and its type is given an id on common setup via
 * the mod event bus.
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

public class StarBlueQuartzOrronFeature extends OreFeature {
	/**
	 * Set by feature() alone. Every call swaps all three fields for freshly built objects.
	 */
	public static StarBlueQuartzOrronFeature FEATURE = null;
	public static Holder<ConfiguredFeature<OreConfiguration, ?>> CONFIGURED_FEATURE = null;
	public static Holder<PlacedFeature> PLACED_FEATURE = null;
	public static Feature<?> feature() {
		FEATURE = new StarBlueQuartzOrronFeature();
		// Combines the shared rule test, the state that m_49966_ returns for
		// STAR_BLUE_QUARTZ_ORRON, and a vein size of 16.
		CONFIGURED_FEATURE = FeatureUtils.m_206488_("spanksters_mod:star_blue_quartz_orron", FEATURE,
				new OreConfiguration(StarBlueQuartzOrronFeatureRuleTest.INSTANCE, SpankstersModModBlocks.STAR_BLUE_QUARTZ_ORRON.get().m_49966_(), 16));
		// Four modifiers in order: a count of 16, a spread within the chunk square, a height range
		// from absolute -64 up to 0, and a biome filter.
		PLACED_FEATURE = PlacementUtils.m_206509_("spanksters_mod:star_blue_quartz_orron", CONFIGURED_FEATURE,
				List.of(CountPlacement.m_191628_(16), InSquarePlacement.m_191715_(),
						HeightRangePlacement.m_191680_(VerticalAnchor.m_158922_(-64), VerticalAnchor.m_158922_(0)), BiomeFilter.m_191561_()));
		return FEATURE;
	}

	public static Holder<PlacedFeature> placedFeature() {
		return PLACED_FEATURE;
	}

	public static final Set<ResourceLocation> GENERATE_BIOMES = null;

	/**
	 * Contains only Level.f_46428_. A level whose dimension key is missing from this set gets no
	 * veins from this feature.
	 */
	private final Set<ResourceKey<Level>> generate_dimensions = Set.of(Level.f_46428_);

	public StarBlueQuartzOrronFeature() {
		super(OreConfiguration.f_67837_);
	}

	/**
	 * Reads the dimension key from the context's level and returns false when it is not allowed.
	 * An allowed key passes the context to OreFeature as is.
	 */
	@Override
	public boolean m_142674_(FeaturePlaceContext<OreConfiguration> context) {
		WorldGenLevel world = context.m_159774_();
		if (!generate_dimensions.contains(world.m_6018_().m_46472_()))
			return false;
		return super.m_142674_(context);
	}

	/**
	 * Reports a match only for states whose block is SUPER_STAR_BLUE_QUARTZ_ORE, with the Random
	 * unused. The configuration shares one INSTANCE.
	 */
	@Mod.EventBusSubscriber(bus = Mod.EventBusSubscriber.Bus.MOD)
	private static class StarBlueQuartzOrronFeatureRuleTest extends RuleTest {
		static final StarBlueQuartzOrronFeatureRuleTest INSTANCE = new StarBlueQuartzOrronFeatureRuleTest();
		/**
		 * Because the codec is a unit, it serializes nothing and always decodes to INSTANCE.
		 */
		private static final Codec<StarBlueQuartzOrronFeatureRuleTest> CODEC = Codec.unit(() -> INSTANCE);
		private static final RuleTestType<StarBlueQuartzOrronFeatureRuleTest> CUSTOM_MATCH = () -> CODEC;

		@SubscribeEvent
		public static void init(FMLCommonSetupEvent event) {
			// Invoked on common setup on the mod bus. It records CUSTOM_MATCH in
			// Registry.f_122861_ under star_blue_quartz_orron_match.
			Registry.m_122965_(Registry.f_122861_, new ResourceLocation("spanksters_mod:star_blue_quartz_orron_match"), CUSTOM_MATCH);
		}

		private List<Block> base_blocks = null;

		/**
		 * Fills the list on the first call, not when INSTANCE is built, so the block supplier is
		 * only read at test time. The null check stops any rebuild after that.
		 */
		public boolean m_7715_(BlockState blockAt, Random random) {
			if (base_blocks == null) {
				this.base_blocks = List.of(SpankstersModModBlocks.SUPER_STAR_BLUE_QUARTZ_ORE.get());
			}
			return this.base_blocks.contains(blockAt.m_60734_());
		}

		/**
		 * Gives the CUSTOM_MATCH value stored during setup, which ties the test to its data-free
		 * codec.
		 */
		protected RuleTestType<?> m_7319_() {
			return CUSTOM_MATCH;
		}
	}
}
