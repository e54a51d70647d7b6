// Stands in for Minecraft's server-side player.
package net.minecraft;

public record class_3222(String method_5820) {}
