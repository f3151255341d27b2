/*
 * Places veins of charoite orron, each replacing only super charoite ore blocks, and only in one
 * dimension. The static feature() call builds the feature, wraps it in a configured feature with
 * vein size 16 and the nested rule test, then wraps that in a placed feature with 14 attempts,
 * in-square spreading, a height range between anchors -64 and -32, and a biome filter.
 * placedFeature() just returns that last holder, so it is null until feature() has run. At
 * placement the override checks the dimension first, and only then runs the normal ore placement.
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

public class CharoiteOrronFeature extends OreFeature {
	public static CharoiteOrronFeature FEATURE = null;
	public static Holder<ConfiguredFeature<OreConfiguration, ?>> CONFIGURED_FEATURE = null;
	public static Holder<PlacedFeature> PLACED_FEATURE = null;

	public static Feature<?> feature() {
		FEATURE = new CharoiteOrronFeature();

		// The placed feature below is built from CONFIGURED_FEATURE and uses the same id string,
		// so this assignment has to come before it.
		CONFIGURED_FEATURE = FeatureUtils.m_206488_("spanksters_mod:charoite_orron", FEATURE,
				new OreConfiguration(CharoiteOrronFeatureRuleTest.INSTANCE, SpankstersModModBlocks.CHAROITE_ORRON.get().m_49966_(), 16));

		PLACED_FEATURE = PlacementUtils.m_206509_("spanksters_mod:charoite_orron", CONFIGURED_FEATURE,
				List.of(CountPlacement.m_191628_(14), InSquarePlacement.m_191715_(),
						HeightRangePlacement.m_191680_(VerticalAnchor.m_158922_(-64), VerticalAnchor.m_158922_(-32)),
						BiomeFilter.m_191561_()));

		return FEATURE;
	}

	public static Holder<PlacedFeature> placedFeature() {
		return PLACED_FEATURE;
	}

	public static final Set<ResourceLocation> GENERATE_BIOMES = null;

	/**
	 * A one-element set. A level whose dimension key is not in it never gets a vein.
	 */
	private final Set<ResourceKey<Level>> generate_dimensions = Set.of(Level.f_46428_);

	public CharoiteOrronFeature() {
		super(OreConfiguration.f_67837_);
	}

	@Override
	public boolean m_142674_(FeaturePlaceContext<OreConfiguration> context) {
		WorldGenLevel world = context.m_159774_();
		// Exits with false before the parent runs, so no block is touched outside the listed
		// dimension.
		if (!generate_dimensions.contains(world.m_6018_().m_46472_()))
			return false;
		return super.m_142674_(context);
	}

	// Rule test with custom predicate type
	@Mod.EventBusSubscriber(bus = Mod.EventBusSubscriber.Bus.MOD)
	private static class CharoiteOrronFeatureRuleTest extends RuleTest {
		static final CharoiteOrronFeatureRuleTest INSTANCE = new CharoiteOrronFeatureRuleTest();
		/**
		 * The test has no fields, so Codec.unit ignores any input and always decodes to the shared
		 * INSTANCE.
		 */
		private static final Codec<CharoiteOrronFeatureRuleTest> CODEC = Codec.unit(() -> INSTANCE);
		private static final RuleTestType<CharoiteOrronFeatureRuleTest> CUSTOM_MATCH = () -> CODEC;

		@SubscribeEvent
		public static void init(FMLCommonSetupEvent event) {
			// Registers CUSTOM_MATCH under its own id during common setup. m_7319_ returns the
			// same object, so this test serializes through that id.
			Registry.m_122965_(Registry.f_122861_, new ResourceLocation("spanksters_mod:charoite_orron_match"),
					CUSTOM_MATCH);
		}

		private List<Block> base_blocks = null;

		@Override
		public boolean m_7715_(BlockState blockAt, Random random) {
			// The list is filled on the first test, not at class load, so the registered block's
			// get() runs only once placement starts. Later calls reuse the list.
			if (this.base_blocks == null)
				this.base_blocks = List.of(SpankstersModModBlocks.SUPER_CHAROITE_ORE.get());
			// Compares blocks, not states, so any state of the listed block can be replaced and
			// everything else stays.
			return this.base_blocks.contains(blockAt.m_60734_());
		}

		protected RuleTestType<?> m_7319_() {
			return CUSTOM_MATCH;
		}
	}
}
