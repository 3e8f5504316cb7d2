/*
 * Creates an empty HashMap and passes it to ArcRecorder.initStaticSupplierBeans, so the recorder
 * gets no static synthetic bean entries; apart from the step name, nothing is read from or stored
 * in the StartupContext.
 */
package io.quarkus.deployment.steps;

import io.quarkus.runtime.StartupContext;
import io.quarkus.runtime.StartupTask;

import java.util.HashMap;

public class SyntheticBeansProcessor$initStatic1190120725 implements StartupTask {
    
    @Override
    public void deploy(StartupContext startupContext) {
        startupContext.setCurrentBuildStepName("SyntheticBeansProcessor.initStatic");
        deploy_0(startupContext, new Object[3]);
    }
    
    public void deploy_0(StartupContext startupContext, Object[] o) {
        Object registeredSyntheticBeans;
        o[1] = new HashMap();
        o[2] = o[1];
        o[0] = new io.quarkus.arc.runtime.ArcRecorder();
        registeredSyntheticBeans = o[2];
        ((io.quarkus.arc.runtime.ArcRecorder)o[0]).initStaticSupplierBeans((HashMap)registeredSyntheticBeans);
    }
}
