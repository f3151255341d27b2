/*
 * Generates veins of the super coal ore block that replace only dense coal ore. feature() creates
 * the feature, then builds a configured holder and a placed holder from it, and stores all three
 * in static fields. placedFeature() returns null until feature() has run. At generation time the
 * overridden method quits in any dimension outside generate_dimensions and otherwise hands off to
 * OreFeature, which asks the nested rule test which blocks a vein may replace.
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

public class SuperCoalOreFeature extends OreFeature {
	public static SuperCoalOreFeature FEATURE = null;
	public static Holder<ConfiguredFeature<OreConfiguration, ?>> CONFIGURED_FEATURE = null;
	public static Holder<PlacedFeature> PLACED_FEATURE = null;
	public static Feature<?> feature() {
		// Each call builds a fresh instance and overwrites all three static fields, so FEATURE
		// must be assigned before it is wrapped below.
		FEATURE = new SuperCoalOreFeature();
		// The configuration targets only blocks accepted by INSTANCE and fills them with the state
		// m_49966_() gives for SUPER_COAL_ORE. The vein size is 40.
		CONFIGURED_FEATURE = FeatureUtils.m_206488_("spanksters_mod:super_coal_ore", FEATURE, new OreConfiguration(SuperCoalOreFeatureRuleTest.INSTANCE, SpankstersModModBlocks.SUPER_COAL_ORE.get().m_49966_(), 40));
		// Wraps the configured holder, under the same name string, with a count placement of 40, a
		// square spread, a height range anchored at -64 and 0, and a biome filter.
		PLACED_FEATURE = PlacementUtils.m_206509_("spanksters_mod:super_coal_ore", CONFIGURED_FEATURE, List.of(CountPlacement.m_191628_(40), InSquarePlacement.m_191715_(), HeightRangePlacement.m_191680_(VerticalAnchor.m_158922_(-64), VerticalAnchor.m_158922_(0)), BiomeFilter.m_191561_()));
		return FEATURE;
	}

	public static Holder<PlacedFeature> placedFeature() {
		return PLACED_FEATURE;
	}

	public static final Set<ResourceLocation> GENERATE_BIOMES = null;
	private final Set<ResourceKey<Level>> generate_dimensions = Set.of(Level.f_46428_);

	public SuperCoalOreFeature() {
		super(OreConfiguration.f_67837_);
	}

	@Override
	public boolean m_142674_(FeaturePlaceContext<OreConfiguration> context) {
		WorldGenLevel world = context.m_159774_();
		// Returning false reports that nothing was placed, so OreFeature never runs outside the
		// listed dimension.
		if (!this.generate_dimensions.contains(world.m_6018_().m_46472_()))
			return false;
		return super.m_142674_(context);
	}

	@Mod.EventBusSubscriber(bus = Mod.EventBusSubscriber.Bus.MOD)
	private static class SuperCoalOreFeatureRuleTest extends RuleTest {
		static final SuperCoalOreFeatureRuleTest INSTANCE = new SuperCoalOreFeatureRuleTest();
		/**
		 * Codec.unit stores no data. Decoding always yields INSTANCE, so every copy of this test
		 * is the one singleton.
		 */
		private static final Codec<SuperCoalOreFeatureRuleTest> CODEC = Codec.unit(() -> INSTANCE);
		private static final RuleTestType<SuperCoalOreFeatureRuleTest> CUSTOM_MATCH = () -> CODEC;

		@SubscribeEvent
		public static void init(FMLCommonSetupEvent event) {
			// The MOD-bus subscriber annotation on the class lets this static handler receive
			// common setup and register CUSTOM_MATCH under its own name.
			Registry.m_122965_(Registry.f_122861_, new ResourceLocation("spanksters_mod:super_coal_ore_match"), CUSTOM_MATCH);
		}

		/**
		 * Filled on the first test rather than here. Field initializers run while INSTANCE is
		 * built in the static initializer, and filling it later delays DENSE_COAL_ORE.get() until
		 * a block is actually tested.
		 */
		private List<Block> base_blocks = null;

		public boolean m_7715_(BlockState blockAt, Random random) {
			if (this.base_blocks == null) {
				this.base_blocks = List.of(SpankstersModModBlocks.DENSE_COAL_ORE.get());
			}
			// True only when the candidate state's block is dense coal ore. The random argument is
			// never read, so the answer is deterministic.
			return this.base_blocks.contains(blockAt.m_60734_());
		}

		protected RuleTestType<?> m_7319_() {
			return CUSTOM_MATCH;
		}
	}
}
