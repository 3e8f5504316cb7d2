package io.quarkus.deployment.steps;

import io.quarkus.runtime.StartupContext;
import io.quarkus.runtime.StartupTask;
import io.quarkus.runtime.generated.Config;

import java.util.ArrayList;

public class ShutdownListenerBuildStep$setupShutdown_905138905 implements StartupTask {
    
    @Override
    public void deploy(StartupContext startupContext) {
        startupContext.setCurrentBuildStepName("ShutdownListenerBuildStep.setupShutdown");
        // Three slots: the recorder, the listener list and the shutdown configuration.
        deploy_0(startupContext, new Object[3]);
    }
    
    /**
     * A capacity of one fits the single listener added below.
     */
    public void deploy_0(StartupContext context, Object[] o) {
        Object listeners;
        Object recorder;
        o[0] = new io.quarkus.runtime.shutdown.ShutdownRecorder();
        o[1] = new ArrayList(1);
        listeners = o[1];
        // The graceful shutdown filter stored under key 69 by router finalization is the only
        // listener, so that task must run first.
        ((java.util.Collection)listeners).add(context.getValue("proxykey69"));
        // A static root, null until Config.createRunTimeConfig has run.
        o[2] = Config.ShutdownConfig;
        recorder = o[0];
        ((io.quarkus.runtime.shutdown.ShutdownRecorder)recorder).setListeners((java.util.List)listeners, (io.quarkus.runtime.shutdown.ShutdownConfig)o[2]);
    }
}
