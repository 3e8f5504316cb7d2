/*
 * Starts the HTTP server. VertxHttpRecorder.startServer gets the Vert.x supplier from proxykey34,
 * the shutdown context, the build-time and runtime HTTP configs, NORMAL launch mode, the IO-thread
 * supplier from proxykey24, an empty list and three fixed boolean flags. The core Vert.x task and
 * the event-loop count task must therefore have stored their values first.
 */
package io.quarkus.deployment.steps;

import io.quarkus.runtime.StartupContext;
import io.quarkus.runtime.StartupTask;
import io.quarkus.runtime.generated.Config;

import java.util.ArrayList;

public class VertxHttpProcessor$openSocket_2064782366 implements StartupTask {
    
    @Override
    public void deploy(StartupContext startupContext) {
        startupContext.setCurrentBuildStepName("VertxHttpProcessor.openSocket");
        deploy_0(startupContext, new Object[5]);
    }
    
    public void deploy_0(StartupContext context, Object[] o) {
        Object vertx;
        Object buildTimeConfig;
        Object httpConfiguration;
        Object shutdownContext;
        Object ioThreads;
        Object launchMode;
        Object recorder;
        o[1] = Config.HttpBuildTimeConfig;
        o[2] = Config.HttpConfiguration;
        // The list made in slot 3, and aliased in slot 4, is created empty and passed unchanged as
        // the list argument of startServer.
        o[3] = new ArrayList();
        o[4] = o[3];
        o[0] = new io.quarkus.vertx.http.runtime.VertxHttpRecorder();
        vertx = context.getValue("proxykey34");
        shutdownContext = context.getValue("io.quarkus.runtime.ShutdownContext");
        buildTimeConfig = o[1];
        httpConfiguration = o[2];
        launchMode = io.quarkus.runtime.LaunchMode.NORMAL;
        // proxykey24 holds the event-loop count worked out from VertxConfiguration; here it is
        // cast to a Supplier.
        ioThreads = context.getValue("proxykey24");
        recorder = o[0];
        try {
            ((io.quarkus.vertx.http.runtime.VertxHttpRecorder)recorder).startServer((java.util.function.Supplier)vertx, (io.quarkus.runtime.ShutdownContext)shutdownContext, (io.quarkus.vertx.http.runtime.HttpBuildTimeConfig)buildTimeConfig, (io.quarkus.vertx.http.runtime.HttpConfiguration)httpConfiguration, (io.quarkus.runtime.LaunchMode)launchMode, false, true, (java.util.function.Supplier)ioThreads, (java.util.List)o[4], false);
        } catch (java.io.IOException e) {
            // startServer declares IOException; it is passed on unchecked.
            throw new java.io.UncheckedIOException(e);
        }
    }
}
