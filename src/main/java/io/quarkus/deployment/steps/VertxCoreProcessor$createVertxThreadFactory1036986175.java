/*
 * Creates a thread factory for NORMAL launch mode with VertxCoreRecorder.createThreadFactory and
 * stores it under proxykey20; the thread pool task casts that value to ThreadFactory when it
 * builds the main executor, so this task has to run first.
 */
package io.quarkus.deployment.steps;

import io.quarkus.runtime.StartupContext;
import io.quarkus.runtime.StartupTask;

public class VertxCoreProcessor$createVertxThreadFactory1036986175 implements StartupTask {
    
    @Override
    public void deploy(StartupContext startupContext) {
        startupContext.setCurrentBuildStepName("VertxCoreProcessor.createVertxThreadFactory");
        deploy_0(startupContext, new Object[1]);
    }
    
    public void deploy_0(StartupContext context, Object[] o) {
        Object launchMode;
        Object recorder;
        o[0] = new io.quarkus.vertx.core.runtime.VertxCoreRecorder();
        launchMode = io.quarkus.runtime.LaunchMode.NORMAL;
        recorder = o[0];
        context.putValue("proxykey20", ((io.quarkus.vertx.core.runtime.VertxCoreRecorder)recorder).createThreadFactory((io.quarkus.runtime.LaunchMode)launchMode));
    }
}
