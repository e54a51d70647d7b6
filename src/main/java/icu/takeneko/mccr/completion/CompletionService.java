/*
 * Holds one process-wide completion backend, chosen by configureMode, and routes each player's
 * command text to it, returning the result asynchronously. configureMode must run before
 * requestCompletion, because instance starts null and requestCompletion calls it directly.
 */
package icu.takeneko.mccr.completion;

import icu.takeneko.mccr.completion.http.HttpCompletionServiceImpl;
import icu.takeneko.mccr.completion.stdio.StdioCompletionServiceImpl;

import java.util.concurrent.CompletableFuture;

import net.minecraft.class_3222;

public abstract class CompletionService {
    private static CompletionService instance;
    private static Mode mode;

    public static CompletableFuture<CompletionResult> requestCompletion(class_3222 player, String command) {
        return instance.accept(player, command);
    }
    public static void configureMode(Mode mode, Object config){
        CompletionService.mode = mode;
        // A later call replaces the backend that subsequent requests use.
        instance = mode.create(config);
    }
    public static CompletionService getInstance(){
        return instance;
    }

    public abstract CompletableFuture<CompletionResult> accept(class_3222 player, String command);


    public enum Mode {
        STDIO {
            @Override
            CompletionService create(Object config) {
                return new StdioCompletionServiceImpl();
            }
        },
        HTTP {
            @Override
            CompletionService create(Object config) {
                // config must be a String here or the cast throws ClassCastException, while STDIO
                // ignores config.
                return new HttpCompletionServiceImpl((String) config);
            }
        };
        abstract CompletionService create(Object config);
    }
}
