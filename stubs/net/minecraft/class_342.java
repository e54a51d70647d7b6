// Stands in for Minecraft's text field, the chat box.
package net.minecraft;

public class class_342 {
    String text = "";

    public String method_1882() { return text; }
    public int method_1881() { return text.length(); }
    /**
     * Ignored here; Minecraft shows it after the cursor.
     */
    public void method_1887(String suggestion) {}
    public int method_1889(int index) { return index * 6; }
    public int method_1859() { return 320; }
}
