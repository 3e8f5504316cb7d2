/*
 * Builds the main executor. ExecutorRecorder.setupRunTime receives the shutdown context, the
 * ThreadPoolConfig, NORMAL launch mode, the thread factory from proxykey20 and the context handler
 * from proxykey18, and its result is stored as proxykey31. The tasks that store those two keys
 * must run first, and the Vert.x and router tasks later read proxykey31 as their executor.
 */
package io.quarkus.deployment.steps;

import io.quarkus.runtime.StartupContext;
import io.quarkus.runtime.StartupTask;
import io.quarkus.runtime.generated.Config;

public class ThreadPoolSetup$createExecutor_1937095500 implements StartupTask {
    
    @Override
    public void deploy(StartupContext startupContext) {
        startupContext.setCurrentBuildStepName("ThreadPoolSetup.createExecutor");
        deploy_0(startupContext, new Object[2]);
    }
    
    public void deploy_0(StartupContext context, Object[] o) {
        Object threadFactory;
        Object contextHandler;
        Object launchMode;
        Object threadPoolConfig;
        Object shutdownContext;
        Object recorder;
        o[1] = Config.ThreadPoolConfig;
        o[0] = new io.quarkus.runtime.ExecutorRecorder();
        shutdownContext = context.getValue("io.quarkus.runtime.ShutdownContext");
        threadPoolConfig = o[1];
        // The launch mode is fixed to NORMAL here and is not read from the context.
        launchMode = io.quarkus.runtime.LaunchMode.NORMAL;
        threadFactory = context.getValue("proxykey20");
        contextHandler = context.getValue("proxykey18");
        recorder = o[0];
        context.putValue("proxykey31", ((io.quarkus.runtime.ExecutorRecorder)recorder).setupRunTime((io.quarkus.runtime.ShutdownContext)shutdownContext, (io.quarkus.runtime.ThreadPoolConfig)threadPoolConfig, (io.quarkus.runtime.LaunchMode)launchMode, (java.util.concurrent.ThreadFactory)threadFactory, (org.jboss.threads.ContextHandler)contextHandler));
    }
}
