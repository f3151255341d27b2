// Stand-in for Minecraft's GenerationStep: the steps of feature placement the mod uses.
package net.minecraft.world.level.levelgen;

public class GenerationStep {
	public enum Decoration {
		UNDERGROUND_ORES
	}
}
