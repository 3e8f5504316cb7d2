package io.quarkus.deployment.steps;

import io.quarkus.runtime.StartupContext;
import io.quarkus.runtime.StartupTask;

public class VertxHttpProcessor$preinitializeRouter_1141331088 implements StartupTask {
    
    @Override
    public void deploy(StartupContext startupContext) {
        startupContext.setCurrentBuildStepName("VertxHttpProcessor.preinitializeRouter");
        // One slot, holding only the recorder.
        deploy_0(startupContext, new Object[1]);
    }
    
    public void deploy_0(StartupContext startupContext, Object[] o) {
        Object recorder;
        o[0] = new io.quarkus.vertx.http.runtime.VertxHttpRecorder();
        recorder = o[0];
        // Key 34 must already hold the Vert.x supplier.
        startupContext.putValue("proxykey44", ((io.quarkus.vertx.http.runtime.VertxHttpRecorder)recorder).initializeRouter((java.util.function.Supplier)startupContext.getValue("proxykey34")));
        // The Mutiny router wraps the router just stored under key 44, so this order is required;
        // both keys feed the supplier beans and router finalization.
        startupContext.putValue("proxykey46", ((io.quarkus.vertx.http.runtime.VertxHttpRecorder)o[0]).createMutinyRouter((io.quarkus.runtime.RuntimeValue)startupContext.getValue("proxykey44")));
    }
}
