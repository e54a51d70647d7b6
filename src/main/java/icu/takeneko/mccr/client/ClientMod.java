/*
 * On client initialization, registers the receiver that completes pending completion requests from
 * server replies.
 */
package icu.takeneko.mccr.client;

import icu.takeneko.mccr.networking.Networking;

import net.fabricmc.api.ClientModInitializer;

public class ClientMod implements ClientModInitializer {

    @Override
    public void onInitializeClient() {
        Networking.registerClient();
    }
}
