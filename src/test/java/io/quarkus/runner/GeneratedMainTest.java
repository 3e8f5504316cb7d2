/*
 * Drives the generated main entry point through Quarkus.run with an exit handler in place of
 * System.exit, so each run returns its exit code to the test. Standard output and error are
 * swapped for buffers before each test and restored after it, and the two properties these tests
 * use are cleared. The tests check picocli help, usage errors, completion output and switching the
 * top command by property.
 */
package io.quarkus.runner;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNotEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import io.quarkus.runtime.Quarkus;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;
import java.nio.file.Files;
import java.nio.file.Path;

import org.junit.jupiter.api.AfterEach;
import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

/**
 * Runs the command line as main does, with an exit handler in place of System.exit.
 */
class GeneratedMainTest {

    private final ByteArrayOutputStream out = new ByteArrayOutputStream();
    private final ByteArrayOutputStream err = new ByteArrayOutputStream();
    private PrintStream systemOut;
    private PrintStream systemErr;

    @BeforeEach
    void capture() {
        // Port 0 lets the application bind a free port whenever a run starts the server.
        System.setProperty("quarkus.http.port", "0");
        systemOut = System.out;
        systemErr = System.err;
        System.setOut(new PrintStream(out, true));
        System.setErr(new PrintStream(err, true));
    }

    @AfterEach
    void restore() {
        System.setOut(systemOut);
        System.setErr(systemErr);
        System.clearProperty("quarkus.http.port");
        System.clearProperty("quarkus.picocli.top-command");
    }

    private int run(String... args) {
        // The exit handler stores the code in a one-element array so the lambda can write it, and
        // -1 stays there if the handler is never called.
        int[] exit = { -1 };
        Quarkus.run(GeneratedMain.CommandLineApplication.class, (code, failure) -> exit[0] = code, args);
        return exit[0];
    }

    @Test
    void usageAndUsageError() {
        assertEquals(0, run("--help"));
        assertTrue(out.toString().contains("help"));
        assertTrue(out.toString().contains("generate-completion"));
        // picocli reports an unknown option as a usage error, which here ends with exit code 2 and
        // a message on standard error.
        assertEquals(2, run("--no-such-option"));
        assertTrue(err.toString().contains("Unknown option: '--no-such-option'"));
    }

    @Test
    void helpOfSubcommand() {
        assertEquals(0, run("help", "generate-completion"));
        assertTrue(out.toString().startsWith("Usage: service generate-completion"));
    }

    @Test
    void completionScript() {
        assertEquals(0, run("generate-completion"));
        assertTrue(out.toString().contains("service Bash Completion"));
    }

    @Test
    void completionGeneratorAsTopCommand(@TempDir Path dir) throws Exception {
        // The top command is switched to picocli's completion generator, which takes a command
        // class name and writes the script to the -o file.
        System.setProperty("quarkus.picocli.top-command", "picocli.AutoComplete$App");
        Path script = dir.resolve("svc_completion");
        assertEquals(0, run("-n", "svc", "-o", script.toString(), "service.ServiceCommand"));
        assertTrue(Files.readString(script).contains("svc Bash Completion"));
        // A class name that cannot be loaded makes the generator exit with a nonzero code.
        assertNotEquals(0, run("-n", "svc", "-o", dir.resolve("other").toString(), "no.such.Command"));
    }
}
