/*
 * Bean for the SmallRyeThreadContext from getAllThreadContext. Its get asks the container's active
 * singleton context for the instance, and that context calls create. Create obtains the provider
 * bean through the supplier passed at construction, builds a provider with it and calls the
 * producer method on that provider. Equality rests on the identifier, and its bean types let it
 * match both SmallRyeThreadContext and ThreadContext injection points.
 */
package io.quarkus.smallrye.context.runtime;

import io.quarkus.arc.Arc;
import io.quarkus.arc.ArcContainer;
import io.quarkus.arc.InjectableBean;
import io.quarkus.arc.InjectableBean.Kind;
import io.quarkus.arc.InjectableReferenceProvider;
import io.quarkus.arc.impl.CreationalContextImpl;
import io.quarkus.arc.impl.Sets;
import io.smallrye.context.SmallRyeThreadContext;

import java.util.function.Supplier;

import javax.inject.Singleton;

/**
 * Singleton default bean for the ThreadContext, produced by
 * {@link SmallRyeContextPropagationProvider#getAllThreadContext()}.
 */
public class SmallRyeContextPropagationProvider_ProducerMethod_getAllThreadContext_0d3da77be245387df96ea59e1e2eb2f90ea374de_Bean
        implements InjectableBean<SmallRyeThreadContext>, Supplier {

    private final java.util.Set types;

    /**
     * Supplies the provider bean itself, since that bean's get() returns this; getDeclaringBean
     * and create both go through it.
     */
    private final Supplier declaringProviderSupplier;

    public SmallRyeContextPropagationProvider_ProducerMethod_getAllThreadContext_0d3da77be245387df96ea59e1e2eb2f90ea374de_Bean(
            Supplier declaringProviderSupplier) {
        try {
            ClassLoader cl = Thread.currentThread().getContextClassLoader();
            this.declaringProviderSupplier = declaringProviderSupplier;
            this.types = Sets.of(Class.forName("io.smallrye.context.SmallRyeThreadContext", true, cl),
                    Class.forName("org.eclipse.microprofile.context.ThreadContext", true, cl),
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
        return "d4fd111dcf8d7b51d66aa3f177560bfadac3772e";
    }

    /**
     * Invoked by the singleton context at most once; the declaring bean is dependent, so a plain
     * instance of it is used for the call.
     */
    @Override
    public SmallRyeThreadContext create(javax.enterprise.context.spi.CreationalContext creationalContext) {
        // A new CreationalContextImpl for this bean is passed to the provider bean, which builds a
        // fresh provider; only the returned thread context is kept, and the provider object is not
        // stored here.
        return ((SmallRyeContextPropagationProvider) ((InjectableReferenceProvider) declaringProviderSupplier.get())
                .get(new CreationalContextImpl(this))).getAllThreadContext();
    }

    @Override
    public java.util.Set getTypes() {
        return types;
    }

    @Override
    public SmallRyeThreadContext get(javax.enterprise.context.spi.CreationalContext creationalContext) {
        // The container is looked up on every call rather than stored, and a new creational
        // context is made each time, even when the singleton already exists.
        ArcContainer container = Arc.container();
        return ((SmallRyeThreadContext) container.getActiveContext(Singleton.class).get(this,
                new CreationalContextImpl(this)));
    }

    @Override
    public Class getScope() {
        // Singleton rather than a normal scope, so get hands out the instance from the context
        // itself and no client proxy is involved.
        return Singleton.class;
    }

    @Override
    public io.quarkus.arc.InjectableBean getDeclaringBean() {
        // The cast holds because the supplier is the provider bean.
        return (InjectableBean) declaringProviderSupplier.get();
    }

    @Override
    public Class<?> getBeanClass() {
        return SmallRyeContextPropagationProvider.class;
    }

    @Override
    public boolean isDefaultBean() {
        // Marked as a default bean, so an application bean of type ThreadContext takes precedence.
        return true;
    }

    @Override
    public Kind getKind() {
        return Kind.PRODUCER_METHOD;
    }

    @Override
    public int hashCode() {
        return -1809691489;
    }

    @Override
    public boolean equals(Object object) {
        // Like the provider bean, any InjectableBean with the same identifier is equal to this
        // one.
        if (this == object) {
            return true;
        }
        if (object == null) {
            return false;
        }
        if (object instanceof InjectableBean) {
            return "d4fd111dcf8d7b51d66aa3f177560bfadac3772e"
                    .equals(((InjectableBean<SmallRyeThreadContext>) object).getIdentifier());
        } else {
            return false;
        }
    }

    // Rethrows any throwable without wrapping it or declaring it
    private static <T extends Throwable> RuntimeException rethrow$(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
