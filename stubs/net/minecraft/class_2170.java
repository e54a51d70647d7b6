// Stands in for Minecraft's command manager.
package net.minecraft;

import com.mojang.brigadier.CommandDispatcher;

public class class_2170 {
    private final CommandDispatcher<class_2168> field_9832 = new CommandDispatcher<>();

    /**
     * Registers no vanilla commands, unlike Minecraft's manager.
     */
    public class_2170(class_5364 environment) {}

    public int execute(class_2168 source, String command) { return field_9832.execute(command, source); }

    public enum class_5364 { DEDICATED }
}
