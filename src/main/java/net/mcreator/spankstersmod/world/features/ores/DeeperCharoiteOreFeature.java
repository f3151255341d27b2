/*
 * Scatters deeper charoite ore veins in one dimension, replacing only one block taken from the
 * game's own Blocks class. feature() fills the statics in sequence: the feature, a configured
 * feature with vein size 12 and the nested rule test, then a placed feature with a single attempt,
 * in-square spreading, heights between anchors -64 and -32, and a biome filter. placedFeature()
 * stays null until then. Each placement first checks the dimension key and passes only allowed
 * levels on to OreFeature.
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

public class DeeperCharoiteOreFeature extends OreFeature {
	public static DeeperCharoiteOreFeature FEATURE = null;
	public static Holder<ConfiguredFeature<OreConfiguration, ?>> CONFIGURED_FEATURE = null;
	public static Holder<PlacedFeature> PLACED_FEATURE = null;

	public static Feature<?> feature() {
		FEATURE = new DeeperCharoiteOreFeature();

		// Vein size here is 12, and the placed feature below uses a count of 1, so this ore ends
		// up far sparser than the orron features with size 16 and 14 or 20 attempts.
		CONFIGURED_FEATURE = FeatureUtils.m_206488_("spanksters_mod:deeper_charoite_ore", FEATURE,
				new OreConfiguration(DeeperCharoiteOreFeatureRuleTest.INSTANCE, SpankstersModModBlocks.DEEPER_CHAROITE_ORE.get().m_49966_(),
						12));

		// Built from CONFIGURED_FEATURE, so it depends on the assignment above having run.
		PLACED_FEATURE = PlacementUtils.m_206509_("spanksters_mod:deeper_charoite_ore", CONFIGURED_FEATURE,
				List.of(CountPlacement.m_191628_(1), InSquarePlacement.m_191715_(),
						HeightRangePlacement.m_191680_(VerticalAnchor.m_158922_(-64), VerticalAnchor.m_158922_(-32)),
						BiomeFilter.m_191561_()));

		return FEATURE;
	}

	public static Holder<PlacedFeature> placedFeature() {
		return PLACED_FEATURE;
	}

	public static final Set<ResourceLocation> GENERATE_BIOMES = null;

	/**
	 * The allow-list has one dimension key. Any other dimension makes placement give up with
	 * false.
	 */
	private final Set<ResourceKey<Level>> generate_dimensions = Set.of(Level.f_46428_);

	public DeeperCharoiteOreFeature() {
		super(OreConfiguration.f_67837_);
	}

	@Override
	public boolean m_142674_(FeaturePlaceContext<OreConfiguration> context) {
		WorldGenLevel world = context.m_159774_();
		// Runs before super, so a rejected dimension costs no block reads or writes.
		if (!generate_dimensions.contains(world.m_6018_().m_46472_()))
			return false;
		return super.m_142674_(context);
	}

	// Rule test with custom predicate type
	@Mod.EventBusSubscriber(bus = Mod.EventBusSubscriber.Bus.MOD)
	private static class DeeperCharoiteOreFeatureRuleTest extends RuleTest {
		static final DeeperCharoiteOreFeatureRuleTest INSTANCE = new DeeperCharoiteOreFeatureRuleTest();
		/**
		 * Decodes to the shared INSTANCE regardless of input, because the test holds no
		 * configuration.
		 */
		private static final Codec<DeeperCharoiteOreFeatureRuleTest> CODEC = Codec.unit(() -> INSTANCE);
		private static final RuleTestType<DeeperCharoiteOreFeatureRuleTest> CUSTOM_MATCH = () -> CODEC;

		@SubscribeEvent
		public static void init(FMLCommonSetupEvent event) {
			// Adds CUSTOM_MATCH to the rule test type registry when common setup fires. m_7319_
			// returns the same instance, so the registered id is what serialization uses.
			Registry.m_122965_(Registry.f_122861_, new ResourceLocation("spanksters_mod:deeper_charoite_ore_match"), CUSTOM_MATCH);
		}

		private List<Block> base_blocks = null;

		@Override
		public boolean m_7715_(BlockState blockAt, Random random) {
			// Filled on the first test and kept afterwards. Unlike the orron tests, the target is
			// a vanilla block constant rather than a mod block.
			if (this.base_blocks == null)
				this.base_blocks = List.of(Blocks.f_152550_);
			// Compares only the block of the state, so every state of that block can be replaced
			// and nothing else is.
			return this.base_blocks.contains(blockAt.m_60734_());
		}

		protected RuleTestType<?> m_7319_() {
			return CUSTOM_MATCH;
		}
	}
}
