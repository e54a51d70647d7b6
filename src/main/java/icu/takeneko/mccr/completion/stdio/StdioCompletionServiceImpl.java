/*
 * Completion backend that prints each request and pairs it with a later answer by session number.
 * accept stores a pending future under a fresh session and prints the request line. complete,
 * reached through "mccr result", removes the future for the answer's session and completes it with
 * the parsed result.
 */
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
 * Prints each request on standard output; the wrapper answers with "mccr result".
 */
public class StdioCompletionServiceImpl extends CompletionService {
    private final Map<Long, CompletableFuture<CompletionResult>> futures = new ConcurrentHashMap<>();
    /**
     * incrementAndGet makes the first session 1, as the tests expect.
     */
    private final AtomicLong session = new AtomicLong();

    @Override
    public CompletableFuture<CompletionResult> accept(class_3222 player, String command) {
        var future = new CompletableFuture<CompletionResult>();
        var request = new JsonObject();
        request.addProperty("session", session.incrementAndGet());
        request.addProperty("player", player.method_5820());
        request.addProperty("command", command);
        // The future is stored before the line is printed, so an answer that arrives at once still
        // finds it.
        futures.put(request.get("session").getAsLong(), future);
        System.out.println("mccr request " + request);
        return future;
    }

    // Unknown or already answered sessions are ignored.
    public void complete(String json) {
        var future = futures.remove(JsonParser.parseString(json).getAsJsonObject().get("session").getAsLong());
        if (future != null) {
            // Gson skips the extra "session" field when it maps the JSON to CompletionResult.
            future.complete(new Gson().fromJson(json, CompletionResult.class));
        }
    }
}
