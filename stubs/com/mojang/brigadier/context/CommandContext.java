// Stands in for Brigadier's command context.
package com.mojang.brigadier.context;

public class CommandContext<S> extends java.util.HashMap<String, String> {}
