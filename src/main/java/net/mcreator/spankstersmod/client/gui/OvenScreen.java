package net.mcreator.spankstersmod.client.gui;

import com.mojang.blaze3d.vertex.PoseStack;

import net.mcreator.spankstersmod.world.inventory.OvenMenu;
import net.minecraft.client.gui.components.Button;
import net.minecraft.client.gui.screens.inventory.AbstractContainerScreen;
import net.minecraft.network.chat.Component;
import net.minecraft.network.chat.TextComponent;
import net.minecraft.world.entity.player.Inventory;

public class OvenScreen extends AbstractContainerScreen<OvenMenu> {
	public OvenScreen(OvenMenu container, Inventory inventory, Component text) {
		super(container, inventory, text);
	}

	// A plain panel behind the slots; the oven has no texture of its own.
	@Override
	protected void m_7286_(PoseStack ms, float partialTicks, int gx, int gy) {
		m_93172_(ms, this.f_97735_, this.f_97736_, this.f_97735_ + this.f_97726_, this.f_97736_ + this.f_97727_, 0xFFC6C6C6);
	}

	// Each button asks the server to bake in this menu: 0 at 350, 1 at 375.
	@Override
	protected void m_7856_() {
		// The superclass call must come first: it sets f_97735_ and f_97736_, the panel's left and
		// top, which the buttons are placed from.
		super.m_7856_();
		// This id must match an id that OvenMenu.m_6366_ checks. Any other id is accepted there
		// but bakes nothing.
		this.m_142416_(new Button(this.f_97735_ + 7, this.f_97736_ + 20, 40, 20, new TextComponent("350"), e -> this.f_96541_.f_91072_.m_105208_(this.f_97732_.f_38840_, 0)));
		this.m_142416_(new Button(this.f_97735_ + 7, this.f_97736_ + 45, 40, 20, new TextComponent("375"), e -> this.f_96541_.f_91072_.m_105208_(this.f_97732_.f_38840_, 1)));
	}
}
