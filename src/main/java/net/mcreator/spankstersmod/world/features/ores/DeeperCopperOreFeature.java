/*
 * Creates the DEEPER_COPPER_ORE ore feature, its configured and placed forms, and a rule test that
 * limits which blocks a vein may overwrite. feature() has to run first: it assigns FEATURE,
 * CONFIGURED_FEATURE and PLACED_FEATURE in that order, each built from the one before, and
 * placedFeature() returns the last. Placement runs only in the level listed in
 * generate_dimensions, where OreFeature replaces blocks the nested test accepts, which are those
 * whose block is Blocks.f_152550_.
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

public class DeeperCopperOreFeature extends OreFeature {
	public static Feature<?> feature() {
		FEATURE = new DeeperCopperOreFeature();
		// Needs FEATURE already set; vein size is 16 and the placed state comes from m_49966_ on
		// the ore block.
		CONFIGURED_FEATURE = FeatureUtils.m_206488_("spanksters_mod:deeper_copper_ore", FEATURE,
				new OreConfiguration(DeeperCopperOreFeatureRuleTest.INSTANCE, SpankstersModModBlocks.DEEPER_COPPER_ORE.get().m_49966_(), 16));
		// Depends on CONFIGURED_FEATURE from the line above; one count, InSquarePlacement, a
		// height range between anchors from -64 and 0, then BiomeFilter.
		PLACED_FEATURE = PlacementUtils.m_206509_("spanksters_mod:deeper_copper_ore", CONFIGURED_FEATURE,
				List.of(CountPlacement.m_191628_(1), InSquarePlacement.m_191715_(), HeightRangePlacement.m_191680_(VerticalAnchor.m_158922_(-64),
						VerticalAnchor.m_158922_(0)), BiomeFilter.m_191561_()));
		return FEATURE;
	}

	public static Holder<PlacedFeature> placedFeature() {
		// Returns null if feature() has not been called.
		return PLACED_FEATURE;
	}

	public static DeeperCopperOreFeature FEATURE = null;

	public static Holder<ConfiguredFeature<OreConfiguration, ?>> CONFIGURED_FEATURE = null;

	public static Holder<PlacedFeature> PLACED_FEATURE = null;

	public static final Set<ResourceLocation> GENERATE_BIOMES = null;

	/**
	 * A single-entry set; a level whose key is not Level.f_46428_ gets no ore from this feature.
	 */
	private final Set<ResourceKey<Level>> generate_dimensions = Set.of(Level.f_46428_);

	public DeeperCopperOreFeature() {
		super(OreConfiguration.f_67837_);
	}

	public boolean m_142674_(FeaturePlaceContext<OreConfiguration> context) {
		WorldGenLevel world = context.m_159774_();
		// Rejects other levels early with false, before any block is read; matching levels go to
		// OreFeature's own placement.
		if (!this.generate_dimensions.contains(world.m_6018_().m_46472_()))
			return false;
		return super.m_142674_(context);
	}

	@Mod.EventBusSubscriber(bus = Mod.EventBusSubscriber.Bus.MOD)
	private static class DeeperCopperOreFeatureRuleTest extends RuleTest {
		/**
		 * Shared singleton: the configuration, CODEC and each match call all use this object and
		 * its base_blocks.
		 */
		static final DeeperCopperOreFeatureRuleTest INSTANCE = new DeeperCopperOreFeatureRuleTest();

		/**
		 * Decoding always gives back INSTANCE, since the unit codec carries no data.
		 */
		private static final Codec<DeeperCopperOreFeatureRuleTest> CODEC = Codec.unit(() -> INSTANCE);

		private static final RuleTestType<DeeperCopperOreFeatureRuleTest> CUSTOM_MATCH = () -> CODEC;

		@SubscribeEvent
		public static void init(FMLCommonSetupEvent event) {
			// Registered through Registry.m_122965_ at common setup on the mod bus as
			// deeper_copper_ore_match; m_7319_ returns the same CUSTOM_MATCH.
			Registry.m_122965_(Registry.f_122861_, new ResourceLocation("spanksters_mod:deeper_copper_ore_match"), CUSTOM_MATCH);
		}

		private List<Block> base_blocks = null;

		public boolean m_7715_(BlockState blockAt, Random random) {
			// Lazily set on the first test and kept afterwards; comparison is by block, so every
			// state of Blocks.f_152550_ matches.
			if (this.base_blocks == null)
				this.base_blocks =
						List.of(Blocks.f_152550_);
			return this.base_blocks.contains(blockAt.m_60734_());
		}

		protected RuleTestType<?> m_7319_() {
			return CUSTOM_MATCH;
		}
	}
}
