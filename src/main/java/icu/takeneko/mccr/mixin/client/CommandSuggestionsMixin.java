/*
 * Redirects completion of text starting with "!" (ASCII or full-width) to the server over the
 * request_completion channel, then feeds the reply into class_4717's own suggestion state.
 * onSuggestCommand sends the request and cancels the local path. The reply reaches
 * mccr$applySuggestion through field_21597.execute, which resets field_21611 and field_21612. It
 * then shows the hint as one line in field_21607 or builds a Suggestions future from the
 * completions.
 */
package icu.takeneko.mccr.mixin.client;

import com.mojang.brigadier.suggestion.Suggestions;
import com.mojang.brigadier.suggestion.SuggestionsBuilder;

import icu.takeneko.mccr.Mod;
import icu.takeneko.mccr.completion.CompletionResult;
import icu.takeneko.mccr.networking.Networking;

import java.util.List;
import java.util.concurrent.CompletableFuture;

import net.fabricmc.fabric.api.client.networking.v1.ClientPlayNetworking;
import net.minecraft.class_124;
import net.minecraft.class_2172;
import net.minecraft.class_2583;
import net.minecraft.class_310;
import net.minecraft.class_327;
import net.minecraft.class_342;
import net.minecraft.class_3532;
import net.minecraft.class_4717;
import net.minecraft.class_5481;

import org.jetbrains.annotations.Nullable;
import org.spongepowered.asm.mixin.Final;
import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.Shadow;
import org.spongepowered.asm.mixin.Unique;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;

@Mixin(class_4717.class)
public abstract class CommandSuggestionsMixin {
    @Shadow @Final class_342 field_21599;

    @Shadow private @Nullable CompletableFuture<Suggestions> field_21611;

    @Shadow private @Nullable class_4717.class_464 field_21612;
    @Shadow private boolean field_21614;

    @Shadow @Final private List<class_5481> field_21607;
    @Shadow private int field_21609;
    @Shadow @Final private class_327 field_21600;
    @Shadow private int field_21608;

    @Shadow @Final private class_310 field_21597;
    /**
     * Mixin replaces this shadow body with the real method_23930, whose result is the start offset
     * for the suggestions builder.
     */
    @Shadow private static int method_23930(String text) {
        return 0;
    }

    @Shadow public abstract void method_23920(boolean narrateFirstSuggestion);

    // On a remote server that supports it, "!" commands are completed by the server instead of the local dispatcher
    @Inject(method = "method_23934()V", at = @At(value = "INVOKE", target = "Lnet/minecraft/class_342;method_1882()Ljava/lang/String;"), cancellable = true)
    private void onSuggestCommand(CallbackInfo ci) {
        // Falls back to the original behavior when the server has no receiver for the request
        // channel or when method_1576 returns non-null.
        if (!ClientPlayNetworking.canSend(Mod.location("request_completion")) || field_21597.method_1576() != null){
            return;
        }
        var text = this.field_21599.method_1882();
        if(text.startsWith("!") || text.startsWith("！")){
            // Normalizes every full-width mark, so "！tp" is sent as "!tp".
            text = text.replace('！', '!');
            // Only the text before index method_1881 is sent: with "!tp abc" and index 3, the
            // command is "!tp".
            String command = text.substring(0, this.field_21599.method_1881());
            // When field_21614 is set, nothing is sent and ci.cancel is skipped, so the original
            // method continues.
            if (!field_21614){
                Networking.requestCompletion(command).thenAccept(it -> field_21597.execute(() -> mccr$applySuggestion(command, it)));
                ci.cancel();
            }
        }
    }
    @Unique
    public void mccr$applySuggestion(String command, CompletionResult suggestion) {
        this.field_21599.method_1887(null);
        this.field_21611 = null;
        this.field_21612 = null;
        // An empty completion list with an empty hint leaves the suggestions cleared and shows
        // nothing.
        if (suggestion.getCompletion().isEmpty()) {
            if(suggestion.getHint().isEmpty()){
                return;
            }
            // No completions: show the hint as usage text below the input
            class_5481 hintText = class_5481.method_30747(suggestion.getHint(), class_2583.field_24360.method_10977(class_124.field_1080));
            this.field_21607.clear();
            this.field_21607.add(hintText);
            int hintWidth = this.field_21600.method_30880(hintText);
            this.field_21609 = hintWidth;
            // The x position for the command's start offset goes through method_15340 with bounds
            // 0 and method_1889(0) plus method_1859() minus the hint width.
            this.field_21608 = class_3532.method_15340(this.field_21599.method_1889(method_23930(command)), 0, this.field_21599.method_1889(0) + this.field_21599.method_1859() - hintWidth);
        } else {
            this.field_21611 =  class_2172.method_9265(suggestion.getCompletion(), new SuggestionsBuilder(command, method_23930(command)));
            this.field_21611.thenRun(() -> {
                // Re-reads the field when the callback runs, so a stale callback skips the redraw
                // when a newer unfinished future has replaced field_21611.
                if (this.field_21611.isDone()) {
                    this.field_21607.clear();
                    this.method_23920(false);
                }
            });
        }
    }
}
