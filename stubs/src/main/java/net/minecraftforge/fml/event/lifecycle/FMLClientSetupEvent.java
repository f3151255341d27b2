// Stand-in for Forge's FMLClientSetupEvent: posted on the mod bus after common setup, on a client.
package net.minecraftforge.fml.event.lifecycle;

import net.minecraftforge.eventbus.api.Event;

public class FMLClientSetupEvent extends Event {
	/** Runs the work; the stand-in has only one thread. */
	public void enqueueWork(Runnable work) {
		// Runs the work at once, where Forge queues it for the main thread.
		work.run();
	}
}
