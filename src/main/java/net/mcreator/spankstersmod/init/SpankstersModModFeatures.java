/*
 * Registers the mod's 52 ore features, four tiers for each of 13 minerals, and adds their placed
 * forms to biomes as they load. Each field initializer calls register, which queues the feature in
 * the deferred register and records its biome set and placed-feature supplier in
 * FEATURE_REGISTRATIONS. The main mod class binds REGISTRY to the mod bus, while
 * addFeaturesToBiomes runs on the Forge bus once per biome and walks that list in declaration
 * order. The main constructor's use of REGISTRY forces this class to initialize, so the list is
 * full before any biome loads.
 */
package net.mcreator.spankstersmod.init;

import java.util.ArrayList;
import java.util.List;
import java.util.Set;
import java.util.function.Supplier;

import net.mcreator.spankstersmod.SpankstersModMod;
import net.mcreator.spankstersmod.world.features.ores.CharoiteOrronFeature;
import net.mcreator.spankstersmod.world.features.ores.CoalOrronFeature;
import net.mcreator.spankstersmod.world.features.ores.CopperOrronFeature;
import net.mcreator.spankstersmod.world.features.ores.DeeperCharoiteOreFeature;
import net.mcreator.spankstersmod.world.features.ores.DeeperCoalOreFeature;
import net.mcreator.spankstersmod.world.features.ores.DeeperCopperOreFeature;
import net.mcreator.spankstersmod.world.features.ores.DeeperDiamondOreFeature;
import net.mcreator.spankstersmod.world.features.ores.DeeperEmeraldOreFeature;
import net.mcreator.spankstersmod.world.features.ores.DeeperGoldOreFeature;
import net.mcreator.spankstersmod.world.features.ores.DeeperIronOreFeature;
import net.mcreator.spankstersmod.world.features.ores.DeeperLapisLazuliOreFeature;
import net.mcreator.spankstersmod.world.features.ores.DeeperMoonstoneOreFeature;
import net.mcreator.spankstersmod.world.features.ores.DeeperPinkOpalOreFeature;
import net.mcreator.spankstersmod.world.features.ores.DeeperRedstoneOreFeature;
import net.mcreator.spankstersmod.world.features.ores.DeeperRhodoniteOreFeature;
import net.mcreator.spankstersmod.world.features.ores.DeeperStarBlueQuartzOreFeature;
import net.mcreator.spankstersmod.world.features.ores.DenseCharoiteOreFeature;
import net.mcreator.spankstersmod.world.features.ores.DenseCoalOreFeature;
import net.mcreator.spankstersmod.world.features.ores.DenseCopperOreFeature;
import net.mcreator.spankstersmod.world.features.ores.DenseDiamondOreFeature;
import net.mcreator.spankstersmod.world.features.ores.DenseEmeraldOreFeature;
import net.mcreator.spankstersmod.world.features.ores.DenseGoldOreFeature;
import net.mcreator.spankstersmod.world.features.ores.DenseIronOreFeature;
import net.mcreator.spankstersmod.world.features.ores.DenseLapisLazuliOreFeature;
import net.mcreator.spankstersmod.world.features.ores.DenseMoonstoneOreFeature;
import net.mcreator.spankstersmod.world.features.ores.DensePinkOpalOreFeature;
import net.mcreator.spankstersmod.world.features.ores.DenseRedstoneOreFeature;
import net.mcreator.spankstersmod.world.features.ores.DenseRhodoniteOreFeature;
import net.mcreator.spankstersmod.world.features.ores.DenseStarBlueQuartzOreFeature;
import net.mcreator.spankstersmod.world.features.ores.DiamondOrronFeature;
import net.mcreator.spankstersmod.world.features.ores.EmeraldOrronFeature;
import net.mcreator.spankstersmod.world.features.ores.GoldOrronFeature;
import net.mcreator.spankstersmod.world.features.ores.IronOrronFeature;
import net.mcreator.spankstersmod.world.features.ores.LapisLazuliOrronFeature;
import net.mcreator.spankstersmod.world.features.ores.MoonstoneOrronFeature;
import net.mcreator.spankstersmod.world.features.ores.PinkOpalOrronFeature;
import net.mcreator.spankstersmod.world.features.ores.RedstoneOrronFeature;
import net.mcreator.spankstersmod.world.features.ores.RhodoniteOrronFeature;
import net.mcreator.spankstersmod.world.features.ores.StarBlueQuartzOrronFeature;
import net.mcreator.spankstersmod.world.features.ores.SuperCharoiteOreFeature;
import net.mcreator.spankstersmod.world.features.ores.SuperCoalOreFeature;
import net.mcreator.spankstersmod.world.features.ores.SuperCopperOreFeature;
import net.mcreator.spankstersmod.world.features.ores.SuperDiamondOreFeature;
import net.mcreator.spankstersmod.world.features.ores.SuperEmeraldOreFeature;
import net.mcreator.spankstersmod.world.features.ores.SuperGoldOreFeature;
import net.mcreator.spankstersmod.world.features.ores.SuperIronOreFeature;
import net.mcreator.spankstersmod.world.features.ores.SuperLapisLazuliOreFeature;
import net.mcreator.spankstersmod.world.features.ores.SuperMoonstoneOreFeature;
import net.mcreator.spankstersmod.world.features.ores.SuperPinkOpalOreFeature;
import net.mcreator.spankstersmod.world.features.ores.SuperRedstoneOreFeature;
import net.mcreator.spankstersmod.world.features.ores.SuperRhodoniteOreFeature;
import net.mcreator.spankstersmod.world.features.ores.SuperStarBlueQuartzOreFeature;
import net.minecraft.core.Holder;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.level.levelgen.GenerationStep;
import net.minecraft.world.level.levelgen.feature.Feature;
import net.minecraft.world.level.levelgen.placement.PlacedFeature;
import net.minecraftforge.event.world.BiomeLoadingEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.registries.DeferredRegister;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.RegistryObject;

