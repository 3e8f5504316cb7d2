package io.quarkus.deployment.steps;

import io.quarkus.runtime.StartupContext;
import io.quarkus.runtime.StartupTask;
import io.quarkus.runtime.generated.Config;

public class HttpSecurityProcessor$setupAuthenticationMechanisms1245255167 implements StartupTask {
    
    @Override
    public void deploy(StartupContext startupContext) {
        startupContext.setCurrentBuildStepName("HttpSecurityProcessor.setupAuthenticationMechanisms");
        // Slot 0 holds the recorder, slot 1 the HTTP build-time configuration.
        deploy_0(startupContext, new Object[2]);
    }
    
    /**
     * Reads a static config root, which stays null until Config.createRunTimeConfig has run;
     * ApplicationImpl.doStart calls that before any task.
     */
    public void deploy_0(StartupContext startupContext, Object[] o) {
        Object recorder;
        o[1] = Config.HttpBuildTimeConfig;
        o[0] = new io.quarkus.vertx.http.runtime.security.HttpSecurityRecorder();
        recorder = o[0];
        // Key 14 holds the basic authentication mechanism supplier for the runtime supplier beans.
        startupContext.putValue("proxykey14", ((io.quarkus.vertx.http.runtime.security.HttpSecurityRecorder)recorder).setupBasicAuth((io.quarkus.vertx.http.runtime.HttpBuildTimeConfig)o[1]));
    }
}
