// Stand-in for Minecraft's ServerPlayer: opens and closes menus; the stand-in's client shares this player and its menus.
package net.minecraft.server.level;

import java.util.OptionalInt;

import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.screens.MenuScreens;
import net.minecraft.world.MenuProvider;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.inventory.AbstractContainerMenu;

public class ServerPlayer extends Player {
	private int containerCounter;

	/** Host: the newest player is the one at the client, when the host runs as one. */
	public ServerPlayer() {
		Minecraft minecraft = Minecraft.m_91087_();
		if (minecraft != null)
			minecraft.f_91074_ = this;
	}

	public OptionalInt m_5893_(MenuProvider provider) {
		if (provider == null)
			return OptionalInt.empty();
		if (this.f_36096_ != null)
			this.m_6915_();
		this.containerCounter = this.containerCounter % 100 + 1;
		AbstractContainerMenu menu = provider.m_7208_(this.containerCounter, this.m_150109_(), this);
		if (menu == null)
			return OptionalInt.empty();
		this.f_36096_ = menu;
		Minecraft minecraft = Minecraft.m_91087_();
		if (minecraft != null && minecraft.f_91074_ == this)
			MenuScreens.open(menu, minecraft, provider.m_5446_());
		return OptionalInt.of(this.containerCounter);
	}

	public void m_6915_() {
		if (this.f_36096_ != null)
			this.f_36096_.m_6877_(this);
		// Null here; the game resets it to the inventory menu.
		this.f_36096_ = null;
		Minecraft minecraft = Minecraft.m_91087_();
		if (minecraft != null && minecraft.f_91074_ == this)
			minecraft.m_91152_(null);
	}
}
