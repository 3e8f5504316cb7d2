package io.quarkus.runner;

import io.quarkus.arc.Arc;
import io.quarkus.runtime.Quarkus;
import io.quarkus.runtime.QuarkusApplication;

import picocli.CommandLine;

public class GeneratedMain {

    /**
     * Quarkus.run starts the application, then calls this class's run method.
     */
    public static void main(String[] args) {
        Quarkus.run(CommandLineApplication.class, args);
    }

    /**
     * Executes the CommandLine bean with the arguments; its exit code becomes the process's.
     */
    public static class CommandLineApplication implements QuarkusApplication {

        @Override
        public int run(String... args) {
            // Requires the container built by the startup tasks.
            return Arc.container().instance(CommandLine.class).get().execute(args);
        }
    }
}
