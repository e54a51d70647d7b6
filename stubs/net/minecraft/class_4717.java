// Stands in for Minecraft's chat suggestor, printed as the chat screen.
package net.minecraft;

import com.mojang.brigadier.suggestion.Suggestions;
import java.util.*;
import java.util.concurrent.CompletableFuture;

public class class_4717 {
    final class_342 field_21599;
    private CompletableFuture<Suggestions> field_21611;
    private class_464 field_21612;
    private boolean field_21614;
    private final List<class_5481> field_21607 = new ArrayList<>();
    private int field_21609;
    private final class_327 field_21600 = new class_327();
    private int field_21608;
    private final class_310 field_21597;

    public class_4717(class_310 client, class_342 textField) {
        field_21597 = client;
        field_21599 = textField;
    }

    /**
     * Only clears the shown suggestions and the hint; Minecraft's refresh also parses the text and
     * requests suggestions.
     */
    public void method_23934() {
        field_21599.method_1882();
        field_21612 = null;
        field_21607.clear();
    }

    private static int method_23930(String text) { return text.lastIndexOf(' ') + 1; }

    public void method_23920(boolean narrate) { field_21612 = new class_464(field_21611.join()); }

    public String toString() {
        if (field_21612 != null) return "suggestions from " + field_21612.shown.start() + ": " + String.join(", ", field_21612.shown.list());
        return field_21607.isEmpty() ? "nothing" : "hint at " + field_21608 + ": " + field_21607.get(0).text();
    }

    public record class_464(Suggestions shown) {}
}
