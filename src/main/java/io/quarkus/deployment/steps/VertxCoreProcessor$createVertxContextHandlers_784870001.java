/*
 * Stores the handler returned by VertxCoreRecorder.executionContextHandler under proxykey18, where
 * the thread pool task reads it as the ContextHandler for the main executor, so this task must run
 * before that one.
 */
package io.quarkus.deployment.steps;

import io.quarkus.runtime.StartupContext;
import io.quarkus.runtime.StartupTask;

public class VertxCoreProcessor$createVertxContextHandlers_784870001 implements StartupTask {
    
    @Override
    public void deploy(StartupContext startupContext) {
        startupContext.setCurrentBuildStepName("VertxCoreProcessor.createVertxContextHandlers");
        deploy_0(startupContext, new Object[1]);
    }
    
    public void deploy_0(StartupContext startupContext, Object[] o) {
        Object recorder;
        o[0] = new io.quarkus.vertx.core.runtime.VertxCoreRecorder();
        recorder = o[0];
        startupContext.putValue("proxykey18", ((io.quarkus.vertx.core.runtime.VertxCoreRecorder)recorder).executionContextHandler());
    }
}
