// Stands in for Brigadier's argument node; its one argument type takes the rest of the line.
package com.mojang.brigadier.builder;

import com.mojang.brigadier.arguments.StringArgumentType;
import java.util.Map;

public class RequiredArgumentBuilder<S, T> extends ArgumentBuilder<S, RequiredArgumentBuilder<S, T>> {
    private final String name;

    private RequiredArgumentBuilder(String name) { this.name = name; }

    public static <S, T> RequiredArgumentBuilder<S, T> argument(String name, StringArgumentType type) { return new RequiredArgumentBuilder<>(name); }

    protected String parse(String input, Map<String, String> arguments) {
        arguments.put(name, input);
        return "";
    }
}
