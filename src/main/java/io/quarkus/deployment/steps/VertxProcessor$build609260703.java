/*
 * Calls VertxRecorder.configureVertx with the Vert.x supplier from proxykey34, empty maps for
 * message consumer configurations and codecs, NORMAL launch mode and the shutdown context. It then
 * calls forceStart with the same supplier, read again from the context, and stores the result as
 * proxykey55.
 */
package io.quarkus.deployment.steps;

import io.quarkus.runtime.StartupContext;
import io.quarkus.runtime.StartupTask;

import java.util.HashMap;

public class VertxProcessor$build609260703 implements StartupTask {
    
    @Override
    public void deploy(StartupContext startupContext) {
        startupContext.setCurrentBuildStepName("VertxProcessor.build");
        deploy_0(startupContext, new Object[5]);
    }
    
    public void deploy_0(StartupContext context, Object[] o) {
        Object vertx;
        Object messageConsumerConfigurations;
        Object launchMode;
        Object recorder;
        Object shutdownContext;
        Object codecByClass;
        // Each map is created once and aliased in the next slot, so configureVertx receives two
        // distinct empty HashMaps.
        o[1] = new HashMap();
        o[2] = o[1];
        o[3] = new HashMap();
        o[4] = o[3];
        o[0] = new io.quarkus.vertx.runtime.VertxRecorder();
        vertx = context.getValue("proxykey34");
        messageConsumerConfigurations = o[2];
        launchMode = io.quarkus.runtime.LaunchMode.NORMAL;
        shutdownContext = context.getValue("io.quarkus.runtime.ShutdownContext");
        codecByClass = o[4];
        recorder = o[0];
        ((io.quarkus.vertx.runtime.VertxRecorder)recorder).configureVertx((java.util.function.Supplier)vertx, (java.util.Map)messageConsumerConfigurations, (io.quarkus.runtime.LaunchMode)launchMode, (io.quarkus.runtime.ShutdownContext)shutdownContext, (java.util.Map)codecByClass);
        // forceStart runs on the same recorder and only after configureVertx has returned.
        context.putValue("proxykey55", ((io.quarkus.vertx.runtime.VertxRecorder)recorder).forceStart((java.util.function.Supplier)context.getValue("proxykey34")));
    }
}
