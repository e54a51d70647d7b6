/*
 * End-to-end tests that run the stub game as a child process on the test classpath. They write
 * console and "chat" lines to its standard input and compare what it prints, line by line. The
 * stub client prints its chat suggestor after each task, so "nothing", "suggestions from N: ..."
 * and "hint at N: ..." describe the chat screen after each step.
 */
package icu.takeneko.mccr;

import static java.nio.charset.StandardCharsets.UTF_8;
import static org.junit.jupiter.api.Assertions.assertEquals;

import java.io.*;

import org.junit.jupiter.api.*;

@Timeout(value = 60, threadMode = Timeout.ThreadMode.SEPARATE_THREAD)
class LauncherTest {
    private static final String REQUEST = "mccr request {\"session\":1,\"player\":\"Player\",\"command\":\"%s\"}";
    /**
     * Started in a field initializer, so each test method gets a fresh game; its standard error
     * goes to the test's own.
     */
    private final Process game = new ProcessBuilder("java", "-cp", System.getProperty("java.class.path"), "net.fabricmc.loader.Launcher")
            .redirectError(ProcessBuilder.Redirect.INHERIT).start();
    private final BufferedReader output = game.inputReader(UTF_8);

    LauncherTest() throws IOException {
    }

    private void type(String... lines) throws IOException {
        game.getOutputStream().write((String.join("\n", lines) + "\n").getBytes(UTF_8));
        game.getOutputStream().flush();
    }

    private void printed(String... lines) throws IOException {
        // readLine blocks until a line arrives; the class-level Timeout stops a hung test after 60
        // seconds.
        for (var line : lines) assertEquals(line, output.readLine());
    }

    @Test
    void httpCompletesTheCurrentWordOrHintsTheArgument() throws IOException {
        var wrapper = new ProcessBuilder("python3", "stubs/http_wrapper.py", "0", "!!MCDR status", "!!MCDR reload <file>").start();
        try {
            // The wrapper's first output line is its URL, which becomes the mode argument.
            type("mccr mode http " + wrapper.inputReader().readLine(), "chat !!MCDR st");
            // 7 is the length of "!!MCDR ", where "st" starts.
            printed("nothing", "suggestions from 7: status");
            type("chat !!MCDR reload ");
            // 84 is the 14 characters of "!!MCDR reload " times the stub field's 6 per character.
            printed("suggestions from 7: status", "hint at 84: <file>");
        } finally {
            wrapper.destroy();
        }
    }

    @Test
    void stdioAnswerCompletesOnlyItsOwnPendingRequest() throws IOException {
        var result = "mccr result {\"session\":%d,\"completion\":[\"status\",\"stop\"],\"hint\":\"\"}";
        type("mccr mode stdio", "chat !!MCDR st");
        // The session is 1 because each test starts its own game.
        printed(REQUEST.formatted("!!MCDR st"), "nothing");
        // An answer for an unknown session, or a second one, changes nothing.
        type(result.formatted(9).replace("stop", "start"), result.formatted(1));
        printed("suggestions from 7: status, stop");
        type(result.formatted(1).replace("stop", "start"), "chat hello");
        printed("nothing");
    }

    @Test
    void onlyBangTextIsSentAndFullWidthBangIsNormalised() throws IOException {
        type("mccr mode stdio", "chat hello !!MCDR", "chat ！!MCDR");
        // The first chat line sends no request, and the full-width one is sent as "!!MCDR".
        printed("nothing", REQUEST.formatted("!!MCDR"), "nothing");
    }
}
