// Stands in for Brigadier's command context.
package com.mojang.brigadier.context;

public record CommandContext<S>(S source, java.util.Map<String, String> arguments) {}
