/*
 * Defines the synthetic Singleton bean that gives Vertx to the Arc container. Its type set is
 * loaded once in the constructor through the context class loader. get asks the active Singleton
 * context for the instance, and that context calls create. create looks up a supplier stored in
 * ArcRecorder.supplierMap and returns what it supplies. Equality goes by the bean identifier
 * string, so any InjectableBean that reports the same identifier counts as equal.
 */
package io.vertx.core;

import io.quarkus.arc.Arc;
import io.quarkus.arc.ArcContainer;
import io.quarkus.arc.InjectableBean;
import io.quarkus.arc.impl.CreationalContextImpl;
import io.quarkus.arc.impl.Sets;
import io.quarkus.arc.runtime.ArcRecorder;

import java.util.Set;
import java.util.function.Supplier;

import javax.enterprise.context.spi.CreationalContext;
import javax.enterprise.inject.CreationException;
import javax.inject.Singleton;

/**
 * Singleton synthetic bean for the core Vertx; its instance comes from the supplier that the
 * synthetic beans runtime init puts in ArcRecorder.supplierMap.
 */
public class Vertx_296a55e0d87fada9d3481b79a00d20789203e54a_Synthetic_Bean implements InjectableBean, Supplier {

    private final Set types;

    public Vertx_296a55e0d87fada9d3481b79a00d20789203e54a_Synthetic_Bean() {
        // Class.forName with initialize set to true loads and initializes Vertx through the thread
        // context class loader, so the type set may hold a Class from a different loader than the
        // Vertx.class literal returned by getBeanClass.
        try {
            ClassLoader cl = Thread.currentThread().getContextClassLoader();
            this.types = Sets.of(Class.forName("io.vertx.core.Vertx", true, cl));
        } catch (Throwable e) {
            throw rethrow(e);
        }
    }

    public Set getTypes() {
        return types;
    }

    @Override
    public Class getBeanClass() {
        return Vertx.class;
    }

    @Override
    public InjectableBean.Kind getKind() {
        return InjectableBean.Kind.SYNTHETIC;
    }

    @Override
    public Class getScope() {
        return Singleton.class;
    }

    @Override
    public Vertx get(CreationalContext creationalContext) {
        // The passed CreationalContext is not used; a new CreationalContextImpl owned by this bean
        // is made on each call.
        ArcContainer container = Arc.container();
        // The singleton context calls create once and keeps the instance.
        return (Vertx) container.getActiveContext(Singleton.class).get(this,
                new CreationalContextImpl(this));
    }

    @Override
    public String getIdentifier() {
        return "4dfa6d988ab6ef06316779226c3d7d1a69148670";
    }

    @Override
    public Vertx create(CreationalContext creationalContext) {
        try {
            // The key must match the one the supplier was stored under.
            Object ret = ArcRecorder.supplierMap.get("io_vertx_core_Vertx_97d170e1550eee4afc0af065b78cda302a97674c");
            if (ret != null) {
                // The stored value is a Supplier, and each call to create invokes it again.
                return (Vertx) ((Supplier) ret).get();
            } else {
                throw rethrow(new CreationException(
                        "Synthetic bean instance for io.vertx.core.Vertx not initialized yet: io_vertx_core_Vertx_97d170e1550eee4afc0af065b78cda302a97674c\n"
                                + "\t- a synthetic bean initialized during RUNTIME_INIT must not be accessed during STATIC_INIT\n"
                                + "\t- RUNTIME_INIT build steps that require access to synthetic beans initialized during RUNTIME_INIT should consume the SyntheticBeansRuntimeInitBuildItem"));
            }
        } catch (Throwable e) {
            // Both a failure from the supplier and the CreationException above reach this catch,
            // and rethrow passes each one on unchanged.
            throw rethrow(e);
        }
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj)
            return true;
        if (obj == null)
            return false;
        if (obj instanceof InjectableBean) {
            return "4dfa6d988ab6ef06316779226c3d7d1a69148670".equals(((InjectableBean) obj).getIdentifier());
        } else {
            return false;
        }

    }

    @Override
    public int hashCode() {
        // A fixed hash keeps hashCode consistent with equals, because every bean equal to this one
        // reports the same identifier.
        return -2135497739;
    }

    @Override
    public Object get() {
        // As a Supplier, the bean supplies itself and not the Vertx instance.
        return this;
    }

    /**
     * T is inferred as RuntimeException at call sites, so checked throwables pass without
     * wrapping, and writing "throw rethrow(e)" lets the compiler treat the call as ending the
     * method.
     */
    private static <T extends Throwable> RuntimeException rethrow(Throwable t) throws T {
        throw (T) t;
    }

}
