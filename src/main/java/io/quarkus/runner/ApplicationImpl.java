/*
 * Starts the application by building the run time config, creating one StartupContext that carries
 * the command line arguments, and deploying a fixed array of startup tasks one after another on
 * the calling thread. The tasks pass values to each other only through that context's keys.
 * Stopping closes the same context.
 */
package io.quarkus.runner;

import io.quarkus.deployment.steps.*;
import io.quarkus.runtime.Application;
import io.quarkus.runtime.StartupContext;
import io.quarkus.runtime.StartupTask;
import io.quarkus.runtime.generated.Config;

/**
 * Found by Quarkus.run under this name; deploys the startup tasks in the order that their keys
 * need.
 */
public class ApplicationImpl extends Application {

    private StartupContext startupContext;

    public ApplicationImpl() {
        super(false);
    }

    @Override
    protected void doStart(String[] args) {
        // Must come first: the tasks read the static fields of Config, which stay null until this
        // call.
        Config.createRunTimeConfig();
        StartupContext context = new StartupContext();
        context.setCommandLineArguments(args);
        // Kept so doStop can close it; doStop therefore must not run before doStart has set this
        // field.
        startupContext = context;
        StartupTask[] tasks = {
                // static init: the container, the supplier map and the context manager builder
                new ArcProcessor$initializeContainer_72613138(),
                new SyntheticBeansProcessor$initStatic1190120725(),
                new SmallRyeContextPropagationProcessor$buildStatic_776907721(),
                // runtime init
                new VertxCoreProcessor$createVertxContextHandlers_784870001(),
                new VertxCoreProcessor$createVertxThreadFactory1036986175(),
                new ThreadPoolSetup$createExecutor_1937095500(),
                new SmallRyeContextPropagationProcessor$build3755113(),
                new VertxCoreProcessor$build_1776260624(),
                new VertxCoreProcessor$eventLoopCount1012482323(),
                new VertxCoreProcessor$ioThreadDetector_1463825589(),
                new VertxProcessor$build609260703(),
                new VertxHttpProcessor$preinitializeRouter_1141331088(),
                new HttpSecurityProcessor$setupAuthenticationMechanisms1245255167(),
                new SmallRyeContextPropagationProcessor$registerBean_1157134696(),
                new SyntheticBeansProcessor$initRuntime_975230615(),
                new VertxHttpProcessor$cors_1956812358(),
                new VertxHttpProcessor$bodyHandler1204734842(),
                new VertxHttpProcessor$finalizeRouter748574549(),
                new ShutdownListenerBuildStep$setupShutdown_905138905(),
                new VertxHttpProcessor$openSocket_2064782366() };
        // Runs in array order; for example the shutdown task reads key 69, which finalizeRouter
        // writes just before it. An exception from one task ends doStart, and the remaining tasks
        // are not deployed.
        for (StartupTask task : tasks) {
            task.deploy(context);
        }
    }

    @Override
    protected void doStop() {
        startupContext.close();
    }

    @Override
    public String getName() {
        return "service";
    }
}
