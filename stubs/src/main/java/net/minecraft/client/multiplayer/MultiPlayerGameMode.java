// Stand-in for Minecraft's MultiPlayerGameMode: a button click in a menu, handled as the server handles its packet.
package net.minecraft.client.multiplayer;

import net.minecraft.client.Minecraft;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.inventory.AbstractContainerMenu;

public class MultiPlayerGameMode {
	private final Minecraft minecraft;

	public MultiPlayerGameMode(Minecraft minecraft) {
		this.minecraft = minecraft;
	}

	public void m_105208_(int containerId, int buttonId) {
		ServerPlayer player = minecraft.f_91074_;
		AbstractContainerMenu menu = player.f_36096_;
		if (menu != null && menu.f_38840_ == containerId && menu.m_6875_(player) && menu.m_6366_(player, buttonId))
			menu.m_38946_();
	}
}
