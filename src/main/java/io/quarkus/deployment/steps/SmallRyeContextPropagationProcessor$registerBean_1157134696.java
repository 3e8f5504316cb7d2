/*
 * Runtime step that passes the executor stored under key 31 to the recorder's
 * initializeManagedExecutor and stores the returned value under key 36.
 */
package io.quarkus.deployment.steps;

import io.quarkus.runtime.StartupContext;
import io.quarkus.runtime.StartupTask;

public class SmallRyeContextPropagationProcessor$registerBean_1157134696 implements StartupTask {
    
    @Override
    public void deploy(StartupContext startupContext) {
        startupContext.setCurrentBuildStepName("SmallRyeContextPropagationProcessor.registerBean");
        deploy_0(startupContext, new Object[1]);
    }
    
    public void deploy_0(StartupContext context, Object[] o) {
        Object executor;
        Object recorder;
        o[0] = new io.quarkus.smallrye.context.runtime.SmallRyeContextPropagationRecorder();
        // In ApplicationImpl this task runs after ThreadPoolSetup's executor task and just before
        // the runtime synthetic bean task.
        executor = context.getValue("proxykey31");
        recorder = o[0];
        // Key 36 holds the managed executor supplier for the runtime supplier beans.
        context.putValue("proxykey36", ((io.quarkus.smallrye.context.runtime.SmallRyeContextPropagationRecorder)recorder).initializeManagedExecutor((java.util.concurrent.ExecutorService)executor));
    }
}
