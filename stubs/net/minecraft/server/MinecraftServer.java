// Stands in for Minecraft: a server reading console lines, and a client that types "chat <text>".
package net.minecraft.server;

import java.io.*;
import net.minecraft.*;

public class MinecraftServer {
    public static void main(String[] args) throws IOException {
        var commands = new class_2170(class_2170.class_5364.DEDICATED);
        var client = new class_310();
        var input = new BufferedReader(new InputStreamReader(System.in, "UTF-8"));
        for (String line; (line = input.readLine()) != null; ) {
            if (line.startsWith("chat ")) client.type(line.substring(5));
            else commands.execute(new class_2168(4), line);
        }
        System.exit(0);
    }
}
