// Stands in for Minecraft's client; prints the chat screen after each task.
package net.minecraft;

import java.util.concurrent.*;

public class class_310 {
    private final Executor thread = Executors.newSingleThreadExecutor();
    private final class_342 chatField = new class_342();
    private final class_4717 suggestor = new class_4717(this, chatField);

    public net.minecraft.server.MinecraftServer method_1576() { return null; }

    /**
     * Prints the chat suggestor after every task, which Minecraft's client does not do.
     */
    public void execute(Runnable task) {
        thread.execute(() -> {
            task.run();
            System.out.println(suggestor);
        });
    }

    public void type(String text) {
        execute(() -> {
            chatField.text = text;
            suggestor.method_23934();
        });
    }
}
