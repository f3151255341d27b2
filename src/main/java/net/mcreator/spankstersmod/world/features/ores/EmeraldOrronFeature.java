/*
 * Generates veins of the EMERALD_ORRON default state that can only take the place of
 * SUPER_EMERALD_ORE blocks. feature() builds the feature, its configured form and its placed form
 * in sequence and keeps them in static fields that placedFeature() returns. Unlike the
 * unrestricted ores, GENERATE_BIOMES names four biomes. Placement refuses dimensions outside
 * generate_dimensions before OreFeature runs, and the nested rule test, registered at common
 * setup, selects the replaceable block.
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

public class EmeraldOrronFeature extends OreFeature {
	public static EmeraldOrronFeature FEATURE = null;
	public static Holder<ConfiguredFeature<OreConfiguration, ?>> CONFIGURED_FEATURE = null;
	public static Holder<PlacedFeature> PLACED_FEATURE = null;

	public static Feature<?> feature() {
		FEATURE = new EmeraldOrronFeature();
		// FEATURE is assigned just above because the configured form wraps it. The vein size is
		// 16, and replacement is governed by the rule test INSTANCE.
		CONFIGURED_FEATURE = FeatureUtils.m_206488_("spanksters_mod:emerald_orron", FEATURE,
				new OreConfiguration(EmeraldOrronFeatureRuleTest.INSTANCE, SpankstersModModBlocks.EMERALD_ORRON.get().m_49966_(), 16));
		// CountPlacement gives 20 attempts, and InSquarePlacement scatters them across the chunk.
		// HeightRangePlacement picks a height between the anchors -64 and 0, and BiomeFilter
		// discards positions in biomes that lack this feature, which limits this ore to the biomes
		// below.
		PLACED_FEATURE = PlacementUtils.m_206509_("spanksters_mod:emerald_orron", CONFIGURED_FEATURE, List.of(CountPlacement.m_191628_(20),
				InSquarePlacement.m_191715_(), HeightRangePlacement.m_191680_(VerticalAnchor.m_158922_(-64), VerticalAnchor.m_158922_(0)), BiomeFilter.m_191561_()));
		return FEATURE;
	}

	/**
	 * Null until feature() assigns PLACED_FEATURE.
	 */
	public static Holder<PlacedFeature> placedFeature() {
		return PLACED_FEATURE;
	}

	/**
	 * These biome ids carry no namespace, so they resolve to the default "minecraft" namespace.
	 * SpankstersModModFeatures adds this ore to these biomes only.
	 */
	public static final Set<ResourceLocation> GENERATE_BIOMES = Set.of(new ResourceLocation("windswept_hills"), new ResourceLocation("taiga"),
			new ResourceLocation("windswept_gravelly_hills"), new ResourceLocation("snowy_taiga"));
	private final Set<ResourceKey<Level>> generate_dimensions = Set.of(Level.f_46428_);

	public EmeraldOrronFeature() {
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
	private static class EmeraldOrronFeatureRuleTest extends RuleTest {
		static final EmeraldOrronFeatureRuleTest INSTANCE = new EmeraldOrronFeatureRuleTest();
		/**
		 * With no stored fields, this codec always resolves to the shared INSTANCE.
		 */
		private static final Codec<EmeraldOrronFeatureRuleTest> CODEC = Codec.unit(() -> INSTANCE);
		private static final RuleTestType<EmeraldOrronFeatureRuleTest> CUSTOM_MATCH = () -> CODEC;

		@SubscribeEvent
		public static void init(FMLCommonSetupEvent event) {
			// Registering at common setup makes CUSTOM_MATCH, which m_7319_ also returns, known
			// under the match id.
			Registry.m_122965_(Registry.f_122861_, new ResourceLocation("spanksters_mod:emerald_orron_match"), CUSTOM_MATCH);
		}

		/**
		 * Assigned on first use inside m_7715_, so the SUPER_EMERALD_ORE lookup waits until a vein
		 * is tested.
		 */
		private List<Block> base_blocks = null;

		/**
		 * Matches a state only when its block is SUPER_EMERALD_ORE. Any other block fails the test
		 * and stays as it is.
		 */
		public boolean m_7715_(BlockState blockAt, Random random) {
			if (base_blocks == null)
				base_blocks = List.of(SpankstersModModBlocks.SUPER_EMERALD_ORE.get());
			return base_blocks.contains(blockAt.m_60734_());
		}

		protected RuleTestType<?> m_7319_() {
			return CUSTOM_MATCH;
		}
	}
}
