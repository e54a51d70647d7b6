/*
 * Carries completion requests and replies as raw packet buffers, matching each reply to its
 * request by a numeric session id. On the client, requestCompletion stores a pending future under
 * a fresh id and sends the request. The server decodes it, asks CompletionService, and sends back
 * completions, hint and the same id. The client decodes the reply and completes the stored future.
 * For each packet, encode and the buffer constructor must write and read fields in the same order.
 */
package icu.takeneko.mccr.networking;

import icu.takeneko.mccr.Mod;
import icu.takeneko.mccr.completion.CompletionResult;
import icu.takeneko.mccr.completion.CompletionService;

import io.netty.buffer.ByteBufAllocator;

import it.unimi.dsi.fastutil.longs.Long2ReferenceLinkedOpenHashMap;
import it.unimi.dsi.fastutil.longs.Long2ReferenceMap;
import it.unimi.dsi.fastutil.longs.Long2ReferenceMaps;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.CompletableFuture;
import java.util.concurrent.atomic.AtomicLong;

import net.fabricmc.fabric.api.client.networking.v1.ClientPlayNetworking;
import net.fabricmc.fabric.api.networking.v1.PacketByteBufs;
import net.fabricmc.fabric.api.networking.v1.PacketSender;
import net.minecraft.class_2540;
import net.minecraft.class_2960;
import net.minecraft.class_3222;
import net.minecraft.server.MinecraftServer;

public class LegacyNetworking {

    /**
     * Synchronized because futures are added by the requesting thread and removed by the reply
     * handler, which may run on another thread.
     */
    private final static Long2ReferenceMap<CompletableFuture<CompletionResult>> futures = Long2ReferenceMaps.synchronize(new Long2ReferenceLinkedOpenHashMap<>());
    private final static AtomicLong requestId = new AtomicLong();

    public static CompletableFuture<CompletionResult> requestCompletion(String content) {
        var future = new CompletableFuture<CompletionResult>();
        // addAndGet makes the first id 1 and keeps ids distinct across concurrent callers.
        var id = requestId.addAndGet(1);
        // Stored before sending, so a fast reply can already find its future.
        futures.put(id, future);
        var buf = new class_2540(ByteBufAllocator.DEFAULT.buffer());
        new ServerboundRequestCompletionPacket(content, id).encode(buf);
        ClientPlayNetworking.send(ServerboundRequestCompletionPacket.ID, buf);
        return future;
    }

    public static final class ServerboundRequestCompletionPacket{
        public static final class_2960 ID = Mod.location("request_completion");
        private final String content;
        private final long session;

        public ServerboundRequestCompletionPacket(String content, long session) {
            this.content = content;
            this.session = session;
        }

        public ServerboundRequestCompletionPacket(class_2540 buf){
            // Reads a string of up to Short.MAX_VALUE (32767) characters, then the session,
            // mirroring encode.
            this.content = buf.method_10800(Short.MAX_VALUE);
            this.session = buf.method_10792();
        }

        public void handle(MinecraftServer server, class_3222 player, PacketSender sender){
            // A reply is sent only after the backend's future completes normally, and its session
            // echoes the client's id.
            CompletionService.requestCompletion(player, this.content).thenAccept(it -> {
                var buf = PacketByteBufs.create();
                new ClientboundCompletionResultPacket(it.getCompletion(), it.getHint(), this.session).encode(buf);
                sender.sendPacket(ClientboundCompletionResultPacket.ID, buf);
            });
        }

        public void encode(class_2540 buf){
            buf.method_10814(content);
            buf.method_10791(session);
        }

        public String content() {
            return content;
        }
    }
    public static final class ClientboundCompletionResultPacket{
        public static final class_2960 ID = Mod.location("completion_result");
        private final List<String> content;
        private final String hint;
        private final long session;

        public ClientboundCompletionResultPacket(List<String> content, String hint, long session) {
            this.content = content;
            this.session = session;
            this.hint = hint;
        }
        public ClientboundCompletionResultPacket(class_2540 buf){
            // Wire order is hint, completion count, each completion, then session; the count comes
            // first so the loop knows how many strings to read.
            this.hint = buf.method_10800(Short.MAX_VALUE);
            var len = buf.method_10816();
            this.content = new ArrayList<>();
            for (var i = 0; i < len; i ++){
                content.add(buf.method_10800(Short.MAX_VALUE));
            }
            this.session = buf.method_10792();
        }

        public void handle(){
            // remove rather than get, so a duplicate reply or one for an unknown session finds
            // null and is dropped.
            var future = futures.remove(this.session);
            if (future != null){
                future.complete(new CompletionResult(content, hint));
            }
        }

        public void encode(class_2540 buf){
            buf.method_10814(this.hint);
            buf.method_10804(content.size());
            for (var i : content){
                buf.method_10814(i);
            }
            buf.method_10791(this.session);
        }
        public List<String> content() {
            return content;
        }
    }


}
