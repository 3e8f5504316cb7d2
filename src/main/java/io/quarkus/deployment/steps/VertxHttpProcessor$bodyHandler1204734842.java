/*
 * Builds the HTTP body handler from HttpConfiguration with VertxHttpRecorder.createBodyHandler and
 * stores it under proxykey45. The config sits in slot 1 of the task's array and the recorder in
 * slot 0, and both are read back from those slots.
 */
package io.quarkus.deployment.steps;

import io.quarkus.runtime.StartupContext;
import io.quarkus.runtime.StartupTask;
import io.quarkus.runtime.generated.Config;

public class VertxHttpProcessor$bodyHandler1204734842 implements StartupTask {
    
    @Override
    public void deploy(StartupContext startupContext) {
        startupContext.setCurrentBuildStepName("VertxHttpProcessor.bodyHandler");
        deploy_0(startupContext, new Object[2]);
    }
    
    public void deploy_0(StartupContext startupContext, Object[] o) {
        Object recorder;
        o[1] = Config.HttpConfiguration;
        o[0] = new io.quarkus.vertx.http.runtime.VertxHttpRecorder();
        recorder = o[0];
        startupContext.putValue("proxykey45", ((io.quarkus.vertx.http.runtime.VertxHttpRecorder)recorder).createBodyHandler((io.quarkus.vertx.http.runtime.HttpConfiguration)o[1]));
    }
}
