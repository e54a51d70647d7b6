// Stands in for Minecraft's client connection handler.
package net.minecraft;

public class class_634 {}
