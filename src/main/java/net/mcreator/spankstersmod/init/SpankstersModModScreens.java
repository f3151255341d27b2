/*
 * On the client only, this pairs the OVEN menu type with OvenScreen during client setup, so
 * opening an oven menu shows that screen.
 */
package net.mcreator.spankstersmod.init;

import net.mcreator.spankstersmod.client.gui.OvenScreen;
import net.minecraft.client.gui.screens.MenuScreens;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.event.lifecycle.FMLClientSetupEvent;

@Mod.EventBusSubscriber(bus = Mod.EventBusSubscriber.Bus.MOD, value = Dist.CLIENT)
public class SpankstersModModScreens {
	@SubscribeEvent
	public static void clientLoad(FMLClientSetupEvent event) {
		// enqueueWork runs the binding on the main thread after the event, because setup event
		// handlers may run off the main thread.
		event.enqueueWork(() -> MenuScreens.m_96206_(SpankstersModModMenus.OVEN.get(), OvenScreen::new));
	}
}
