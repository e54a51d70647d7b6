// Stands in for Brigadier's tree node builder.
package com.mojang.brigadier.builder;

import com.mojang.brigadier.Command;
import com.mojang.brigadier.context.CommandContext;
import java.util.*;
import java.util.function.Predicate;

@SuppressWarnings("unchecked")
public abstract class ArgumentBuilder<S, T extends ArgumentBuilder<S, T>> {
    private final List<ArgumentBuilder<S, ?>> children = new ArrayList<>();
    private Predicate<S> requirement = source -> true;
    private Command<S> command;

    public T then(ArgumentBuilder<S, ?> child) { children.add(child); return (T) this; }
    public T requires(Predicate<S> requirement) { this.requirement = requirement; return (T) this; }
    public T executes(Command<S> command) { this.command = command; return (T) this; }

    protected abstract String parse(String input, Map<String, String> arguments);

    protected int execute(String input, S source, Map<String, String> arguments) {
        var rest = parse(input, arguments);
        if (rest == null || !requirement.test(source)) return 0;
        if (rest.isEmpty()) return command == null ? 0 : command.run(new CommandContext<>(source, arguments));
        return children.stream().mapToInt(child -> child.execute(rest, source, arguments)).filter(result -> result != 0).findFirst().orElse(0);
    }
}
