// Stands in for Brigadier's dispatcher: the root node; executes a console line.
package com.mojang.brigadier;

import com.mojang.brigadier.builder.*;
import com.mojang.brigadier.tree.LiteralCommandNode;

public class CommandDispatcher<S> extends ArgumentBuilder<S, CommandDispatcher<S>> {
    public LiteralCommandNode<S> register(LiteralArgumentBuilder<S> command) {
        then(command);
        return new LiteralCommandNode<>();
    }

    public int execute(String input, S source) { return execute(input, source, new java.util.HashMap<>()); }
}
