// Stands in for Minecraft's text style.
package net.minecraft;

public class class_2583 {
    public static final class_2583 field_24360 = new class_2583();

    public class_2583 method_10977(class_124 color) { return this; }
}
