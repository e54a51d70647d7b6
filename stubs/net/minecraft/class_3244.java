// Stands in for Minecraft's server connection handler.
package net.minecraft;

public class class_3244 {}
