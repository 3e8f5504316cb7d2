/*
 * Stores the result of VertxCoreRecorder.detector(), taken from a new recorder, under proxykey16
 * in the StartupContext, where later startup tasks can look it up by that key.
 */
package io.quarkus.deployment.steps;

import io.quarkus.runtime.StartupContext;
import io.quarkus.runtime.StartupTask;

public class VertxCoreProcessor$ioThreadDetector_1463825589 implements StartupTask {
    
    @Override
    public void deploy(StartupContext startupContext) {
        startupContext.setCurrentBuildStepName("VertxCoreProcessor.ioThreadDetector");
        deploy_0(startupContext, new Object[1]);
    }
    
    public void deploy_0(StartupContext startupContext, Object[] o) {
        Object recorder;
        o[0] = new io.quarkus.vertx.core.runtime.VertxCoreRecorder();
        recorder = o[0];
        startupContext.putValue("proxykey16", ((io.quarkus.vertx.core.runtime.VertxCoreRecorder)recorder).detector());
    }
}
