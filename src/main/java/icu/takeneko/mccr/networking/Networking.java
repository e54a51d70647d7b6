/*
 * Single access point for completion networking: register and registerClient install the receivers
 * for the request and reply channels, each decoding the buffer into a LegacyNetworking packet and
 * handling it, while requestCompletion delegates to LegacyNetworking.
 */
package icu.takeneko.mccr.networking;

import icu.takeneko.mccr.completion.CompletionResult;

import java.util.concurrent.CompletableFuture;

import net.fabricmc.fabric.api.client.networking.v1.ClientPlayNetworking;
import net.fabricmc.fabric.api.networking.v1.ServerPlayNetworking;

public class Networking {

    public static CompletableFuture<CompletionResult> requestCompletion(String content) {
        return LegacyNetworking.requestCompletion(content);
    }

    public static void register() {
        ServerPlayNetworking.registerGlobalReceiver(LegacyNetworking.ServerboundRequestCompletionPacket.ID, ((server, player, handler, buf, responseSender) -> {
            // The server receiver passes responseSender on, so the reply goes back to the
            // requesting client.
            var packet = new LegacyNetworking.ServerboundRequestCompletionPacket(buf);
            packet.handle(server, player, responseSender);
        }));
    }

    public static void registerClient() {
        ClientPlayNetworking.registerGlobalReceiver(LegacyNetworking.ClientboundCompletionResultPacket.ID, (client, handler, buf, responseSender) -> {
            var packet = new LegacyNetworking.ClientboundCompletionResultPacket(buf);
            packet.handle();
        });
    }
}
