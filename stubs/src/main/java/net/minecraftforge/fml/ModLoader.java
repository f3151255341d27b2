// Stand-in for Forge's mod loader: finds the mod beside META-INF/mods.toml, registers its subscribers, constructs it and runs the start-up events as a client.
package net.minecraftforge.fml;

import java.io.IOException;
import java.net.URISyntaxException;
import java.net.URL;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.stream.Stream;

import net.minecraft.client.Minecraft;
import net.minecraft.core.Registry;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.level.levelgen.GenerationStep;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.common.world.BiomeGenerationSettingsBuilder;
import net.minecraftforge.event.RegistryEvent;
import net.minecraftforge.event.world.BiomeLoadingEvent;
import net.minecraftforge.eventbus.api.IEventBus;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.event.lifecycle.FMLClientSetupEvent;
import net.minecraftforge.fml.event.lifecycle.FMLCommonSetupEvent;
import net.minecraftforge.fml.javafmlmod.FMLJavaModLoadingContext;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.IForgeRegistry;

public final class ModLoader {
	/** The host runs as the game's client. */
	private static final Dist DIST = Dist.CLIENT;
	/** The biomes the host loads. */
	public static final List<ResourceLocation> BIOMES = Stream.of("plains", "forest", "desert", "taiga", "snowy_taiga", "windswept_hills", "windswept_gravelly_hills").map(ResourceLocation::new).toList();

	private static Map<ResourceLocation, BiomeGenerationSettingsBuilder> biomes;

	private ModLoader() {
	}

	/** Loads the mod once per run and gives each loaded biome's features. */
	public static synchronized Map<ResourceLocation, BiomeGenerationSettingsBuilder> load() {
		if (biomes == null) {
			try {
				biomes = start();
			} catch (ReflectiveOperationException | IOException | URISyntaxException e) {
				throw new IllegalStateException("the mod could not be loaded", e);
			}
		}
		return biomes;
	}

	private static Map<ResourceLocation, BiomeGenerationSettingsBuilder> start() throws ReflectiveOperationException, IOException, URISyntaxException {
		IEventBus modBus = FMLJavaModLoadingContext.get().getModEventBus();
		Class<?> modClass = null;
		// Forge finds @Mod and @EventBusSubscriber classes by scanning the mod file's annotations;
		// this stub instead loads, without initialising them, every class under the folder holding
		// META-INF/mods.toml, sorted by path.
		for (Class<?> type : modClasses()) {
			if (type.isAnnotationPresent(Mod.class))
				modClass = type;
			Mod.EventBusSubscriber subscriber = type.getAnnotation(Mod.EventBusSubscriber.class);
			if (subscriber != null && Arrays.asList(subscriber.value()).contains(DIST))
				(subscriber.bus() == Mod.EventBusSubscriber.Bus.MOD ? modBus : MinecraftForge.EVENT_BUS).register(type);
		}
		if (modClass == null)
			throw new IllegalStateException("no @Mod class beside META-INF/mods.toml");
		modClass.getDeclaredConstructor().newInstance();
		// Only the five registries listed in ForgeRegistries.ALL get a Register event here,
		// whereas Forge posts one for every registry.
		for (IForgeRegistry<?> registry : ForgeRegistries.ALL)
			modBus.post(new RegistryEvent.Register<>(registry));
		modBus.post(new FMLCommonSetupEvent());
		// DIST is fixed to the client, so client setup always runs here; Forge takes the side from
		// how the game was launched.
		if (DIST == Dist.CLIENT) {
			new Minecraft();
			modBus.post(new FMLClientSetupEvent());
		}
		Map<ResourceLocation, BiomeGenerationSettingsBuilder> loaded = new LinkedHashMap<>();
		// Only the seven biomes in BIOMES get a BiomeLoadingEvent here, whereas Forge posts one
		// for each biome the game loads.
		for (ResourceLocation name : BIOMES) {
			BiomeLoadingEvent event = new BiomeLoadingEvent(name, new BiomeGenerationSettingsBuilder());
			MinecraftForge.EVENT_BUS.post(event);
			loaded.put(name, event.getGeneration());
		}
		return loaded;
	}

	/** Every class in the folder that holds the mod's META-INF/mods.toml, by name. */
	private static List<Class<?>> modClasses() throws IOException, URISyntaxException, ClassNotFoundException {
		ClassLoader loader = ModLoader.class.getClassLoader();
		URL modsToml = loader.getResource("META-INF/mods.toml");
		if (modsToml == null)
			throw new IllegalStateException("no META-INF/mods.toml on the class path");
		Path root = Paths.get(modsToml.toURI()).getParent().getParent();
		List<String> names;
		try (Stream<Path> files = Files.walk(root)) {
			names = files.map(root::relativize).map(Path::toString).filter(name -> name.endsWith(".class")).sorted().toList();
		}
		List<Class<?>> classes = new ArrayList<>();
		for (String name : names)
			classes.add(Class.forName(name.substring(0, name.length() - ".class".length()).replace(java.io.File.separatorChar, '.'), false, loader));
		return classes;
	}

	/** Starts the mod and prints what it registered. */
	public static void main(String[] args) {
		Map<ResourceLocation, BiomeGenerationSettingsBuilder> loaded = load();
		for (IForgeRegistry<?> registry : ForgeRegistries.ALL) {
			System.out.println(registry.name() + " (" + registry.getKeys().size() + ")");
			registry.getKeys().forEach(key -> System.out.println("  " + key));
		}
		System.out.println("rule_test (" + Registry.f_122861_.keySet().size() + ")");
		Registry.f_122861_.keySet().forEach(key -> System.out.println("  " + key));
		System.out.println("underground ores by biome");
		loaded.forEach((name, generation) -> System.out.println("  " + name + ": " + generation.getFeatures(GenerationStep.Decoration.UNDERGROUND_ORES).size()));
	}
}
