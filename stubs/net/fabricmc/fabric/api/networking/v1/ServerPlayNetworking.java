// Stands in for Fabric API's server networking.
package net.fabricmc.fabric.api.networking.v1;

import java.util.*;
import net.minecraft.*;
import net.minecraft.server.MinecraftServer;

public class ServerPlayNetworking {
    public static final Map<class_2960, PlayChannelHandler> receivers = new HashMap<>();

    /**
     * Overwrites an earlier handler; Fabric keeps the first and returns false.
     */
    public static void registerGlobalReceiver(class_2960 id, PlayChannelHandler handler) { receivers.put(id, handler); }

    public interface PlayChannelHandler {
        void receive(MinecraftServer server, class_3222 player, Object handler, class_2540 buf, PacketSender responseSender);
    }
}
