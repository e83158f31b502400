// Stand-in for Fabric API's client lifecycle events.
package net.fabricmc.fabric.api.client.event.lifecycle.v1;

import java.util.ArrayList;

import net.minecraft.client.Minecraft;

public final class ClientLifecycleEvents {
	public static final Event CLIENT_STARTED = new Event();

	public interface ClientStarted {
		void onClientStarted(Minecraft client);
	}

	/** The registered listeners, which the client stand-in calls once it has started. */
	public static final class Event extends ArrayList<ClientStarted> {
		public void register(ClientStarted listener) {
			add(listener);
		}
	}
}
