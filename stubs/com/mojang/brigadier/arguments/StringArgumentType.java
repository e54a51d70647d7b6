// Stands in for Brigadier's string argument type.
package com.mojang.brigadier.arguments;

import com.mojang.brigadier.context.CommandContext;

public class StringArgumentType {
    public static StringArgumentType greedyString() { return new StringArgumentType(); }
    /**
     * An absent argument gives null in this stub, unlike Brigadier, which throws.
     */
    public static String getString(CommandContext<?> context, String name) { return context.get(name); }
}
