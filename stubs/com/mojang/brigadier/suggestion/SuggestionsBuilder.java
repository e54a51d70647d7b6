// Stands in for Brigadier's suggestions builder.
package com.mojang.brigadier.suggestion;

public record SuggestionsBuilder(String input, int start) {}
