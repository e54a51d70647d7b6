// Stands in for Brigadier's dispatcher: the root of the command trees; executes a console line.
package com.mojang.brigadier;

import com.mojang.brigadier.builder.*;
import java.util.*;

public class CommandDispatcher<S> extends ArgumentBuilder<S, CommandDispatcher<S>> {
    public void register(LiteralArgumentBuilder<S> command) { then(command); }
    public int execute(String input, S source) { return execute(input, source, new HashMap<>()); }
    protected String parse(String input, Map<String, String> arguments) { return input; }
}
