/*
 * Sets up Vert.x. configureVertx gets the VertxConfiguration, NORMAL launch mode, the shutdown
 * context, the customizer list and the executor from proxykey31, and returns the Vert.x supplier,
 * which is stored as proxykey34. The mainSupplier and bossSupplier results go to proxykey37 and
 * proxykey38, where the synthetic bean map registers them as the two EventLoopGroup beans.
 */
package io.quarkus.deployment.steps;

import io.quarkus.runtime.StartupContext;
import io.quarkus.runtime.StartupTask;
import io.quarkus.runtime.generated.Config;

import java.util.ArrayList;

public class VertxCoreProcessor$build_1776260624 implements StartupTask {
    
    @Override
    public void deploy(StartupContext startupContext) {
        startupContext.setCurrentBuildStepName("VertxCoreProcessor.build");
        deploy_0(startupContext, new Object[4]);
    }
    
    public void deploy_0(StartupContext context, Object[] o) {
        Object shutdownContext;
        Object customizers;
        Object launchMode;
        Object executor;
        Object recorder;
        Object vertxConfiguration;
        o[1] = Config.VertxConfiguration;
        o[2] = new ArrayList();
        o[3] = o[2];
        o[0] = new io.quarkus.vertx.core.runtime.VertxCoreRecorder();
        vertxConfiguration = o[1];
        launchMode = io.quarkus.runtime.LaunchMode.NORMAL;
        shutdownContext = context.getValue("io.quarkus.runtime.ShutdownContext");
        // The list of customizers passed to Vert.x configuration is always empty here.
        customizers = o[3];
        // proxykey31 must already hold the executor stored by the thread pool task.
        executor = context.getValue("proxykey31");
        recorder = o[0];
        context.putValue("proxykey34", ((io.quarkus.vertx.core.runtime.VertxCoreRecorder)recorder).configureVertx((io.quarkus.vertx.core.runtime.config.VertxConfiguration)vertxConfiguration, (io.quarkus.runtime.LaunchMode)launchMode, (io.quarkus.runtime.ShutdownContext)shutdownContext, (java.util.List)customizers, (java.util.concurrent.ExecutorService)executor));
        // Both event-loop suppliers come from the same recorder instance, after configureVertx has
        // run.
        context.putValue("proxykey37", ((io.quarkus.vertx.core.runtime.VertxCoreRecorder)recorder).mainSupplier());
        context.putValue("proxykey38", ((io.quarkus.vertx.core.runtime.VertxCoreRecorder)recorder).bossSupplier());
    }
}
