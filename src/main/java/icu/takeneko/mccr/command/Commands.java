/*
 * Registers the "mccr" command tree that switches the completion backend and feeds stdio answers
 * back. "mode stdio" and "mode http <url>" both go through CompletionService.configureMode, while
 * "result <json>" passes the JSON to complete only when the current service is the stdio
 * implementation.
 */
package icu.takeneko.mccr.command;

import com.mojang.brigadier.CommandDispatcher;
import com.mojang.brigadier.builder.LiteralArgumentBuilder;
import com.mojang.brigadier.builder.RequiredArgumentBuilder;

import icu.takeneko.mccr.completion.CompletionService;
import icu.takeneko.mccr.completion.CompletionService.Mode;
import icu.takeneko.mccr.completion.stdio.StdioCompletionServiceImpl;

import net.minecraft.class_2168;

import static com.mojang.brigadier.arguments.StringArgumentType.getString;
import static com.mojang.brigadier.arguments.StringArgumentType.greedyString;

public class Commands {
    public static void register(CommandDispatcher<class_2168> dispatcher) {
        // The greedy string takes the whole rest of the line, so nothing after the URL is parsed
        // as another argument.
        var url = RequiredArgumentBuilder.<class_2168, String>argument("url", greedyString()).executes(context -> {
            CompletionService.configureMode(Mode.HTTP, getString(context, "url"));
            return 1;
        });
        var json = RequiredArgumentBuilder.<class_2168, String>argument("json", greedyString()).executes(context -> {
            // With any other backend active, the answer is dropped, yet the command still returns
            // 1.
            if (CompletionService.getInstance() instanceof StdioCompletionServiceImpl stdio) {
                stdio.complete(getString(context, "json"));
            }
            return 1;
        });
        // The level check on the root node applies to every branch below it.
        dispatcher.register(LiteralArgumentBuilder.<class_2168>literal("mccr").requires(source -> source.method_9259(4))
                .then(LiteralArgumentBuilder.<class_2168>literal("mode")
                        .then(LiteralArgumentBuilder.<class_2168>literal("stdio").executes(context -> {
                            CompletionService.configureMode(Mode.STDIO, null);
                            return 1;
                        }))
                        .then(LiteralArgumentBuilder.<class_2168>literal("http").then(url)))
                .then(LiteralArgumentBuilder.<class_2168>literal("result").then(json)));
    }
}
