/*
 * Generates veins of the dense gold ore block that replace only the mod's deeper gold ore, and
 * only in the level Level.f_46428_. feature() builds the feature, then the configured holder from
 * it, then the placed holder from that, and stores all three statically. placedFeature() returns
 * null until that has happened. At generation m_142674_ filters by dimension before OreFeature
 * runs, and the nested rule test decides each replaceable block.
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

public class DenseGoldOreFeature extends OreFeature {
	/**
	 * These stay null until feature() runs, and each later call overwrites all three with new
	 * objects.
	 */
	public static DenseGoldOreFeature FEATURE = null;
	public static Holder<ConfiguredFeature<OreConfiguration, ?>> CONFIGURED_FEATURE = null;
	public static Holder<PlacedFeature> PLACED_FEATURE = null;

	public static Feature<?> feature() {
		FEATURE = new DenseGoldOreFeature();
		// Veins place the state from m_49966_ of the dense gold ore block, use 40 as the
		// OreConfiguration size, and can overwrite only blocks that the rule test INSTANCE
		// accepts.
		CONFIGURED_FEATURE = FeatureUtils.m_206488_("spanksters_mod:dense_gold_ore", FEATURE,
				new OreConfiguration(DenseGoldOreFeatureRuleTest.INSTANCE, SpankstersModModBlocks.DENSE_GOLD_ORE.get().m_49966_(), 40));
		// CountPlacement repeats each chunk origin 32 times, InSquarePlacement spreads the copies
		// sideways, HeightRangePlacement sets heights between anchors -64 and -16, and BiomeFilter
		// keeps only positions whose biome lists this placed feature.
		PLACED_FEATURE = PlacementUtils.m_206509_("spanksters_mod:dense_gold_ore", CONFIGURED_FEATURE,
				List.of(CountPlacement.m_191628_(32), InSquarePlacement.m_191715_(), HeightRangePlacement.m_191680_(VerticalAnchor.m_158922_(-64), VerticalAnchor.m_158922_(-16)),
						BiomeFilter.m_191561_()));
		return FEATURE;
	}

	public static Holder<PlacedFeature> placedFeature() {
		return PLACED_FEATURE;
	}

	public static final Set<ResourceLocation> GENERATE_BIOMES = null;
	private final Set<ResourceKey<Level>> generate_dimensions = Set.of(Level.f_46428_);

	public DenseGoldOreFeature() {
		super(OreConfiguration.f_67837_);
	}

	/**
	 * Rejects a placement with false when the level key reached through m_6018_ and m_46472_ is
	 * not in generate_dimensions; otherwise OreFeature's result is returned unchanged.
	 */
	@Override
	public boolean m_142674_(FeaturePlaceContext<OreConfiguration> context) {
		WorldGenLevel world = context.m_159774_();
		if (!generate_dimensions.contains(world.m_6018_().m_46472_()))
			return false;
		return super.m_142674_(context);
	}

	@Mod.EventBusSubscriber(bus = Mod.EventBusSubscriber.Bus.MOD)
	private static class DenseGoldOreFeatureRuleTest extends RuleTest {
		/**
		 * A single shared instance; the unit codec decodes to it, so a decoded test is always this
		 * object.
		 */
		static final DenseGoldOreFeatureRuleTest INSTANCE = new DenseGoldOreFeatureRuleTest();
		private static final Codec<DenseGoldOreFeatureRuleTest> CODEC = Codec.unit(() -> {
			return DenseGoldOreFeatureRuleTest.INSTANCE;
		});
		private static final RuleTestType<DenseGoldOreFeatureRuleTest> CUSTOM_MATCH = () -> {
			return CODEC;
		};

		@SubscribeEvent
		public static void init(FMLCommonSetupEvent event) {
			// Runs on the mod bus during common setup and registers CUSTOM_MATCH in
			// Registry.f_122861_ under spanksters_mod:dense_gold_ore_match.
			Registry.m_122965_(Registry.f_122861_, new ResourceLocation("spanksters_mod:dense_gold_ore_match"), CUSTOM_MATCH);
		}

		/**
		 * The list is filled lazily on the first test, so the block lookup does not run while
		 * INSTANCE is being created during class loading.
		 */
		private List<Block> base_blocks = null;

		/**
		 * True only when the value that m_60734_ takes from blockAt is the deeper gold ore block,
		 * the one entry in base_blocks.
		 */
		public boolean m_7715_(BlockState blockAt, Random random) {
			if (base_blocks == null)
				base_blocks = List.of(SpankstersModModBlocks.DEEPER_GOLD_ORE.get());
			return base_blocks.contains(blockAt.m_60734_());
		}

		protected RuleTestType<?> m_7319_() {
			return CUSTOM_MATCH;
		}
	}
}
