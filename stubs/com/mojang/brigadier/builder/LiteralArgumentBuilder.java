// Stands in for Brigadier's literal node: one word.
package com.mojang.brigadier.builder;

import java.util.Map;

public class LiteralArgumentBuilder<S> extends ArgumentBuilder<S, LiteralArgumentBuilder<S>> {
    private final String literal;

    private LiteralArgumentBuilder(String literal) { this.literal = literal; }

    public static <S> LiteralArgumentBuilder<S> literal(String name) { return new LiteralArgumentBuilder<>(name); }

    protected String parse(String input, Map<String, String> arguments) {
        return input.equals(literal) ? "" : input.startsWith(literal + " ") ? input.substring(literal.length() + 1) : null;
    }
}
