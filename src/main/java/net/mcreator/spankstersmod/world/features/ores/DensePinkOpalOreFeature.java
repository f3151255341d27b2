/*
 * Places veins of DENSE_PINK_OPAL_ORE that can overwrite only DEEPER_PINK_OPAL_ORE blocks.
 * feature() builds the feature, registers a configured feature around it and then a placed feature
 * around that. It stores all three in static fields, which placedFeature() reads back. At
 * generation time m_142674_ first refuses any level not in generate_dimensions and otherwise hands
 * the work to OreFeature, which checks each target block with the nested rule test.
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

public class DensePinkOpalOreFeature extends OreFeature {
	/**
	 * All three are null until feature() has run, so callers of placedFeature() depend on that
	 * order.
	 */
	public static DensePinkOpalOreFeature FEATURE = null;
	public static Holder<ConfiguredFeature<OreConfiguration, ?>> CONFIGURED_FEATURE = null;
	public static Holder<PlacedFeature> PLACED_FEATURE = null;
	public static Feature<?> feature() {
		FEATURE = new DensePinkOpalOreFeature();
		// This must exist before the placed feature below, which takes this holder; 40 is the vein
		// size, and the rule test limits which blocks the vein may overwrite.
		CONFIGURED_FEATURE = FeatureUtils.m_206488_("spanksters_mod:dense_pink_opal_ore", FEATURE,
				new OreConfiguration(DensePinkOpalOreFeatureRuleTest.INSTANCE, SpankstersModModBlocks.DENSE_PINK_OPAL_ORE.get().m_49966_(),
						40));
		// The modifiers run in order: 32 attempts per chunk, a horizontal spread inside the chunk,
		// a height between anchors -64 and -32, and then the biome filter.
		PLACED_FEATURE = PlacementUtils.m_206509_("spanksters_mod:dense_pink_opal_ore", CONFIGURED_FEATURE,
				List.of(CountPlacement.m_191628_(32), InSquarePlacement.m_191715_(),
						HeightRangePlacement.m_191680_(VerticalAnchor.m_158922_(-64), VerticalAnchor.m_158922_(-32)),
						BiomeFilter.m_191561_()));
		return FEATURE;
	}

	public static Holder<PlacedFeature> placedFeature() {
		return PLACED_FEATURE;
	}
	/**
	 * Always null here, so SpankstersModModFeatures adds this ore to every biome.
	 */
	public final static Set<ResourceLocation> GENERATE_BIOMES = null;

	/**
	 * A single level key; generation in any level whose key is absent is refused.
	 */
	private final Set<ResourceKey<Level>> generate_dimensions = Set.of(Level.f_46428_);

	public DensePinkOpalOreFeature() {
		super(OreConfiguration.f_67837_);
	}

	/**
	 * Returns false with no blocks placed when the level key is not allowed, and otherwise returns
	 * OreFeature's own result.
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
	private static class DensePinkOpalOreFeatureRuleTest extends RuleTest {
		static final DensePinkOpalOreFeatureRuleTest INSTANCE = new DensePinkOpalOreFeatureRuleTest();
		/**
		 * Codec.unit stores nothing and decodes to INSTANCE every time, so one shared test serves
		 * all uses.
		 */
		private static final Codec<DensePinkOpalOreFeatureRuleTest> CODEC = Codec
				.unit(() -> DensePinkOpalOreFeatureRuleTest.INSTANCE);
		private static final RuleTestType<DensePinkOpalOreFeatureRuleTest> CUSTOM_MATCH = () -> CODEC;

		@SubscribeEvent
		public static void init(FMLCommonSetupEvent event) {
			Registry.m_122965_(Registry.f_122861_, new ResourceLocation("spanksters_mod:dense_pink_opal_ore_match"), CUSTOM_MATCH);
		}

		/**
		 * Stays null until the first test call, so the block lookup happens at generation time
		 * rather than when INSTANCE is created.
		 */
		private List<Block> base_blocks = null;

		/**
		 * True only when the candidate's block equals DEEPER_PINK_OPAL_ORE; block properties are
		 * not compared and random is not used, so any other block fails.
		 */
		@Override
		public boolean m_7715_(BlockState blockAt, Random random) {
			if (base_blocks == null) {
				base_blocks = List.of(SpankstersModModBlocks.DEEPER_PINK_OPAL_ORE.get());
			}
			return base_blocks.contains(blockAt.m_60734_());
		}

		@Override
		protected RuleTestType<?> m_7319_() {
			return CUSTOM_MATCH;
		}
	}
}