/**
 * With no bus given, this annotation subscribes the static handlers to the Forge event bus, where
 * BiomeLoadingEvent is posted, not to the mod bus used for registration.
 */
@Mod.EventBusSubscriber
public class SpankstersModModFeatures {
	/**
	 * This is declared above every feature field because static initializers run top to bottom and
	 * register uses it. If it were moved below them, it would still be null at the first register
	 * call.
	 */
	public static final DeferredRegister<Feature<?>> REGISTRY = DeferredRegister.create(ForgeRegistries.FEATURES, SpankstersModMod.MODID);
	/**
	 * The same ordering rule applies: the list must exist before the first register call adds to
	 * it. It is appended to only while the class initializes and is read afterwards by
	 * addFeaturesToBiomes.
	 */
	private static final List<FeatureRegistration> FEATURE_REGISTRATIONS = new ArrayList<>();
	// Each tier replaces only the block of the tier before it, so in a chunk deeper ores are placed
	// before dense, dense before super and super before orron: biomes place them in this order.
	public static final RegistryObject<Feature<?>> DEEPER_CHAROITE_ORE = register("deeper_charoite_ore", DeeperCharoiteOreFeature::feature, DeeperCharoiteOreFeature.GENERATE_BIOMES, DeeperCharoiteOreFeature::placedFeature);
	/**
	 * The deeper tier lists one feature per mineral in alphabetical order. Within a tier the
	 * mineral order does not matter, since each ore waits only on the tier before it of the same
	 * mineral.
	 */
	public static final RegistryObject<Feature<?>> DEEPER_COAL_ORE = register("deeper_coal_ore", DeeperCoalOreFeature::feature, DeeperCoalOreFeature.GENERATE_BIOMES, DeeperCoalOreFeature::placedFeature);
	public static final RegistryObject<Feature<?>> DEEPER_COPPER_ORE = register("deeper_copper_ore", DeeperCopperOreFeature::feature, DeeperCopperOreFeature.GENERATE_BIOMES, DeeperCopperOreFeature::placedFeature);
	public static final RegistryObject<Feature<?>> DEEPER_DIAMOND_ORE = register("deeper_diamond_ore", DeeperDiamondOreFeature::feature, DeeperDiamondOreFeature.GENERATE_BIOMES, DeeperDiamondOreFeature::placedFeature);
	/**
	 * OresTest expects this and the other three emerald tiers in taiga, snowy_taiga,
	 * windswept_hills and windswept_gravelly_hills but not in plains. For that to hold, EMERALD's
	 * GENERATE_BIOMES must be a set naming those biomes, not null.
	 */
	public static final RegistryObject<Feature<?>> DEEPER_EMERALD_ORE = register("deeper_emerald_ore", DeeperEmeraldOreFeature::feature, DeeperEmeraldOreFeature.GENERATE_BIOMES, DeeperEmeraldOreFeature::placedFeature);
	public static final RegistryObject<Feature<?>> DEEPER_GOLD_ORE = register("deeper_gold_ore", DeeperGoldOreFeature::feature, DeeperGoldOreFeature.GENERATE_BIOMES, DeeperGoldOreFeature::placedFeature);
	public static final RegistryObject<Feature<?>> DEEPER_IRON_ORE = register("deeper_iron_ore", DeeperIronOreFeature::feature, DeeperIronOreFeature.GENERATE_BIOMES, DeeperIronOreFeature::placedFeature);
	public static final RegistryObject<Feature<?>> DEEPER_LAPIS_LAZULI_ORE = register("deeper_lapis_lazuli_ore", DeeperLapisLazuliOreFeature::feature, DeeperLapisLazuliOreFeature.GENERATE_BIOMES, DeeperLapisLazuliOreFeature::placedFeature);
	public static final RegistryObject<Feature<?>> DEEPER_MOONSTONE_ORE = register("deeper_moonstone_ore", DeeperMoonstoneOreFeature::feature, DeeperMoonstoneOreFeature.GENERATE_BIOMES, DeeperMoonstoneOreFeature::placedFeature);
	public static final RegistryObject<Feature<?>> DEEPER_PINK_OPAL_ORE = register("deeper_pink_opal_ore", DeeperPinkOpalOreFeature::feature, DeeperPinkOpalOreFeature.GENERATE_BIOMES, DeeperPinkOpalOreFeature::placedFeature);
	public static final RegistryObject<Feature<?>> DEEPER_REDSTONE_ORE = register("deeper_redstone_ore", DeeperRedstoneOreFeature::feature, DeeperRedstoneOreFeature.GENERATE_BIOMES, DeeperRedstoneOreFeature::placedFeature);
	public static final RegistryObject<Feature<?>> DEEPER_RHODONITE_ORE = register("deeper_rhodonite_ore", DeeperRhodoniteOreFeature::feature, DeeperRhodoniteOreFeature.GENERATE_BIOMES, DeeperRhodoniteOreFeature::placedFeature);
	public static final RegistryObject<Feature<?>> DEEPER_STAR_BLUE_QUARTZ_ORE = register("deeper_star_blue_quartz_ore", DeeperStarBlueQuartzOreFeature::feature, DeeperStarBlueQuartzOreFeature.GENERATE_BIOMES, DeeperStarBlueQuartzOreFeature::placedFeature);
	/**
	 * The dense tier starts here. For example, if DENSE_COAL_ORE were moved above DEEPER_COAL_ORE,
	 * biomes would run it first, find no deeper coal ore to replace, and place nothing; OresTest's
	 * order check on taiga would then fail.
	 */
	public static final RegistryObject<Feature<?>> DENSE_CHAROITE_ORE = register("dense_charoite_ore", DenseCharoiteOreFeature::feature, DenseCharoiteOreFeature.GENERATE_BIOMES, DenseCharoiteOreFeature::placedFeature);
	public static final RegistryObject<Feature<?>> DENSE_COAL_ORE = register("dense_coal_ore", DenseCoalOreFeature::feature, DenseCoalOreFeature.GENERATE_BIOMES, DenseCoalOreFeature::placedFeature);
	public static final RegistryObject<Feature<?>> DENSE_COPPER_ORE = register("dense_copper_ore", DenseCopperOreFeature::feature, DenseCopperOreFeature.GENERATE_BIOMES, DenseCopperOreFeature::placedFeature);
	public static final RegistryObject<Feature<?>> DENSE_DIAMOND_ORE = register("dense_diamond_ore", DenseDiamondOreFeature::feature, DenseDiamondOreFeature.GENERATE_BIOMES, DenseDiamondOreFeature::placedFeature);
	public static final RegistryObject<Feature<?>> DENSE_EMERALD_ORE = register("dense_emerald_ore", DenseEmeraldOreFeature::feature, DenseEmeraldOreFeature.GENERATE_BIOMES, DenseEmeraldOreFeature::placedFeature);
	public static final RegistryObject<Feature<?>> DENSE_GOLD_ORE = register("dense_gold_ore", DenseGoldOreFeature::feature, DenseGoldOreFeature.GENERATE_BIOMES, DenseGoldOreFeature::placedFeature);
	public static final RegistryObject<Feature<?>> DENSE_IRON_ORE = register("dense_iron_ore", DenseIronOreFeature::feature, DenseIronOreFeature.GENERATE_BIOMES, DenseIronOreFeature::placedFeature);
	public static final RegistryObject<Feature<?>> DENSE_LAPIS_LAZULI_ORE = register("dense_lapis_lazuli_ore", DenseLapisLazuliOreFeature::feature, DenseLapisLazuliOreFeature.GENERATE_BIOMES, DenseLapisLazuliOreFeature::placedFeature);
	public static final RegistryObject<Feature<?>> DENSE_MOONSTONE_ORE = register("dense_moonstone_ore", DenseMoonstoneOreFeature::feature, DenseMoonstoneOreFeature.GENERATE_BIOMES, DenseMoonstoneOreFeature::placedFeature);
	public static final RegistryObject<Feature<?>> DENSE_PINK_OPAL_ORE = register("dense_pink_opal_ore", DensePinkOpalOreFeature::feature, DensePinkOpalOreFeature.GENERATE_BIOMES, DensePinkOpalOreFeature::placedFeature);
	public static final RegistryObject<Feature<?>> DENSE_REDSTONE_ORE = register("dense_redstone_ore", DenseRedstoneOreFeature::feature, DenseRedstoneOreFeature.GENERATE_BIOMES, DenseRedstoneOreFeature::placedFeature);
	public static final RegistryObject<Feature<?>> DENSE_RHODONITE_ORE = register("dense_rhodonite_ore", DenseRhodoniteOreFeature::feature, DenseRhodoniteOreFeature.GENERATE_BIOMES, DenseRhodoniteOreFeature::placedFeature);
	public static final RegistryObject<Feature<?>> DENSE_STAR_BLUE_QUARTZ_ORE = register("dense_star_blue_quartz_ore", DenseStarBlueQuartzOreFeature::feature, DenseStarBlueQuartzOreFeature.GENERATE_BIOMES, DenseStarBlueQuartzOreFeature::placedFeature);
	/**
	 * In the super tier, each feature replaces the dense ore of its mineral, so it can appear only
	 * where the dense pass already placed ore.
	 */
	public static final RegistryObject<Feature<?>> SUPER_CHAROITE_ORE = register("super_charoite_ore", SuperCharoiteOreFeature::feature, SuperCharoiteOreFeature.GENERATE_BIOMES, SuperCharoiteOreFeature::placedFeature);
	public static final RegistryObject<Feature<?>> SUPER_COAL_ORE = register("super_coal_ore", SuperCoalOreFeature::feature, SuperCoalOreFeature.GENERATE_BIOMES, SuperCoalOreFeature::placedFeature);
	public static final RegistryObject<Feature<?>> SUPER_COPPER_ORE = register("super_copper_ore", SuperCopperOreFeature::feature, SuperCopperOreFeature.GENERATE_BIOMES, SuperCopperOreFeature::placedFeature);
	public static final RegistryObject<Feature<?>> SUPER_DIAMOND_ORE = register("super_diamond_ore", SuperDiamondOreFeature::feature, SuperDiamondOreFeature.GENERATE_BIOMES, SuperDiamondOreFeature::placedFeature);
	public static final RegistryObject<Feature<?>> SUPER_EMERALD_ORE = register("super_emerald_ore", SuperEmeraldOreFeature::feature, SuperEmeraldOreFeature.GENERATE_BIOMES, SuperEmeraldOreFeature::placedFeature);
	public static final RegistryObject<Feature<?>> SUPER_GOLD_ORE = register("super_gold_ore", SuperGoldOreFeature::feature, SuperGoldOreFeature.GENERATE_BIOMES, SuperGoldOreFeature::placedFeature);
	public static final RegistryObject<Feature<?>> SUPER_IRON_ORE = register("super_iron_ore", SuperIronOreFeature::feature, SuperIronOreFeature.GENERATE_BIOMES, SuperIronOreFeature::placedFeature);
	public static final RegistryObject<Feature<?>> SUPER_LAPIS_LAZULI_ORE = register("super_lapis_lazuli_ore", SuperLapisLazuliOreFeature::feature, SuperLapisLazuliOreFeature.GENERATE_BIOMES, SuperLapisLazuliOreFeature::placedFeature);
	public static final RegistryObject<Feature<?>> SUPER_MOONSTONE_ORE = register("super_moonstone_ore", SuperMoonstoneOreFeature::feature, SuperMoonstoneOreFeature.GENERATE_BIOMES, SuperMoonstoneOreFeature::placedFeature);
	public static final RegistryObject<Feature<?>> SUPER_PINK_OPAL_ORE = register("super_pink_opal_ore", SuperPinkOpalOreFeature::feature, SuperPinkOpalOreFeature.GENERATE_BIOMES, SuperPinkOpalOreFeature::placedFeature);
	public static final RegistryObject<Feature<?>> SUPER_REDSTONE_ORE = register("super_redstone_ore", SuperRedstoneOreFeature::feature, SuperRedstoneOreFeature.GENERATE_BIOMES, SuperRedstoneOreFeature::placedFeature);
	public static final RegistryObject<Feature<?>> SUPER_RHODONITE_ORE = register("super_rhodonite_ore", SuperRhodoniteOreFeature::feature, SuperRhodoniteOreFeature.GENERATE_BIOMES, SuperRhodoniteOreFeature::placedFeature);
	public static final RegistryObject<Feature<?>> SUPER_STAR_BLUE_QUARTZ_ORE = register("super_star_blue_quartz_ore", SuperStarBlueQuartzOreFeature::feature, SuperStarBlueQuartzOreFeature.GENERATE_BIOMES, SuperStarBlueQuartzOreFeature::placedFeature);
	/**
	 * The orron tier is last in the chain. Its base is the super ore, so an orron block can stand
	 * only where all three earlier passes placed ore at that spot.
	 */
	public static final RegistryObject<Feature<?>> CHAROITE_ORRON = register("charoite_orron", CharoiteOrronFeature::feature, CharoiteOrronFeature.GENERATE_BIOMES, CharoiteOrronFeature::placedFeature);
	public static final RegistryObject<Feature<?>> COAL_ORRON = register("coal_orron", CoalOrronFeature::feature, CoalOrronFeature.GENERATE_BIOMES, CoalOrronFeature::placedFeature);
	public static final RegistryObject<Feature<?>> COPPER_ORRON = register("copper_orron", CopperOrronFeature::feature, CopperOrronFeature.GENERATE_BIOMES, CopperOrronFeature::placedFeature);
	public static final RegistryObject<Feature<?>> DIAMOND_ORRON = register("diamond_orron", DiamondOrronFeature::feature, DiamondOrronFeature.GENERATE_BIOMES, DiamondOrronFeature::placedFeature);
	public static final RegistryObject<Feature<?>> EMERALD_ORRON = register("emerald_orron", EmeraldOrronFeature::feature, EmeraldOrronFeature.GENERATE_BIOMES, EmeraldOrronFeature::placedFeature);
	public static final RegistryObject<Feature<?>> GOLD_ORRON = register("gold_orron", GoldOrronFeature::feature, GoldOrronFeature.GENERATE_BIOMES, GoldOrronFeature::placedFeature);
	public static final RegistryObject<Feature<?>> IRON_ORRON = register("iron_orron", IronOrronFeature::feature, IronOrronFeature.GENERATE_BIOMES, IronOrronFeature::placedFeature);
	public static final RegistryObject<Feature<?>> LAPIS_LAZULI_ORRON = register("lapis_lazuli_orron", LapisLazuliOrronFeature::feature, LapisLazuliOrronFeature.GENERATE_BIOMES, LapisLazuliOrronFeature::placedFeature);
	public static final RegistryObject<Feature<?>> MOONSTONE_ORRON = register("moonstone_orron", MoonstoneOrronFeature::feature, MoonstoneOrronFeature.GENERATE_BIOMES, MoonstoneOrronFeature::placedFeature);
	public static final RegistryObject<Feature<?>> PINK_OPAL_ORRON = register("pink_opal_orron", PinkOpalOrronFeature::feature, PinkOpalOrronFeature.GENERATE_BIOMES, PinkOpalOrronFeature::placedFeature);
	public static final RegistryObject<Feature<?>> REDSTONE_ORRON = register("redstone_orron", RedstoneOrronFeature::feature, RedstoneOrronFeature.GENERATE_BIOMES, RedstoneOrronFeature::placedFeature);
	public static final RegistryObject<Feature<?>> RHODONITE_ORRON = register("rhodonite_orron", RhodoniteOrronFeature::feature, RhodoniteOrronFeature.GENERATE_BIOMES, RhodoniteOrronFeature::placedFeature);
	/**
	 * With this last entry, a biome that accepts every feature gains 52 UNDERGROUND_ORES entries
	 * from this class: 13 minerals × 4 tiers.
	 */
	public static final RegistryObject<Feature<?>> STAR_BLUE_QUARTZ_ORRON = register("star_blue_quartz_orron", StarBlueQuartzOrronFeature::feature, StarBlueQuartzOrronFeature.GENERATE_BIOMES, StarBlueQuartzOrronFeature::placedFeature);

