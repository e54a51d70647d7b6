// Stands in for Brigadier's dispatcher.
package com.mojang.brigadier;

import com.mojang.brigadier.builder.*;

public class CommandDispatcher<S> extends ArgumentBuilder<S, CommandDispatcher<S>> {
    public void register(LiteralArgumentBuilder<S> command) { then(command); }

    /**
     * No match gives 0; Brigadier throws instead.
     */
    public int execute(String input, S source) { return execute(input, source, new com.mojang.brigadier.context.CommandContext<>()); }
}
