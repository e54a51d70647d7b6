// Stands in for Minecraft's text renderer.
package net.minecraft;

public class class_327 {
    /**
     * Six per character here; Minecraft measures each glyph.
     */
    public int method_30880(class_5481 text) { return text.text().length() * 6; }
}
