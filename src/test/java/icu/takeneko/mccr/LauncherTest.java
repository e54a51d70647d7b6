package icu.takeneko.mccr;

import static java.nio.charset.StandardCharsets.UTF_8;
import static org.junit.jupiter.api.Assertions.assertEquals;

import java.io.*;
import java.util.*;

import org.junit.jupiter.api.*;

/**
 * Starts the launcher as the README does, types console and chat lines, and reads what it prints.
 */
@Timeout(60)
class LauncherTest {
    private final Process game = start("net.fabricmc.loader.Launcher");
    private final BufferedReader output = game.inputReader(UTF_8);

    LauncherTest() throws IOException {
    }

    private static Process start(String... command) throws IOException {
        var line = new ArrayList<>(List.of("java", "-cp", System.getProperty("java.class.path")));
        line.addAll(List.of(command));
        return new ProcessBuilder(line).redirectError(ProcessBuilder.Redirect.INHERIT).start();
    }

    @AfterEach
    void stop() {
        ProcessHandle.current().descendants().forEach(ProcessHandle::destroy);
    }

    private void type(String... lines) throws IOException {
        for (var line : lines) game.getOutputStream().write((line + "\n").getBytes(UTF_8));
        game.getOutputStream().flush();
    }

    private void printed(String... lines) throws IOException {
        for (var line : lines) assertEquals(line, output.readLine());
    }

    @Test
    void httpCompletesTheCurrentWordOrHintsTheArgument() throws IOException {
        var wrapper = start("wrapper.HttpWrapper", "0", "!!MCDR status", "!!MCDR reload <file>");
        type("mccr mode http " + wrapper.inputReader().readLine(), "chat !!MCDR st");
        printed("nothing", "suggestions from 7: status");
        type("chat !!MCDR reload ");
        printed("suggestions from 7: status", "hint at 84: <file>");
    }

    @Test
    void stdioAnswerCompletesOnlyItsOwnPendingRequest() throws IOException {
        type("mccr mode stdio", "chat !!MCDR st");
        printed("mccr request {\"session\":1,\"player\":\"Player\",\"command\":\"!!MCDR st\"}", "nothing");
        type("mccr result {\"session\":1,\"completion\":[\"status\",\"stop\",\"reload\"],\"hint\":\"\"}");
        printed("suggestions from 7: status, stop");
        // A second answer, and one for a session never asked, change nothing.
        type("mccr result {\"session\":1,\"completion\":[\"start\"],\"hint\":\"\"}",
                "mccr result {\"session\":9,\"completion\":[\"start\"],\"hint\":\"\"}", "chat hello");
        printed("nothing");
    }

    @Test
    void onlyBangTextIsSentAndFullWidthBangIsNormalised() throws IOException {
        type("mccr mode stdio", "chat hello !!MCDR", "chat ！!MCDR");
        printed("nothing", "mccr request {\"session\":1,\"player\":\"Player\",\"command\":\"!!MCDR\"}", "nothing");
    }
}
