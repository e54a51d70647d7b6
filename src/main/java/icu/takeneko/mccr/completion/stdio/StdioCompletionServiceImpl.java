package icu.takeneko.mccr.completion.stdio;

import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import icu.takeneko.mccr.completion.CompletionResult;
import icu.takeneko.mccr.completion.CompletionService;

import java.util.Map;
import java.util.concurrent.CompletableFuture;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.atomic.AtomicLong;

import net.minecraft.class_3222;

/**
 * Asks the wrapper through standard output, one line per request; the wrapper answers with the
 * console command "mccr result".
 */
public class StdioCompletionServiceImpl extends CompletionService {
    public static final String PREFIX = "mccr request ";
    private final Map<Long, CompletableFuture<CompletionResult>> futures = new ConcurrentHashMap<>();
    private final AtomicLong session = new AtomicLong();

    @Override
    public CompletableFuture<CompletionResult> accept(class_3222 player, String command) {
        var future = new CompletableFuture<CompletionResult>();
        var id = session.incrementAndGet();
        futures.put(id, future);
        var request = new JsonObject();
        request.addProperty("session", id);
        request.addProperty("player", player.method_5820());
        request.addProperty("command", command);
        System.out.println(PREFIX + request);
        return future;
    }

    /**
     * Completes the request whose session the answer names; unknown or answered sessions are
     * ignored.
     */
    public void complete(String json) {
        var future = futures.remove(JsonParser.parseString(json).getAsJsonObject().get("session").getAsLong());
        if (future != null) {
            future.complete(new Gson().fromJson(json, CompletionResult.class));
        }
    }
}
