/*
 * Exposes the IFactory returned by PicocliCommandLineProducer.picocliFactory as a singleton bean.
 * create reaches the real producer instance through its provider and client proxy and calls the
 * producer method. get does not call create directly; it asks the active Singleton context, which
 * decides whether to create the instance or hand back the stored one.
 */
package io.quarkus.picocli.runtime;

import io.quarkus.arc.Arc;
import io.quarkus.arc.ArcContainer;
import io.quarkus.arc.ClientProxy;
import io.quarkus.arc.InjectableBean;
import io.quarkus.arc.InjectableBean.Kind;
import io.quarkus.arc.InjectableReferenceProvider;
import io.quarkus.arc.impl.CreationalContextImpl;
import io.quarkus.arc.impl.Sets;

import java.util.function.Supplier;

import javax.inject.Singleton;

import picocli.CommandLine.IFactory;

/**
 * Singleton bean for picocli's IFactory, produced by {@link PicocliCommandLineProducer#picocliFactory()}.
 */
public class PicocliCommandLineProducer_ProducerMethod_picocliFactory_4eb72d87cca379e3d2cbbcde35856ed962ed6e88_Bean
        implements InjectableBean<IFactory>, Supplier {

    private final java.util.Set types;

    /**
     * Supplies the producer bean; it serves both as provider of the declaring instance and as the
     * bean returned by getDeclaringBean.
     */
    private final Supplier declaringProviderSupplier;

    public PicocliCommandLineProducer_ProducerMethod_picocliFactory_4eb72d87cca379e3d2cbbcde35856ed962ed6e88_Bean(
            Supplier declaringProviderSupplier) {
        try {
            ClassLoader cl = Thread.currentThread().getContextClassLoader();
            this.declaringProviderSupplier = declaringProviderSupplier;
            // The nested interface must be named in binary form with a dollar sign, as
            // Class.forName requires.
            this.types = Sets.of(Class.forName("picocli.CommandLine$IFactory", true, cl),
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
        return "1ac0c315e9953b7f038e8191a12683898c0cd41c";
    }

    /**
     * The producer method has no parameters, so unlike the CommandLine bean there are no injection
     * providers, and the caller's creational context goes unused.
     */
    @Override
    public IFactory create(javax.enterprise.context.spi.CreationalContext creationalContext) {
        // Unwrap the producer's client proxy to call the producer method on the actual instance
        return ((PicocliCommandLineProducer) ((ClientProxy) ((InjectableReferenceProvider) declaringProviderSupplier
                .get()).get(
                        new CreationalContextImpl(this))).arc_contextualInstance())
                .picocliFactory();
    }

    @Override
    public java.util.Set getTypes() {
        return types;
    }

    @Override
    public IFactory get(javax.enterprise.context.spi.CreationalContext creationalContext) {
        // Routes through the Singleton context instead of create, so picocliFactory is called only
        // when that context has no stored instance.
        ArcContainer container = Arc.container();
        return ((IFactory) container.getActiveContext(Singleton.class).get(this,
                new CreationalContextImpl(this)));
    }

    @Override
    public Class getScope() {
        // Must match the context used in get; the DefaultPicocliCommandLineFactory bean receives
        // this IFactory for its third constructor argument.
        return Singleton.class;
    }

    @Override
    public io.quarkus.arc.InjectableBean getDeclaringBean() {
        // Same object as the declaring provider, cast to its bean view.
        return (InjectableBean) declaringProviderSupplier.get();
    }

    @Override
    public Class<?> getBeanClass() {
        return io.quarkus.picocli.runtime.PicocliCommandLineProducer.class;
    }

    @Override
    public Kind getKind() {
        return Kind.PRODUCER_METHOD;
    }

    @Override
    public int hashCode() {
        return -2098676560;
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
            return "1ac0c315e9953b7f038e8191a12683898c0cd41c"
                    .equals(((InjectableBean<picocli.CommandLine.IFactory>) object).getIdentifier());
        } else {
            return false;
        }
    }

    // Rethrows any throwable without wrapping it or declaring it
    private static <T extends Throwable> RuntimeException rethrow$(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
