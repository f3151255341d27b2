// Stand-in for Minecraft's client: its player, its screen and its game mode; it renders nothing.
package net.minecraft.client;

import net.minecraft.client.gui.screens.Screen;
import net.minecraft.client.multiplayer.MultiPlayerGameMode;
import net.minecraft.server.level.ServerPlayer;

public class Minecraft {
	private static Minecraft instance;

	public final MultiPlayerGameMode f_91072_ = new MultiPlayerGameMode(this);
	/** The player at this client; the stand-in's client and server share one player. */
	public ServerPlayer f_91074_;
	public Screen screen;

	public Minecraft() {
		instance = this;
	}

	public static Minecraft m_91087_() {
		return instance;
	}

	public void m_91152_(Screen screen) {
		this.screen = screen;
		// Fixed size, unlike the game's window-scaled one.
		if (screen != null)
			screen.init(this, 427, 240);
	}
}
