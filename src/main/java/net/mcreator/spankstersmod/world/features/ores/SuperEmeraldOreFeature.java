/*
 * Generates veins of the super emerald ore block that replace only dense emerald ore. feature()
 * creates the feature and builds a configured holder and a placed holder on top of it, all kept in
 * static fields. placedFeature() therefore returns null until feature() has been called. During
 * generation the override bails out in dimensions not in generate_dimensions and otherwise defers
 * to OreFeature, which uses the nested rule test to choose replaceable blocks. The test's type is
 * registered in common setup.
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

public class SuperEmeraldOreFeature extends OreFeature {
	public static SuperEmeraldOreFeature FEATURE = null;
	public static Holder<ConfiguredFeature<OreConfiguration, ?>> CONFIGURED_FEATURE = null;
	public static Holder<PlacedFeature> PLACED_FEATURE = null;
	public static Feature<?> feature() {
		// Replaces any previous instance. The configured and placed holders that follow are always
		// rebuilt from this new one.
		FEATURE = new SuperEmeraldOreFeature();
		// Vein size is 32. The fill state comes from m_49966_() on SUPER_EMERALD_ORE, and only
		// blocks accepted by INSTANCE are replaced.
		CONFIGURED_FEATURE = FeatureUtils.m_206488_("spanksters_mod:super_emerald_ore", FEATURE, new OreConfiguration(SuperEmeraldOreFeatureRuleTest.INSTANCE, SpankstersModModBlocks.SUPER_EMERALD_ORE.get().m_49966_(), 32));
		// Uses a count placement of 40, a square spread, a height range from anchor -64 to anchor
		// 0, and a biome filter, registered under the same name string.
		PLACED_FEATURE = PlacementUtils.m_206509_("spanksters_mod:super_emerald_ore", CONFIGURED_FEATURE, List.of(CountPlacement.m_191628_(40), InSquarePlacement.m_191715_(), HeightRangePlacement.m_191680_(VerticalAnchor.m_158922_(-64), VerticalAnchor.m_158922_(0)), BiomeFilter.m_191561_()));
		return FEATURE;
	}

	public static Holder<PlacedFeature> placedFeature() {
		return PLACED_FEATURE;
	}

	public static final Set<ResourceLocation> GENERATE_BIOMES = Set.of(new ResourceLocation("windswept_hills"), new ResourceLocation("taiga"), new ResourceLocation("windswept_gravelly_hills"), new ResourceLocation("snowy_taiga"));
	/**
	 * The single allowed dimension key, checked before any placement work.
	 */
	private final Set<ResourceKey<Level>> generate_dimensions = Set.of(Level.f_46428_);

	public SuperEmeraldOreFeature() {
		super(OreConfiguration.f_67837_);
	}

	@Override
	public boolean m_142674_(FeaturePlaceContext<OreConfiguration> context) {
		WorldGenLevel world = context.m_159774_();
		// The comparison uses the key reached through m_6018_().m_46472_() on the generation
		// world. Anything not in the set returns false and places nothing.
		if (!this.generate_dimensions.contains(world.m_6018_().m_46472_()))
			return false;
		return super.m_142674_(context);
	}

	@Mod.EventBusSubscriber(bus = Mod.EventBusSubscriber.Bus.MOD)
	private static class SuperEmeraldOreFeatureRuleTest extends RuleTest {
		static final SuperEmeraldOreFeatureRuleTest INSTANCE = new SuperEmeraldOreFeatureRuleTest();
		/**
		 * Decoding always returns INSTANCE, because a unit codec carries no fields.
		 */
		private static final Codec<SuperEmeraldOreFeatureRuleTest> CODEC = Codec.unit(() -> INSTANCE);
		/**
		 * A lambda is enough because RuleTestType only supplies the codec.
		 */
		private static final RuleTestType<SuperEmeraldOreFeatureRuleTest> CUSTOM_MATCH = () -> CODEC;

		@SubscribeEvent
		public static void init(FMLCommonSetupEvent event) {
			// Received through the MOD-bus subscriber on this class during common setup, which
			// registers the type that m_7319_ returns.
			Registry.m_122965_(Registry.f_122861_, new ResourceLocation("spanksters_mod:super_emerald_ore_match"), CUSTOM_MATCH);
		}

		private List<Block> base_blocks = null;

		public boolean m_7715_(BlockState blockAt, Random random) {
			if (this.base_blocks == null) {
				// Filled on first use so that DENSE_EMERALD_ORE.get() runs during generation
				// rather than while the static INSTANCE is being created.
				this.base_blocks = List.of(SpankstersModModBlocks.DENSE_EMERALD_ORE.get());
			}
			// Replacement is allowed only where the current block is dense emerald ore. The random
			// source has no effect on the result.
			return this.base_blocks.contains(blockAt.m_60734_());
		}

		protected RuleTestType<?> m_7319_() {
			return CUSTOM_MATCH;
		}
	}
}
