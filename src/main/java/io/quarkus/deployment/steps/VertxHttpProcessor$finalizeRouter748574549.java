/*
 * Completes the HTTP router. It creates a graceful shutdown handler, wraps the CORS handler from
 * proxykey27 in a one-entry filter list, and calls finalizeRouter with that list, the Vert.x
 * supplier, both router values from proxykey44 and proxykey46, the executor from proxykey31, the
 * live-reload, HTTP and shutdown configs, the root path "/" and NORMAL launch mode. Except for
 * proxykey69, which it stores itself, every key it reads holds a value from an earlier task.
 */
package io.quarkus.deployment.steps;

import io.quarkus.arc.runtime.BeanContainer;
import io.quarkus.runtime.StartupContext;
import io.quarkus.runtime.StartupTask;
import io.quarkus.runtime.generated.Config;

import java.util.ArrayList;
import java.util.Optional;
import java.util.function.Consumer;
import java.util.function.Supplier;

public class VertxHttpProcessor$finalizeRouter748574549 implements StartupTask {
    
    @Override
    public void deploy(StartupContext startupContext) {
        startupContext.setCurrentBuildStepName("VertxHttpProcessor.finalizeRouter");
        deploy_0(startupContext, new Object[9]);
    }
    
    public void deploy_0(StartupContext context, Object[] o) {
        Object recorder;
        Object filter;
        Object corsHandler;
        Object filters;
        Object addedFilter;
        Object filterList;
        Object gracefulShutdownFilter;
        Object liveReloadConfig;
        Object mainRouterRuntimeValue;
        Object launchMode;
        o[0] = new io.quarkus.vertx.http.runtime.VertxHttpRecorder();
        recorder = o[0];
        // The shutdown handler is put into the context and read straight back, so the object
        // published under proxykey69 is the same one passed to finalizeRouter.
        context.putValue("proxykey69", ((io.quarkus.vertx.http.runtime.VertxHttpRecorder)recorder).createGracefulShutdownHandler());
        gracefulShutdownFilter = context.getValue("proxykey69");
        // A capacity of 1 matches the single CORS filter added below.
        o[3] = new ArrayList(1);
        o[1] = new io.quarkus.vertx.http.runtime.filters.Filters.SimpleFilter();
        filter = o[1];
        corsHandler = context.getValue("proxykey27");
        ((io.quarkus.vertx.http.runtime.filters.Filters.SimpleFilter)filter).setHandler((io.vertx.core.Handler)corsHandler);
        ((io.quarkus.vertx.http.runtime.filters.Filters.SimpleFilter)filter).setPriority(300);
        // Slots 2 to 4 are only aliases, so filterList is the same list object created in slot 3
        // and now holding the filter.
        o[2] = filter;
        filters = o[3];
        addedFilter = o[2];
        ((java.util.Collection)filters).add(addedFilter);
        o[4] = filters;
        filterList = o[4];
        o[5] = Config.LiveReloadConfig;
        liveReloadConfig = o[5];
        // No separate main router is given, so finalizeRouter receives an empty Optional for it.
        o[6] = Optional.empty();
        mainRouterRuntimeValue = o[6];
        launchMode = io.quarkus.runtime.LaunchMode.NORMAL;
        o[7] = Config.HttpConfiguration;
        o[8] = Config.ShutdownConfig;
        ((io.quarkus.vertx.http.runtime.VertxHttpRecorder)recorder).finalizeRouter((BeanContainer)context.getValue("proxykey60"), (Consumer)context.getValue("proxykey65"), (java.util.List)filterList, (Supplier)context.getValue("proxykey34"), (io.quarkus.runtime.LiveReloadConfig)liveReloadConfig, (java.util.Optional)mainRouterRuntimeValue, (io.quarkus.runtime.RuntimeValue)context.getValue("proxykey44"), (io.quarkus.runtime.RuntimeValue)context.getValue("proxykey46"), "/", (io.quarkus.runtime.LaunchMode)launchMode, false, null, (io.quarkus.vertx.http.runtime.HttpConfiguration)o[7], (io.quarkus.vertx.http.runtime.filters.GracefulShutdownFilter)gracefulShutdownFilter, (io.quarkus.runtime.shutdown.ShutdownConfig)o[8], (java.util.concurrent.Executor)context.getValue("proxykey31"));
    }
}
