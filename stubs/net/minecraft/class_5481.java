// Stands in for Minecraft's styled text.
package net.minecraft;

public interface class_5481 {
    String text();

    static class_5481 method_30747(String text, class_2583 style) { return () -> text; }
}
