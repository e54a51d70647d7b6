// Stands in for Minecraft's client: runs client tasks on one thread, printing the chat screen after each.
package net.minecraft;

public class class_310 {
    private final java.util.concurrent.Executor thread = java.util.concurrent.Executors.newSingleThreadExecutor();
    private final class_342 chatField = new class_342();
    private final class_4717 suggestor = new class_4717(this, chatField);

    public class_1132 method_1576() { return null; }

    public void execute(Runnable task) {
        thread.execute(() -> {
            task.run();
            System.out.println(suggestor);
        });
    }

    public void type(String text) {
        execute(() -> {
            chatField.setText(text);
            suggestor.method_23934();
        });
    }
}
