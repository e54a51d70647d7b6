/*
 * Completion backend that POSTs a JSON object holding the player's method_5820 value and the
 * command text to one URL. It returns a future that completes with the response body parsed as a
 * CompletionResult.
 */
package icu.takeneko.mccr.completion.http;

import com.google.gson.Gson;
import com.google.gson.JsonObject;

import icu.takeneko.mccr.completion.CompletionResult;
import icu.takeneko.mccr.completion.CompletionService;

import java.net.URI;
import java.net.http.HttpClient;
import java.net.http.HttpRequest;
import java.net.http.HttpResponse;
import java.util.concurrent.CompletableFuture;

import net.minecraft.class_3222;

public class HttpCompletionServiceImpl extends CompletionService {
    /**
     * A single client, shared by every instance, so switching URLs does not build new clients.
     */
    private static final HttpClient client = HttpClient.newHttpClient();
    private final URI url;

    public HttpCompletionServiceImpl(String url) {
        // URI.create throws IllegalArgumentException on a malformed string, so a bad "mode http"
        // argument fails here.
        this.url = URI.create(url);
    }

    @Override
    public CompletableFuture<CompletionResult> accept(class_3222 player, String command) {
        var body = new JsonObject();
        body.addProperty("player", player.method_5820());
        body.addProperty("command", command);
        var request = HttpRequest.newBuilder(url).POST(HttpRequest.BodyPublishers.ofString(body.toString())).build();
        return client.sendAsync(request, HttpResponse.BodyHandlers.ofString())
                .thenApply(it -> new Gson().fromJson(it.body(), CompletionResult.class));
    }
}
