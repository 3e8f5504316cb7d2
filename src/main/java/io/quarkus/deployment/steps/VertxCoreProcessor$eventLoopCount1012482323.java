/*
 * Computes the event-loop thread count from VertxConfiguration with calculateEventLoopThreads and
 * stores the result under proxykey24. The openSocket task passes that value to startServer as its
 * IO-thread supplier, so it must be stored before the server starts.
 */
package io.quarkus.deployment.steps;

import io.quarkus.runtime.StartupContext;
import io.quarkus.runtime.StartupTask;
import io.quarkus.runtime.generated.Config;

public class VertxCoreProcessor$eventLoopCount1012482323 implements StartupTask {
    
    @Override
    public void deploy(StartupContext startupContext) {
        startupContext.setCurrentBuildStepName("VertxCoreProcessor.eventLoopCount");
        deploy_0(startupContext, new Object[2]);
    }
    
    public void deploy_0(StartupContext startupContext, Object[] o) {
        Object recorder;
        o[1] = Config.VertxConfiguration;
        o[0] = new io.quarkus.vertx.core.runtime.VertxCoreRecorder();
        recorder = o[0];
        startupContext.putValue("proxykey24", ((io.quarkus.vertx.core.runtime.VertxCoreRecorder)recorder).calculateEventLoopThreads((io.quarkus.vertx.core.runtime.config.VertxConfiguration)o[1]));
    }
}
