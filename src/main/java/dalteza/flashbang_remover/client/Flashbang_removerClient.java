/*
 * Client entrypoint that logs startup and registers a started-event callback which darkens the
 * window's title bar on Windows.
 */
package dalteza.flashbang_remover.client;

import net.fabricmc.api.ClientModInitializer;
import net.fabricmc.fabric.api.client.event.lifecycle.v1.ClientLifecycleEvents;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class Flashbang_removerClient implements ClientModInitializer {

	private static final Logger LOGGER = LoggerFactory.getLogger("DalteZa");

	@Override
	public void onInitializeClient() {
		LOGGER.info("[DalteZa] Initializing client...");

		// Dark title bar (Windows only)
		// Enable when the client has fully started.
		ClientLifecycleEvents.CLIENT_STARTED.register(client -> {
			// DarkTitleBar returns early on non-Windows systems and on a zero handle, and it logs
			// native failures instead of throwing them.
			DarkTitleBar.enable(client.getWindow().handle());
		});
	}
}
