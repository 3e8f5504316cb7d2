/*
 * Application scoped bean for VertxProducer whose get ignores its creational context and returns
 * one lazily built proxy. Create builds a plain VertxProducer, which the proxy reaches through the
 * application context. Equality rests on the identifier string.
 */
package io.quarkus.vertx.runtime;

import io.quarkus.arc.InjectableBean;
import io.quarkus.arc.impl.Sets;

import java.util.function.Supplier;

import javax.enterprise.context.ApplicationScoped;

/**
 * Application scoped bean for {@link VertxProducer}; callers receive a client proxy.
 */
public class VertxProducer_Bean implements InjectableBean<VertxProducer>, Supplier {

    private final java.util.Set types;

    private volatile VertxProducer_ClientProxy proxy;

    /**
     * Check then set without a lock: two threads may each build a proxy and the later write wins,
     * which does no harm since every proxy delegates to this same bean.
     */
    private VertxProducer_ClientProxy proxy() {
        // Reads the volatile field once, so the null check and the return see the same value.
        VertxProducer_ClientProxy proxy = this.proxy;
        if (proxy == null) {
            proxy = new VertxProducer_ClientProxy(this);
            this.proxy = proxy;
        }
        return proxy;
    }

    public VertxProducer_Bean() {
        try {
            ClassLoader cl = Thread.currentThread().getContextClassLoader();
            this.types = Sets.of(Class.forName("io.quarkus.vertx.runtime.VertxProducer", true, cl),
                    Class.forName("java.lang.Object", true, cl));
        } catch (Throwable t) {
            throw rethrow$(t);
        }
    }

    @Override
    public Object get() {
        return this;
    }

    @Override
    public String getIdentifier() {
        return "3938fca29266087c994de8197d73022d116db07a";
    }

    @Override
    public VertxProducer create(javax.enterprise.context.spi.CreationalContext creationalContext) {
        // No dependencies are injected; a new producer is built on each call.
        return new VertxProducer();
    }

    @Override
    public java.util.Set getTypes() {
        return types;
    }

    /**
     * The creational context is not used, so every caller shares the same proxy once it is set.
     */
    @Override
    public VertxProducer get(javax.enterprise.context.spi.CreationalContext creationalContext) {
        return proxy();
    }

    @Override
    public Class getScope() {
        return ApplicationScoped.class;
    }

    @Override
    public Class<?> getBeanClass() {
        return io.quarkus.vertx.runtime.VertxProducer.class;
    }

    @Override
    public int hashCode() {
        return 357841620;
    }

    @Override
    public boolean equals(Object object) {
        if (this == object) {
            return true;
        }
        if (object == null) {
            return false;
        }
        if (object instanceof InjectableBean) {
            return "3938fca29266087c994de8197d73022d116db07a"
                    .equals(((InjectableBean<VertxProducer>) object).getIdentifier());
        } else {
            return false;
        }
    }

    // Rethrows any throwable without wrapping it or declaring it
    private static <T extends Throwable> RuntimeException rethrow$(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
