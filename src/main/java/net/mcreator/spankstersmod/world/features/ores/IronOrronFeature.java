/*
 * Replaces SUPER_IRON_ORE blocks with IRON_ORRON veins during world generation. Call feature()
 * first: it builds the feature, names a configured copy whose OreConfiguration targets the nested
 * rule test, and wraps that in a placed feature. placedFeature() only returns that last holder.
 * When the feature is placed, levels outside one dimension key are rejected before the standard
 * ore logic runs. That logic then asks the rule test which existing blocks it may replace.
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

public class IronOrronFeature extends OreFeature {
	public static IronOrronFeature FEATURE = null;
	public static Holder<ConfiguredFeature<OreConfiguration, ?>> CONFIGURED_FEATURE = null;
	public static Holder<PlacedFeature> PLACED_FEATURE = null;

	public static Feature<?> feature() {
		FEATURE = new IronOrronFeature();
		CONFIGURED_FEATURE = FeatureUtils.m_206488_("spanksters_mod:iron_orron", FEATURE,
				new OreConfiguration(IronOrronFeatureRuleTest.INSTANCE, SpankstersModModBlocks.IRON_ORRON.get().m_49966_(), 16));
		// Each chunk gets 16 attempts. Each attempt is moved to a random spot in the chunk square,
		// given a Y between -64 and -8, and kept only if the biome filter passes. Every kept
		// attempt grows one vein of size 16.
		PLACED_FEATURE = PlacementUtils.m_206509_("spanksters_mod:iron_orron", CONFIGURED_FEATURE,
				List.of(CountPlacement.m_191628_(16), InSquarePlacement.m_191715_(), HeightRangePlacement.m_191680_(VerticalAnchor.m_158922_(-64), VerticalAnchor.m_158922_(-8)), BiomeFilter.m_191561_()));
		return FEATURE;
	}

	/**
	 * Returns null until feature() has run.
	 */
	public static Holder<PlacedFeature> placedFeature() {
		return PLACED_FEATURE;
	}

	public static final Set<ResourceLocation> GENERATE_BIOMES = null;
	private final Set<ResourceKey<Level>> generate_dimensions = Set.of(Level.f_46428_);

	public IronOrronFeature() {
		super(OreConfiguration.f_67837_);
	}

	@Override
	public boolean m_142674_(FeaturePlaceContext<OreConfiguration> context) {
		WorldGenLevel world = context.m_159774_();
		// Returning false places nothing, so only the dimension in generate_dimensions ever gets
		// these veins.
		if (!this.generate_dimensions.contains(world.m_6018_().m_46472_()))
			return false;
		return super.m_142674_(context);
	}

	@Mod.EventBusSubscriber(bus = Mod.EventBusSubscriber.Bus.MOD)
	private static class IronOrronFeatureRuleTest extends RuleTest {
		static final IronOrronFeatureRuleTest INSTANCE = new IronOrronFeatureRuleTest();
		/**
		 * The codec has no fields and always decodes to INSTANCE.
		 */
		private static final Codec<IronOrronFeatureRuleTest> CODEC = Codec.unit(() -> {
			return INSTANCE;
		});
		private static final RuleTestType<IronOrronFeatureRuleTest> CUSTOM_MATCH = () -> {
			return CODEC;
		};

		@SubscribeEvent
		public static void init(FMLCommonSetupEvent event) {
			// Registers CUSTOM_MATCH at common setup under this name, so the type that m_7319_
			// returns is found in the rule-test registry.
			Registry.m_122965_(Registry.f_122861_, new ResourceLocation("spanksters_mod:iron_orron_match"), CUSTOM_MATCH);
		}

		private List<Block> base_blocks = null;

		public boolean m_7715_(BlockState blockAt, Random random) {
			// The list is built on the first test, not when the field is initialised. So the block
			// supplier is read during generation rather than when INSTANCE is created.
			if (this.base_blocks == null)
				this.base_blocks = List.of(SpankstersModModBlocks.SUPER_IRON_ORE.get());
			// Matches on the block, not the state, so every state of SUPER_IRON_ORE passes, while
			// stone or air returns false and is kept.
			return this.base_blocks.contains(blockAt.m_60734_());
		}

		protected RuleTestType<?> m_7319_() {
			return CUSTOM_MATCH;
		}
	}
}
