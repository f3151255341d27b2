// Stand-in for Minecraft's SwordItem: the stand-in has no tiers or attack damage.
package net.minecraft.world.item;

public class SwordItem extends Item {
	public SwordItem(Item.Properties properties) {
		super(properties);
	}
}
