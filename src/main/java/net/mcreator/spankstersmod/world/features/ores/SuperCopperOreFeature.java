/*
 * Generates veins of the super copper ore block that replace only dense copper ore. feature()
 * creates the feature and derives a configured holder and a placed holder from it, keeping all
 * three in static fields. Until it runs, placedFeature() returns null. At generation time the
 * override rejects every dimension not in generate_dimensions and otherwise lets OreFeature place
 * the vein, with the nested rule test deciding which blocks may be replaced. The test's type is
 * registered during common setup.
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

public class SuperCopperOreFeature extends OreFeature {
	public static SuperCopperOreFeature FEATURE = null;
	public static Holder<ConfiguredFeature<OreConfiguration, ?>> CONFIGURED_FEATURE = null;
	public static Holder<PlacedFeature> PLACED_FEATURE = null;
	public static Feature<?> feature() {
		// A new instance replaces any earlier one, and the holders below are rebuilt around it on
		// every call.
		FEATURE = new SuperCopperOreFeature();
		// Vein size here is 32, not the 40 the coal feature uses. The target test is INSTANCE and
		// the fill state comes from m_49966_() on SUPER_COPPER_ORE.
		CONFIGURED_FEATURE = FeatureUtils.m_206488_("spanksters_mod:super_copper_ore", FEATURE, new OreConfiguration(SuperCopperOreFeatureRuleTest.INSTANCE, SpankstersModModBlocks.SUPER_COPPER_ORE.get().m_49966_(), 32));
		// Placement uses a count of 40, a square spread, anchors -64 and 0, and a biome filter,
		// all stored under the same name as the configured holder.
		PLACED_FEATURE = PlacementUtils.m_206509_("spanksters_mod:super_copper_ore", CONFIGURED_FEATURE, List.of(CountPlacement.m_191628_(40), InSquarePlacement.m_191715_(), HeightRangePlacement.m_191680_(VerticalAnchor.m_158922_(-64), VerticalAnchor.m_158922_(0)), BiomeFilter.m_191561_()));
		return FEATURE;
	}

	public static Holder<PlacedFeature> placedFeature() {
		return PLACED_FEATURE;
	}

	public static final Set<ResourceLocation> GENERATE_BIOMES = null;
	/**
	 * Only this one dimension key passes the check in the placement override; adding keys widens
	 * where veins appear.
	 */
	private final Set<ResourceKey<Level>> generate_dimensions = Set.of(Level.f_46428_);

	public SuperCopperOreFeature() {
		super(OreConfiguration.f_67837_);
	}

	@Override
	public boolean m_142674_(FeaturePlaceContext<OreConfiguration> context) {
		WorldGenLevel world = context.m_159774_();
		// The key comes from m_6018_().m_46472_() on the generation world. A miss returns false
		// before any block is touched.
		if (!this.generate_dimensions.contains(world.m_6018_().m_46472_()))
			return false;
		return super.m_142674_(context);
	}

	@Mod.EventBusSubscriber(bus = Mod.EventBusSubscriber.Bus.MOD)
	private static class SuperCopperOreFeatureRuleTest extends RuleTest {
		static final SuperCopperOreFeatureRuleTest INSTANCE = new SuperCopperOreFeatureRuleTest();
		private static final Codec<SuperCopperOreFeatureRuleTest> CODEC = Codec.unit(() -> INSTANCE);
		/**
		 * RuleTestType exposes only the codec, so a lambda returning CODEC is enough to implement
		 * it.
		 */
		private static final RuleTestType<SuperCopperOreFeatureRuleTest> CUSTOM_MATCH = () -> CODEC;

		@SubscribeEvent
		public static void init(FMLCommonSetupEvent event) {
			// Runs on the mod event bus during common setup, registering the type that m_7319_
			// later reports.
			Registry.m_122965_(Registry.f_122861_, new ResourceLocation("spanksters_mod:super_copper_ore_match"), CUSTOM_MATCH);
		}

		private List<Block> base_blocks = null;

		public boolean m_7715_(BlockState blockAt, Random random) {
			if (this.base_blocks == null) {
				// Built lazily so that DENSE_COPPER_ORE.get() is not called while the static
				// INSTANCE is being constructed.
				this.base_blocks = List.of(SpankstersModModBlocks.DENSE_COPPER_ORE.get());
			}
			// Matches by block identity alone. Block-state properties and the random source play
			// no part.
			return this.base_blocks.contains(blockAt.m_60734_());
		}

		protected RuleTestType<?> m_7319_() {
			return CUSTOM_MATCH;
		}
	}
}
