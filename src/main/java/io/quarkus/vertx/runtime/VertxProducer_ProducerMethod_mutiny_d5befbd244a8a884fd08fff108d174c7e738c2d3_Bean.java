/*
 * Registers, as a singleton bean in the ArC container, the mutiny Vertx object made by calling
 * mutiny on the VertxProducer bean with the core Vertx bean. get hands each lookup to the active
 * Singleton context, which uses create to build the instance; create fetches the declaring
 * producer through one supplier, unwraps its client proxy, fetches the core Vertx through the
 * other supplier and passes it in. Equality and hashing go by a fixed identifier string, so any
 * InjectableBean reporting the same identifier counts as equal.
 */
package io.quarkus.vertx.runtime;

import io.quarkus.arc.Arc;
import io.quarkus.arc.ArcContainer;
import io.quarkus.arc.ClientProxy;
import io.quarkus.arc.InjectableBean;
import io.quarkus.arc.InjectableBean.Kind;
import io.quarkus.arc.InjectableReferenceProvider;
import io.quarkus.arc.impl.CreationalContextImpl;
import io.quarkus.arc.impl.Sets;
import io.vertx.mutiny.core.Vertx;

import java.util.Set;
import java.util.function.Supplier;

import javax.enterprise.context.spi.CreationalContext;
import javax.inject.Singleton;

public class VertxProducer_ProducerMethod_mutiny_d5befbd244a8a884fd08fff108d174c7e738c2d3_Bean implements InjectableBean,
        Supplier {

    /**
     * Supplies an object used both as the declaring InjectableBean and as the
     * InjectableReferenceProvider of its instance; it is read on each call, not in the
     * constructor.
     */
    private final Supplier declaringProviderSupplier;
    private final Supplier injectProviderSupplier;
    private final Set types;

    public VertxProducer_ProducerMethod_mutiny_d5befbd244a8a884fd08fff108d174c7e738c2d3_Bean(Supplier declaringProviderSupplier,
            Supplier injectProviderSupplier) {
        try {
            ClassLoader cl = Thread.currentThread().getContextClassLoader();
            this.declaringProviderSupplier = declaringProviderSupplier;
            this.injectProviderSupplier = injectProviderSupplier;
            // Each type is loaded by name through the thread context class loader and initialized;
            // a missing class fails construction through rethrow.
            this.types = Sets.of(Class.forName("io.vertx.mutiny.core.Vertx", true, cl),
                    Class.forName("io.vertx.mutiny.core.metrics.Measured", true, cl),
                    Class.forName("java.lang.Object", true, cl));
        } catch (Throwable e) {
            throw rethrow(e);
        }
    }

    public Set getTypes() {
        return types;
    }

    @Override
    public Class getBeanClass() {
        return VertxProducer.class;
    }

    @Override
    public InjectableBean.Kind getKind() {
        return InjectableBean.Kind.PRODUCER_METHOD;
    }

    @Override
    public Class getScope() {
        return Singleton.class;
    }

    @Override
    public Vertx get(CreationalContext creationalContext) {
        ArcContainer container = Arc.container();
        // The Singleton context returns its existing instance or builds one from this bean with
        // the fresh creational context, so the passed creationalContext is not used.
        return (Vertx) container.getActiveContext(Singleton.class).get(this,
                new CreationalContextImpl(this));
    }

    @Override
    public String getIdentifier() {
        return "34fb3aad379eaf11b2702022450ef49495a58440";
    }

    @Override
    public Vertx create(CreationalContext creationalContext) {
        // The provider hands back a client proxy, and arc_contextualInstance unwraps it so mutiny
        // is called on the producer object itself.
        VertxProducer declaringBean = (VertxProducer) ((ClientProxy) ((InjectableReferenceProvider) declaringProviderSupplier
                .get()).get(new CreationalContextImpl(this))).arc_contextualInstance();
        InjectableReferenceProvider injectProvider = (InjectableReferenceProvider) injectProviderSupplier.get();
        // The child creational context records any dependent objects made for the core Vertx under
        // the passed creationalContext.
        return declaringBean.mutiny(
                (io.vertx.core.Vertx) injectProvider.get(CreationalContextImpl.child(injectProvider, creationalContext)));
    }

    public InjectableBean getDeclaringBean() {
        return (InjectableBean) declaringProviderSupplier.get();
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj)
            return true;
        if (obj == null)
            return false;
        if (obj instanceof InjectableBean) {
            return "34fb3aad379eaf11b2702022450ef49495a58440".equals(((InjectableBean) obj).getIdentifier());
        } else {
            return false;
        }

    }

    @Override
    public int hashCode() {
        // A fixed value, so every instance of this class hashes alike, matching equals on the
        // shared identifier.
        return 1499446481;
    }

    @Override
    public Object get() {
        return this;
    }

    /**
     * Throws t unchanged with nothing declared: T is inferred as RuntimeException and the erased
     * cast is never checked, so checked exceptions pass through; the return type lets callers
     * write throw rethrow(e).
     */
    private static <T extends Throwable> RuntimeException rethrow(Throwable t) throws T {
        throw (T) t;
    }

}
