/*
 * Builds the CORS handler from HttpConfiguration with CORSRecorder.corsHandler and stores it under
 * proxykey27. The router finalising task reads that key, wraps the handler in a SimpleFilter with
 * priority 300 and passes it to finalizeRouter, so this task must run first.
 */
package io.quarkus.deployment.steps;

import io.quarkus.runtime.StartupContext;
import io.quarkus.runtime.StartupTask;
import io.quarkus.runtime.generated.Config;

public class VertxHttpProcessor$cors_1956812358 implements StartupTask {
    
    @Override
    public void deploy(StartupContext startupContext) {
        startupContext.setCurrentBuildStepName("VertxHttpProcessor.cors");
        deploy_0(startupContext, new Object[2]);
    }
    
    public void deploy_0(StartupContext startupContext, Object[] o) {
        Object recorder;
        o[1] = Config.HttpConfiguration;
        o[0] = new io.quarkus.vertx.http.runtime.cors.CORSRecorder();
        recorder = o[0];
        startupContext.putValue("proxykey27", ((io.quarkus.vertx.http.runtime.cors.CORSRecorder)recorder).corsHandler((io.quarkus.vertx.http.runtime.HttpConfiguration)o[1]));
    }
}
