/*
 * Places the mod's super lapis lazuli ore block, but only where the nested rule test finds the
 * dense lapis lazuli ore block, and only in one dimension. feature() builds the feature, a
 * configured feature around it and a placed feature around that, and keeps each in a static field.
 * placedFeature() reads the placed feature afterwards. The nested rule test registers its own type
 * at common setup and checks blocks against a list holding one block.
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

public class SuperLapisLazuliOreFeature extends OreFeature {
	public static SuperLapisLazuliOreFeature FEATURE = null;
	public static Holder<ConfiguredFeature<OreConfiguration, ?>> CONFIGURED_FEATURE = null;
	public static Holder<PlacedFeature> PLACED_FEATURE = null;

	/**
	 * placedFeature() returns null until this has run. Each call creates a new instance and
	 * overwrites the three statics, in this order because each holder wraps the one built before
	 * it.
	 */
	public static Feature<?> feature() {
		FEATURE = new SuperLapisLazuliOreFeature();
		// Target blocks accepted by the rule test become the default state of the super lapis
		// lazuli ore block, with a vein size of 24.
		CONFIGURED_FEATURE = FeatureUtils.m_206488_("spanksters_mod:super_lapis_lazuli_ore", FEATURE, new OreConfiguration(
				SuperLapisLazuliOreFeatureRuleTest.INSTANCE, SpankstersModModBlocks.SUPER_LAPIS_LAZULI_ORE.get().m_49966_(), 24));
		// Placement uses a count of 24, spreads within the chunk square, uses a height range
		// anchored at -56 and -12, and ends with the biome filter. This range is narrower than the
		// -64 lower anchor that the sibling ores use.
		PLACED_FEATURE = PlacementUtils.m_206509_("spanksters_mod:super_lapis_lazuli_ore", CONFIGURED_FEATURE,
				List.of(CountPlacement.m_191628_(24), InSquarePlacement.m_191715_(), HeightRangePlacement.m_191680_(VerticalAnchor.m_158922_(-56), VerticalAnchor.m_158922_(-12)),
						BiomeFilter.m_191561_()));
		return FEATURE;
	}

	public static Holder<PlacedFeature> placedFeature() {
		return PLACED_FEATURE;
	}

	public final static Set<ResourceLocation> GENERATE_BIOMES = null;
	/**
	 * A set with one level key. Only a world carrying this key gets veins from this feature.
	 */
	private final Set<ResourceKey<Level>> generate_dimensions = Set.of(Level.f_46428_);

	public SuperLapisLazuliOreFeature() {
		super(OreConfiguration.f_67837_);
	}

	// Only generates in the allowed dimensions
	@Override
	public boolean m_142674_(FeaturePlaceContext<OreConfiguration> context) {
		WorldGenLevel world = context.m_159774_();
		// Takes the level key from the context's world. If it is not in generate_dimensions, the
		// method returns false and skips the parent ore placement entirely.
		if (generate_dimensions.contains(world.m_6018_().m_46472_()))
			return super.m_142674_(context);
		return false;
	}

	/**
	 * Holds no state except the cached list, so the single INSTANCE is reused. The annotation
	 * registers its static init with the mod event bus.
	 */
	@Mod.EventBusSubscriber(bus = Mod.EventBusSubscriber.Bus.MOD)
	private static class SuperLapisLazuliOreFeatureRuleTest extends RuleTest {
		static final SuperLapisLazuliOreFeatureRuleTest INSTANCE = new SuperLapisLazuliOreFeatureRuleTest();
		/**
		 * Codec.unit encodes no fields and always decodes to INSTANCE, so serialised
		 * configurations cannot change the matched block.
		 */
		private static final Codec<SuperLapisLazuliOreFeatureRuleTest> CODEC = Codec.unit(() -> INSTANCE);
		private static final RuleTestType<SuperLapisLazuliOreFeatureRuleTest> CUSTOM_MATCH = () -> CODEC;

		@SubscribeEvent
		public static void init(FMLCommonSetupEvent event) {
			// Registers CUSTOM_MATCH under the _match id once, at common setup. m_7319_ returns
			// this same object.
			Registry.m_122965_(Registry.f_122861_, new ResourceLocation("spanksters_mod:super_lapis_lazuli_ore_match"), CUSTOM_MATCH);
		}

		/**
		 * Filled lazily on the first test, since INSTANCE is constructed during class loading and
		 * the block supplier is read only in the test.
		 */
		private List<Block> base_blocks = null;

		public boolean m_7715_(BlockState blockAt, Random random) {
			if (base_blocks == null)
				base_blocks = List.of(SpankstersModModBlocks.DENSE_LAPIS_LAZULI_ORE.get());
			// Compares the block of the state, so every state of the dense lapis lazuli ore block
			// matches and random is unused. For example, dense lapis lazuli ore gives true and
			// deepslate gives false.
			return base_blocks.contains(blockAt.m_60734_());
		}

		/**
		 * Returns the type registered in init, which ties the test to CODEC.
		 */
		protected RuleTestType<?> m_7319_() {
			return CUSTOM_MATCH;
		}
	}
}
