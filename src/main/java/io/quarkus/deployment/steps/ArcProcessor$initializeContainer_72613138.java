package io.quarkus.deployment.steps;

import io.quarkus.runtime.StartupContext;
import io.quarkus.runtime.StartupTask;

import java.util.ArrayList;

public class ArcProcessor$initializeContainer_72613138 implements StartupTask {
    
    @Override
    public void deploy(StartupContext startupContext) {
        startupContext.setCurrentBuildStepName("ArcProcessor.initializeContainer");
        // Three slots: the recorder, the container and the empty list of container listeners.
        deploy_0(startupContext, new Object[3]);
    }
    
    /**
     * Slot 2 stays an empty list, so initBeanContainer is given no listeners.
     */
    public void deploy_0(StartupContext context, Object[] o) {
        Object shutdownContext;
        Object recorder;
        o[0] = new io.quarkus.arc.runtime.ArcRecorder();
        o[2] = new ArrayList();
        recorder = o[0];
        // Read under the ShutdownContext interface name; the startup context must hold it before
        // this task runs.
        shutdownContext = context.getValue("io.quarkus.runtime.ShutdownContext");
        // An exception from either call stops startup, even if the container was already built by
        // the first call.
        try {
            // The container loads the beans of every ComponentsProvider; closing the context shuts
            // it down again.
            o[1] = ((io.quarkus.arc.runtime.ArcRecorder)recorder).getContainer((io.quarkus.runtime.ShutdownContext)shutdownContext);
            // Key 60 holds the bean container that router finalization takes.
            context.putValue("proxykey60", ((io.quarkus.arc.runtime.ArcRecorder)recorder).initBeanContainer((io.quarkus.arc.ArcContainer)o[1], (java.util.List)o[2]));
        } catch (Exception e) {
            // Both recorder methods declare Exception; it is passed on unchecked.
            throw new RuntimeException(e);
        }
    }
}
