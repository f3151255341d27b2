/*
 * Generates veins of the super diamond ore block inside dense diamond ore, kept to the deepest
 * band of the world. feature() builds the feature, its configured holder and its placed holder,
 * storing each in a static field. placedFeature() only reads the last of these, so it stays null
 * until feature() runs. At generation time the override rejects dimensions outside
 * generate_dimensions and passes every other call to OreFeature, which consults the nested rule
 * test for each block a vein may replace.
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

public class SuperDiamondOreFeature extends OreFeature {
	public static SuperDiamondOreFeature FEATURE = null;
	public static Holder<ConfiguredFeature<OreConfiguration, ?>> CONFIGURED_FEATURE = null;
	public static Holder<PlacedFeature> PLACED_FEATURE = null;
	public static Feature<?> feature() {
		// Each call creates and publishes a new instance. Callers holding an older FEATURE keep
		// the previous object.
		FEATURE = new SuperDiamondOreFeature();
		// The configuration pairs INSTANCE as the target test with the state m_49966_() returns
		// for SUPER_DIAMOND_ORE, at vein size 32.
		CONFIGURED_FEATURE = FeatureUtils.m_206488_("spanksters_mod:super_diamond_ore", FEATURE, new OreConfiguration(SuperDiamondOreFeatureRuleTest.INSTANCE, SpankstersModModBlocks.SUPER_DIAMOND_ORE.get().m_49966_(), 32));
		// Diamond uses a count of 28 and an upper anchor of -32, so its band spans 32 levels, half
		// the 64 from -64 to 0 used by the other ores. A square spread and a biome filter complete
		// the list.
		PLACED_FEATURE = PlacementUtils.m_206509_("spanksters_mod:super_diamond_ore", CONFIGURED_FEATURE, List.of(CountPlacement.m_191628_(28), InSquarePlacement.m_191715_(), HeightRangePlacement.m_191680_(VerticalAnchor.m_158922_(-64), VerticalAnchor.m_158922_(-32)), BiomeFilter.m_191561_()));
		return FEATURE;
	}

	public static Holder<PlacedFeature> placedFeature() {
		return PLACED_FEATURE;
	}

	public static final Set<ResourceLocation> GENERATE_BIOMES = null;
	private final Set<ResourceKey<Level>> generate_dimensions = Set.of(Level.f_46428_);

	public SuperDiamondOreFeature() {
		super(OreConfiguration.f_67837_);
	}

	@Override
	public boolean m_142674_(FeaturePlaceContext<OreConfiguration> context) {
		WorldGenLevel world = context.m_159774_();
		// A dimension whose key is not in the set returns false straight away, so OreFeature's
		// placement is skipped there.
		if (!this.generate_dimensions.contains(world.m_6018_().m_46472_()))
			return false;
		return super.m_142674_(context);
	}

	@Mod.EventBusSubscriber(bus = Mod.EventBusSubscriber.Bus.MOD)
	private static class SuperDiamondOreFeatureRuleTest extends RuleTest {
		static final SuperDiamondOreFeatureRuleTest INSTANCE = new SuperDiamondOreFeatureRuleTest();
		/**
		 * A unit codec encodes nothing and always decodes to INSTANCE, keeping the test a
		 * singleton.
		 */
		private static final Codec<SuperDiamondOreFeatureRuleTest> CODEC = Codec.unit(() -> INSTANCE);
		private static final RuleTestType<SuperDiamondOreFeatureRuleTest> CUSTOM_MATCH = () -> CODEC;

		@SubscribeEvent
		public static void init(FMLCommonSetupEvent event) {
			// Registration happens in common setup through the class's MOD-bus subscription and
			// uses a name distinct from the feature's.
			Registry.m_122965_(Registry.f_122861_, new ResourceLocation("spanksters_mod:super_diamond_ore_match"), CUSTOM_MATCH);
		}

		private List<Block> base_blocks = null;

		public boolean m_7715_(BlockState blockAt, Random random) {
			if (this.base_blocks == null) {
				// Deferred to the first test, so the supplier for DENSE_DIAMOND_ORE is not read
				// while INSTANCE is built during class initialization.
				this.base_blocks = List.of(SpankstersModModBlocks.DENSE_DIAMOND_ORE.get());
			}
			// Accepts a position only if its block is dense diamond ore. Random is ignored.
			return this.base_blocks.contains(blockAt.m_60734_());
		}

		protected RuleTestType<?> m_7319_() {
			// Reporting the registered CUSTOM_MATCH links this instance to the codec registered in
			// init.
			return CUSTOM_MATCH;
		}
	}
}
