// Stands in for Brigadier's suggestions builder: the input and where the current word starts.
package com.mojang.brigadier.suggestion;

public record SuggestionsBuilder(String input, int start) {}
