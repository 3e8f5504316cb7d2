package io.quarkus.deployment.steps;

import io.quarkus.runtime.StartupContext;
import io.quarkus.runtime.StartupTask;

import java.util.ArrayList;

public class SmallRyeContextPropagationProcessor$buildStatic_776907721 implements StartupTask {
    
    @Override
    public void deploy(StartupContext startupContext) {
        startupContext.setCurrentBuildStepName("SmallRyeContextPropagationProcessor.buildStatic");
        // Three slots: the recorder, the discovered thread context providers and the discovered
        // context manager extensions.
        deploy_0(startupContext, new Object[3]);
    }
    
    /**
     * Each list holds exactly one element, hence the capacity of one.
     */
    public void deploy_0(StartupContext startupContext, Object[] o) {
        Object recorder;
        // A fresh recorder; this task and the runtime task each create their own.
        o[0] = new io.quarkus.smallrye.context.runtime.SmallRyeContextPropagationRecorder();
        // The providers and extensions named in META-INF/services on the class path.
        o[1] = new ArrayList(1);
        ((java.util.Collection)o[1]).add(new io.quarkus.arc.runtime.context.ArcContextProvider());
        // The second list carries the Mutiny context manager extension; the two lists must keep
        // their parameter order.
        o[2] = new ArrayList(1);
        ((java.util.Collection)o[2]).add(new io.smallrye.mutiny.context.MutinyContextManagerExtension());
        recorder = o[0];
        // Registers the context manager provider and starts the builder that the runtime task
        // finishes.
        ((io.quarkus.smallrye.context.runtime.SmallRyeContextPropagationRecorder)recorder).configureStaticInit((java.util.List)o[1], (java.util.List)o[2]);
    }
}
