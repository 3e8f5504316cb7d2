/*
 * Runtime step that finishes context propagation: it builds a new recorder, reads the executor and
 * the shutdown context from the startup context, and hands both to configureRuntime.
 */
package io.quarkus.deployment.steps;

import io.quarkus.runtime.StartupContext;
import io.quarkus.runtime.StartupTask;

public class SmallRyeContextPropagationProcessor$build3755113 implements StartupTask {
    
    @Override
    public void deploy(StartupContext startupContext) {
        startupContext.setCurrentBuildStepName("SmallRyeContextPropagationProcessor.build");
        // A one-slot array is enough, since only the recorder is stored in it; the other values
        // stay in locals.
        deploy_0(startupContext, new Object[1]);
    }
    
    public void deploy_0(StartupContext context, Object[] o) {
        Object executor;
        Object shutdownContext;
        Object recorder;
        o[0] = new io.quarkus.smallrye.context.runtime.SmallRyeContextPropagationRecorder();
        // The static init task must have run, and the executor under key 31 must be set.
        executor = context.getValue("proxykey31");
        shutdownContext = context.getValue("io.quarkus.runtime.ShutdownContext");
        recorder = o[0];
        ((io.quarkus.smallrye.context.runtime.SmallRyeContextPropagationRecorder)recorder).configureRuntime((java.util.concurrent.ExecutorService)executor, (io.quarkus.runtime.ShutdownContext)shutdownContext);
    }
}
