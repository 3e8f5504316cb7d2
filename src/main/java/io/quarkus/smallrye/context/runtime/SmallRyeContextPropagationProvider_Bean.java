/*
 * Describes the dependent SmallRyeContextPropagationProvider bean to the container: its bean
 * types, its class and an identifier on which equality rests. Each get builds a new provider and
 * links it to the parent creational context only when the given context holds dependent instances.
 */
package io.quarkus.smallrye.context.runtime;

import io.quarkus.arc.InjectableBean;
import io.quarkus.arc.impl.CreationalContextImpl;
import io.quarkus.arc.impl.Sets;

import java.util.Set;
import java.util.function.Supplier;

import javax.enterprise.context.spi.CreationalContext;

/**
 * Dependent bean for SmallRyeContextPropagationProvider, the declaring bean of the ThreadContext
 * producer; each get returns a new instance.
 */
public class SmallRyeContextPropagationProvider_Bean implements InjectableBean, Supplier {

    private final Set types;

    public SmallRyeContextPropagationProvider_Bean() {
        try {
            ClassLoader cl = Thread.currentThread().getContextClassLoader();
            // Both types are loaded through the thread's context class loader and initialized; any
            // failure, checked or not, leaves the constructor unwrapped through rethrow.
            this.types = Sets.of(Class.forName("io.quarkus.smallrye.context.runtime.SmallRyeContextPropagationProvider", true, cl),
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
        return SmallRyeContextPropagationProvider.class;
    }

    @Override
    public SmallRyeContextPropagationProvider get(CreationalContext creationalContext) {
        SmallRyeContextPropagationProvider instance = create(creationalContext);
        if (!((CreationalContextImpl) creationalContext).hasDependentInstances()) {
            return instance;
        }
        CreationalContextImpl.addDependencyToParent(this, instance, creationalContext);
        return instance;
    }

    @Override
    public String getIdentifier() {
        return "1b896b582d380a32619778722899f8a52c5b4416";
    }

    @Override
    public SmallRyeContextPropagationProvider create(CreationalContext creationalContext) {
        return new SmallRyeContextPropagationProvider();
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj)
            return true;
        if (obj == null)
            return false;
        // Any InjectableBean with the same identifier counts as equal, whatever its class.
        if (obj instanceof InjectableBean) {
            return "1b896b582d380a32619778722899f8a52c5b4416".equals(((InjectableBean) obj).getIdentifier());
        } else {
            return false;
        }

    }

    @Override
    public int hashCode() {
        // Constant, so it matches across all instances of this class, which equals treats as
        // equal.
        return 1028403308;
    }

    @Override
    public Object get() {
        // Returns the bean itself, which is how the ThreadContext producer bean receives it as a
        // supplier.
        return this;
    }

    private static <T extends Throwable> RuntimeException rethrow(Throwable t) throws T {
        throw (T) t;
    }

}
