// Stands in for Minecraft's command source.
package net.minecraft;

public record class_2168(int level) {
    public boolean method_9259(int level) { return this.level >= level; }
}