	/**
	 * Both suppliers are stored, not called. The feature is built when the Forge feature registry
	 * fills, and the placed feature is fetched only inside addFeaturesToBiomes. The biome set is
	 * kept as given, and null means every biome.
	 */
	private static RegistryObject<Feature<?>> register(String registryname, Supplier<Feature<?>> feature, Set<ResourceLocation> biomes, Supplier<Holder<PlacedFeature>> placedFeature) {
		// The record is added before the feature is queued, so list order follows field order. If
		// the same feature were registered twice, its placed form would also be added twice to
		// each matching biome.
		FEATURE_REGISTRATIONS.add(new FeatureRegistration(biomes, placedFeature));
		// The returned RegistryObject holds nothing until the feature registry event has run on
		// the mod bus.
		return REGISTRY.register(registryname, feature);
	}

	/**
	 * This runs once for each biome as it loads, and each call appends only to that biome's own
	 * generation settings.
	 */
	@SubscribeEvent
	public static void addFeaturesToBiomes(BiomeLoadingEvent event) {
		// The list is walked in declaration order, so the field order is exactly the order in
		// which the features run inside each biome.
		for (FeatureRegistration registration : FEATURE_REGISTRATIONS) {
			// Null biomes means no restriction. Otherwise the biome's id must be in the set; for
			// example, a set holding only taiga skips plains.
			if (registration.biomes() == null || registration.biomes().contains(event.getName()))
				event.getGeneration().getFeatures(GenerationStep.Decoration.UNDERGROUND_ORES).add(registration.placedFeature().get());
		}
	}

	/**
	 * Pairs a feature's biome filter with the supplier of its placed form. The Feature object
	 * itself is kept only in REGISTRY, not here.
	 */
	private record FeatureRegistration(Set<ResourceLocation> biomes, Supplier<Holder<PlacedFeature>> placedFeature) {
	}
}
