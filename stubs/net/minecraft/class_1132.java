// Stands in for Minecraft's integrated server.
package net.minecraft;

public class class_1132 extends net.minecraft.server.MinecraftServer {}
