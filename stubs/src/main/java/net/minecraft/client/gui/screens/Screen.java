// Stand-in for Minecraft's Screen: the widgets it adds when it opens; it draws nothing.
package net.minecraft.client.gui.screens;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.GuiComponent;
import net.minecraft.network.chat.Component;

public abstract class Screen extends GuiComponent {
	protected final Component title;
	protected Minecraft f_96541_;
	protected int f_96543_;
	protected int f_96544_;
	/**
	 * Public field here; the game offers children() instead.
	 */
	public final List<Object> children = new ArrayList<>();

	protected Screen(Component title) {
		this.title = title;
	}

	/** Host: the client opening this screen at its size. */
	public void init(Minecraft minecraft, int width, int height) {
		this.f_96541_ = minecraft;
		this.f_96543_ = width;
		this.f_96544_ = height;
		this.children.clear();
		this.m_7856_();
	}

	protected void m_7856_() {
	}

	protected <T> T m_142416_(T widget) {
		children.add(widget);
		return widget;
	}
}
