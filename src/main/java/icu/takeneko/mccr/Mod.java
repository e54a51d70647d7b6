/*
 * On mod initialization, registers the server receiver for completion requests; location builds
 * class_2960 values in the "mccr" namespace.
 */
package icu.takeneko.mccr;

import icu.takeneko.mccr.networking.Networking;

import net.fabricmc.api.ModInitializer;
import net.minecraft.class_2960;

public class Mod implements ModInitializer {

    public static class_2960 location(String location) {
        return new class_2960("mccr", location);
    }

    @Override
    public void onInitialize() {
        Networking.register();
    }
}
