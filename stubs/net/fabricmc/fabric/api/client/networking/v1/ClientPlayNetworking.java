// Stands in for Fabric API's client networking: a loopback connection.
package net.fabricmc.fabric.api.client.networking.v1;

import java.util.*;
import net.fabricmc.fabric.api.networking.v1.*;
import net.minecraft.*;

public class ClientPlayNetworking {
    private static final Map<class_2960, PlayChannelHandler> receivers = new HashMap<>();

    public static void registerGlobalReceiver(class_2960 id, PlayChannelHandler handler) { receivers.put(id, handler); }
    public static boolean canSend(class_2960 id) { return ServerPlayNetworking.receivers.containsKey(id); }

    /**
     * Calls the server receiver directly, with a fixed player "Player" and a null server, instead
     * of sending a packet.
     */
    public static void send(class_2960 id, class_2540 buf) {
        ServerPlayNetworking.receivers.get(id).receive(null, new class_3222("Player"), null, buf,
                (replyId, reply) -> receivers.get(replyId).receive(null, null, reply, null));
    }

    public interface PlayChannelHandler {
        void receive(class_310 client, Object handler, class_2540 buf, PacketSender responseSender);
    }
}
