/*
 * Hooks the end of the class_2170 constructor that takes a class_5364, passing its field_9832
 * dispatcher to Commands.register after the constructor body has run.
 */
package icu.takeneko.mccr.mixin;

import com.mojang.brigadier.CommandDispatcher;

import icu.takeneko.mccr.command.Commands;

import net.minecraft.class_2168;
import net.minecraft.class_2170;

import org.spongepowered.asm.mixin.Final;
import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.Shadow;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;

@Mixin(class_2170.class)
public class CommandsMixin {
    @Shadow @Final private CommandDispatcher<class_2168> field_9832;

    @Inject(method = "<init>(Lnet/minecraft/class_2170$class_5364;)V", at = @At("RETURN"))
    void onRegisterCommands(class_2170.class_5364 environment, CallbackInfo ci){
        // Injecting at RETURN means field_9832 is already assigned when this runs.
        Commands.register(field_9832);
    }
}
