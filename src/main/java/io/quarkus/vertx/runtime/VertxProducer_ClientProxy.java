/*
 * Client proxy that subclasses VertxProducer so it can be injected where that type is expected. It
 * forwards each overridden method to the contextual instance, looked up on every call through the
 * application context captured at construction.
 */
package io.quarkus.vertx.runtime;

import io.quarkus.arc.Arc;
import io.quarkus.arc.ClientProxy;
import io.quarkus.arc.InjectableBean;
import io.quarkus.arc.impl.ClientProxies;
import io.vertx.core.Vertx;
import io.vertx.core.eventbus.EventBus;

public class VertxProducer_ClientProxy extends VertxProducer implements ClientProxy {

    private final VertxProducer_Bean bean;
    private final io.quarkus.arc.InjectableContext context;

    public VertxProducer_ClientProxy(VertxProducer_Bean bean) {
        this.bean = bean;
        // The context is looked up once here and reused by every later call.
        this.context = Arc.container().getActiveContext(bean.getScope());
    }

    private VertxProducer arc$delegate() {
        return (VertxProducer) ClientProxies.getApplicationScopedDelegate(context, bean);
    }

    public Object arc_contextualInstance() {
        return arc$delegate();
    }

    public InjectableBean arc_bean() {
        return bean;
    }

    @Override
    public EventBus eventbus(Vertx vertx) {
        // bean is only null while the VertxProducer constructor runs, before this constructor
        // assigns it; in that case the superclass method is used.
        return bean != null ? arc$delegate().eventbus(vertx) : super.eventbus(vertx);
    }

    @Override
    public io.vertx.mutiny.core.Vertx mutiny(Vertx vertx) {
        return bean != null ? arc$delegate().mutiny(vertx) : super.mutiny(vertx);
    }

    @Override
    public io.vertx.mutiny.core.eventbus.EventBus mutinyEventBus(io.vertx.mutiny.core.Vertx mutiny) {
        return bean != null ? arc$delegate().mutinyEventBus(mutiny) : super.mutinyEventBus(mutiny);
    }

    @Override
    public java.lang.String toString() {
        return bean != null ? arc$delegate().toString() : super.toString();
    }

}
