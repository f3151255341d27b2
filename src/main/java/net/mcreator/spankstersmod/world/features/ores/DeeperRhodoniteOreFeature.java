/*
 * Generates a mod ore during world creation, placing it only into blocks matching a one-entry list
 * and only in levels whose key is in a one-entry set. feature() has to be called first: it makes
 * the feature, builds the configured holder from it and the nested rule test, then the placed
 * holder from that, and stores all three statically for placedFeature(). During generation, the
 * overridden placement method screens by level key and then hands off to OreFeature, which asks
 * the rule test about each candidate block. The test's type is registered separately during common
 * setup.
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

public class DeeperRhodoniteOreFeature extends OreFeature {
	/**
	 * Null until feature() runs; a second call to feature() replaces all three holders.
	 */
	public static DeeperRhodoniteOreFeature FEATURE = null;
	public static Holder<ConfiguredFeature<OreConfiguration, ?>> CONFIGURED_FEATURE = null;
	public static Holder<PlacedFeature> PLACED_FEATURE = null;

	public static Feature<?> feature() {
		FEATURE = new DeeperRhodoniteOreFeature();
		// Uses the rule test INSTANCE, a state from the mod block, and 12 as the OreConfiguration
		// size; the block comes from get() when feature() runs, not when the class loads.
		CONFIGURED_FEATURE = FeatureUtils.m_206488_("spanksters_mod:deeper_rhodonite_ore", FEATURE,
				new OreConfiguration(DeeperRhodoniteOreFeatureRuleTest.INSTANCE, SpankstersModModBlocks.DEEPER_RHODONITE_ORE.get().m_49966_(), 12));
		// Depends on CONFIGURED_FEATURE being set just above; modifiers apply in order: a
		// CountPlacement from 1, InSquarePlacement, a HeightRangePlacement between anchors -64 and
		// 0, then BiomeFilter.
		PLACED_FEATURE = PlacementUtils.m_206509_("spanksters_mod:deeper_rhodonite_ore", CONFIGURED_FEATURE,
				List.of(CountPlacement.m_191628_(1), InSquarePlacement.m_191715_(),
						HeightRangePlacement.m_191680_(VerticalAnchor.m_158922_(-64), VerticalAnchor.m_158922_(0)), BiomeFilter.m_191561_()));
		return FEATURE;
	}

	/**
	 * Null if called before feature().
	 */
	public static Holder<PlacedFeature> placedFeature() {
		return PLACED_FEATURE;
	}

	public static final Set<ResourceLocation> GENERATE_BIOMES = null;
	/**
	 * Only Level.f_46428_ is listed, so placement can happen in that level alone.
	 */
	private final Set<ResourceKey<Level>> generate_dimensions = Set.of(Level.f_46428_);

	public DeeperRhodoniteOreFeature() {
		super(OreConfiguration.f_67837_);
	}

	/**
	 * Returns false, placing nothing, when the key found through world.m_6018_().m_46472_() is
	 * missing from generate_dimensions; otherwise OreFeature's own placement gives the result.
	 */
	@Override
	public boolean m_142674_(FeaturePlaceContext<OreConfiguration> context) {
		WorldGenLevel world = context.m_159774_();
		if (!generate_dimensions.contains(world.m_6018_().m_46472_()))
			return false;
		return super.m_142674_(context);
	}

	/**
	 * Sets which existing blocks the ore may replace; the annotation registers its static init on
	 * the mod event bus.
	 */
	@Mod.EventBusSubscriber(bus = Mod.EventBusSubscriber.Bus.MOD)
	private static class DeeperRhodoniteOreFeatureRuleTest extends RuleTest {
		static final DeeperRhodoniteOreFeatureRuleTest INSTANCE = new DeeperRhodoniteOreFeatureRuleTest();
		/**
		 * Codec.unit hands back the shared INSTANCE on every decode, as the test holds no data.
		 */
		private static final Codec<DeeperRhodoniteOreFeatureRuleTest> CODEC = Codec.unit(() -> INSTANCE);
		/**
		 * Exists only to supply CODEC; init registers this object and m_7319_ returns it, keeping
		 * the two linked.
		 */
		private static final RuleTestType<DeeperRhodoniteOreFeatureRuleTest> CUSTOM_MATCH = () -> CODEC;

		@SubscribeEvent
		public static void init(FMLCommonSetupEvent event) {
			// Registered under the "_match" id during common setup.
			Registry.m_122965_(Registry.f_122861_, new ResourceLocation("spanksters_mod:deeper_rhodonite_ore_match"), CUSTOM_MATCH);
		}

		/**
		 * Created lazily on the first m_7715_ call.
		 */
		private List<Block> base_blocks = null;

		/**
		 * Looks up the block of blockAt with m_60734_ and tests it against the one-entry
		 * base_blocks list; random is not used.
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
