/*
 * Defines the DEEPER_EMERALD_ORE ore feature, its configured and placed holders, and a rule test
 * deciding what a vein may replace. feature() must be called before placedFeature(), because it
 * assigns FEATURE, CONFIGURED_FEATURE and PLACED_FEATURE in order, each built from the previous
 * field. At generation m_142674_ ignores levels missing from generate_dimensions and passes the
 * rest to OreFeature, which replaces only states whose block is Blocks.f_152550_. GENERATE_BIOMES
 * names four biomes.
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

public class DeeperEmeraldOreFeature extends OreFeature {
	public static Feature<?> feature() {
		FEATURE = new DeeperEmeraldOreFeature();
		// Uses FEATURE from the line above; this vein size is 12, and the state placed comes from
		// m_49966_ on DEEPER_EMERALD_ORE.
		CONFIGURED_FEATURE = FeatureUtils.m_206488_("spanksters_mod:deeper_emerald_ore", FEATURE,
				new OreConfiguration(DeeperEmeraldOreFeatureRuleTest.INSTANCE, SpankstersModModBlocks.DEEPER_EMERALD_ORE.get().m_49966_(), 12));
		// Needs CONFIGURED_FEATURE first; one count, InSquarePlacement, a height range between
		// anchors from -64 and 0, then BiomeFilter.
		PLACED_FEATURE = PlacementUtils.m_206509_("spanksters_mod:deeper_emerald_ore", CONFIGURED_FEATURE,
				List.of(CountPlacement.m_191628_(1), InSquarePlacement.m_191715_(), HeightRangePlacement.m_191680_(VerticalAnchor.m_158922_(-64),
						VerticalAnchor.m_158922_(0)), BiomeFilter.m_191561_()));
		return FEATURE;
	}

	public static Holder<PlacedFeature> placedFeature() {
		// Gives null when feature() has not run.
		return PLACED_FEATURE;
	}

	public static DeeperEmeraldOreFeature FEATURE = null;

	public static Holder<ConfiguredFeature<OreConfiguration, ?>> CONFIGURED_FEATURE = null;

	public static Holder<PlacedFeature> PLACED_FEATURE = null;

	/**
	 * Ids without a namespace fall back to the default minecraft namespace, so these name four
	 * vanilla biomes; the set cannot be changed.
	 */
	public static final Set<ResourceLocation> GENERATE_BIOMES = Set.of(new ResourceLocation("windswept_hills"), new ResourceLocation("taiga"),
			new ResourceLocation("windswept_gravelly_hills"), new ResourceLocation("snowy_taiga"));

	/**
	 * One level key, Level.f_46428_, is allowed; placement in any other level returns false.
	 */
	private final Set<ResourceKey<Level>> generate_dimensions = Set.of(Level.f_46428_);

	public DeeperEmeraldOreFeature() {
		super(OreConfiguration.f_67837_);
	}

	public boolean m_142674_(FeaturePlaceContext<OreConfiguration> context) {
		WorldGenLevel world = context.m_159774_();
		// Ends with false and places nothing when the level key is not listed; for a listed key
		// OreFeature does all the work with this context.
		if (!this.generate_dimensions.contains(world.m_6018_().m_46472_()))
			return false;
		return super.m_142674_(context);
	}

	@Mod.EventBusSubscriber(bus = Mod.EventBusSubscriber.Bus.MOD)
	private static class DeeperEmeraldOreFeatureRuleTest extends RuleTest {
		/**
		 * The only instance; the configuration and CODEC both refer to it, so base_blocks is
		 * shared.
		 */
		static final DeeperEmeraldOreFeatureRuleTest INSTANCE = new DeeperEmeraldOreFeatureRuleTest();

		/**
		 * A unit codec stores nothing and decodes to INSTANCE every time.
		 */
		private static final Codec<DeeperEmeraldOreFeatureRuleTest> CODEC = Codec.unit(() -> INSTANCE);

		private static final RuleTestType<DeeperEmeraldOreFeatureRuleTest> CUSTOM_MATCH = () -> CODEC;

		@SubscribeEvent
		public static void init(FMLCommonSetupEvent event) {
			// Called at common setup on the mod bus, registering CUSTOM_MATCH under
			// deeper_emerald_ore_match; m_7319_ returns the identical object.
			Registry.m_122965_(Registry.f_122861_, new ResourceLocation("spanksters_mod:deeper_emerald_ore_match"), CUSTOM_MATCH);
		}

		private List<Block> base_blocks = null;

		public boolean m_7715_(BlockState blockAt, Random random) {
			// Filled on the first check and then kept; a state matches when its block is
			// Blocks.f_152550_, whatever its properties.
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
