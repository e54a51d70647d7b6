// Stands in for Brigadier's argument node.
package com.mojang.brigadier.builder;

public class RequiredArgumentBuilder<S, T> extends ArgumentBuilder<S, RequiredArgumentBuilder<S, T>> {
    /**
     * The argument type is ignored here, unlike Brigadier.
     */
    public static <S, T> RequiredArgumentBuilder<S, T> argument(String name, com.mojang.brigadier.arguments.StringArgumentType type) {
        var builder = new RequiredArgumentBuilder<S, T>();
        builder.argument = name;
        return builder;
    }
}
