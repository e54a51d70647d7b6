// Stands in for Brigadier's suggestions: the texts and where they start in the input.
package com.mojang.brigadier.suggestion;

public record Suggestions(int start, java.util.List<String> list) {}
