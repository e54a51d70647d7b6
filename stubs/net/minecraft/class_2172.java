// Stands in for Minecraft's command suggestion helper.
package net.minecraft;

import com.mojang.brigadier.suggestion.*;
import java.util.concurrent.CompletableFuture;

public interface class_2172 {
    static CompletableFuture<Suggestions> method_9265(Iterable<String> candidates, SuggestionsBuilder builder) {
        var kept = new java.util.ArrayList<String>();
        // A case-sensitive prefix match, whereas Minecraft's matching ignores case.
        candidates.forEach(it -> { if (it.startsWith(builder.input().substring(builder.start()))) kept.add(it); });
        return CompletableFuture.completedFuture(new Suggestions(builder.start(), kept));
    }
}
