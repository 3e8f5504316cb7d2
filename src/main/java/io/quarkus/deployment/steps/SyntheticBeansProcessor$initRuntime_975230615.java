/*
 * Registers the synthetic beans that are set up at runtime with ArcRecorder. It first wraps the
 * two router values stored under proxykey44 and proxykey46 in suppliers and puts them back as
 * proxykey51 and proxykey52. It then copies these and other values that earlier tasks put in the
 * StartupContext into one map, keyed by bean identifier, and passes that map to
 * initRuntimeSupplierBeans.
 */
package io.quarkus.deployment.steps;

import io.quarkus.runtime.RuntimeValue;
import io.quarkus.runtime.StartupContext;
import io.quarkus.runtime.StartupTask;

import java.util.HashMap;
import java.util.Map;

public class SyntheticBeansProcessor$initRuntime_975230615 implements StartupTask {
    
    @Override
    public void deploy(StartupContext startupContext) {
        startupContext.setCurrentBuildStepName("SyntheticBeansProcessor.initRuntime");
        deploy_0(startupContext, new Object[3]);
    }
    
    public void deploy_0(StartupContext context, Object[] o) {
        Object routerValue;
        HashMap beans;
        Object recorder;
        o[0] = new io.quarkus.arc.runtime.ArcRecorder();
        routerValue = context.getValue("proxykey44");
        recorder = o[0];
        // Both router suppliers must be stored before the map is built, because the map reads
        // proxykey51 and proxykey52 back from the context.
        context.putValue("proxykey51", ((io.quarkus.arc.runtime.ArcRecorder)recorder).createSupplier((RuntimeValue)routerValue));
        context.putValue("proxykey52", ((io.quarkus.arc.runtime.ArcRecorder)o[0]).createSupplier((RuntimeValue)context.getValue("proxykey46")));
        o[1] = new HashMap();
        beans = (HashMap)o[1];
        beans.put("io_netty_channel_EventLoopGroup_6dfeb892fe74673f0da1d912091f4301b010770d", context.getValue("proxykey38"));
        beans.put("io_vertx_core_Vertx_97d170e1550eee4afc0af065b78cda302a97674c", context.getValue("proxykey34"));
        beans.put("io_vertx_mutiny_ext_web_Router_97d170e1550eee4afc0af065b78cda302a97674c", context.getValue("proxykey52"));
        beans.put("io_smallrye_context_SmallRyeManagedExecutor_97d170e1550eee4afc0af065b78cda302a97674c", context.getValue("proxykey36"));
        beans.put("io_vertx_ext_web_Router_97d170e1550eee4afc0af065b78cda302a97674c", context.getValue("proxykey51"));
        beans.put("io_quarkus_vertx_http_runtime_security_BasicAuthenticationMechanism_97d170e1550eee4afc0af065b78cda302a97674c", context.getValue("proxykey14"));
        // This entry comes from the StartupContext's own raw command-line arguments key, not from
        // a proxy key.
        beans.put("java_lang_Object_378331e485730beeab5690cc37406fbaf5d47707", context.getValue("io.quarkus.runtime.StartupContext.raw-command-line-args"));
        beans.put("io_netty_channel_EventLoopGroup_680c87c5b8808c6f92499240dd1a2c28387f21e0", context.getValue("proxykey37"));
        // The map goes into slot 2 of the three-slot array made in deploy, and the recorder call
        // reads it from there.
        o[2] = beans;
        ((io.quarkus.arc.runtime.ArcRecorder)o[0]).initRuntimeSupplierBeans((Map)o[2]);
    }
}
