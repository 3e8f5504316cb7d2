package service;

import io.quarkus.runtime.Quarkus;

import picocli.AutoComplete;
import picocli.CommandLine;
import picocli.CommandLine.Command;

/**
 * Top command, selected by quarkus.picocli.top-command; run with no subcommand it keeps the
 * service up until it is stopped.
 */
@Command(name = "service", mixinStandardHelpOptions = true, subcommands = { CommandLine.HelpCommand.class,
        AutoComplete.GenerateCompletion.class })
public class ServiceCommand implements Runnable {

    @Override
    public void run() {
        // This blocks until the application is asked to exit, which keeps the process up when no
        // subcommand is given.
        Quarkus.waitForExit();
    }
}
