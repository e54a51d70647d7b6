// Stands in for Brigadier's registered literal node.
package com.mojang.brigadier.tree;

public class LiteralCommandNode<S> {}
