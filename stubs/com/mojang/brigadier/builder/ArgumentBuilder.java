// Stands in for Brigadier's node builder.
package com.mojang.brigadier.builder;

import com.mojang.brigadier.Command;
import com.mojang.brigadier.context.CommandContext;
import java.util.*;
import java.util.function.Predicate;

public abstract class ArgumentBuilder<S, T extends ArgumentBuilder<S, T>> {
    final List<ArgumentBuilder<S, ?>> children = new ArrayList<>();
    Predicate<S> requirement = source -> true;
    Command<S> command;
    String literal, argument;

    public T then(ArgumentBuilder<S, ?> child) { children.add(child); return (T) this; }
    public T requires(Predicate<S> requirement) { this.requirement = requirement; return (T) this; }
    public T executes(Command<S> command) { this.command = command; return (T) this; }

    protected int execute(String input, S source, CommandContext<S> context) {
        var words = input.split(" ", 2);
        if (literal != null && !words[0].equals(literal) || !requirement.test(source)) return 0;
        if (argument != null) context.put(argument, input);
        // Any argument node takes the whole remaining input, as only a greedy string would in
        // Brigadier.
        var rest = literal == null ? argument == null ? input : "" : words.length > 1 ? words[1] : "";
        if (rest.isEmpty()) return command == null ? 0 : command.run(context);
        return children.stream().mapToInt(child -> child.execute(rest, source, context)).filter(result -> result != 0).findFirst().orElse(0);
    }
}
