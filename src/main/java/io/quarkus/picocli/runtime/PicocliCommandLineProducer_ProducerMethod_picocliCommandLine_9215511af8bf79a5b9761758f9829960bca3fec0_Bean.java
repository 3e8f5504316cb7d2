/*
 * Exposes the CommandLine returned by PicocliCommandLineProducer.picocliCommandLine as a default,
 * dependent style bean. create obtains the producer through its provider, unwraps its client proxy
 * to reach the real instance, resolves the PicocliCommandLineFactory argument, and calls the
 * producer method. get builds a fresh CommandLine per request and only registers it with the
 * caller's context when that context already tracks dependents.
 */
package io.quarkus.picocli.runtime;

import io.quarkus.arc.ClientProxy;
import io.quarkus.arc.InjectableBean;
import io.quarkus.arc.InjectableBean.Kind;
import io.quarkus.arc.InjectableReferenceProvider;
import io.quarkus.arc.impl.CreationalContextImpl;
import io.quarkus.arc.impl.Sets;

import java.util.function.Supplier;

import picocli.CommandLine;

/**
 * Default bean for picocli's CommandLine, produced by
 * {@link PicocliCommandLineProducer#picocliCommandLine(PicocliCommandLineFactory)}.
 */
public class PicocliCommandLineProducer_ProducerMethod_picocliCommandLine_9215511af8bf79a5b9761758f9829960bca3fec0_Bean
        implements InjectableBean<CommandLine>, Supplier {

    private final java.util.Set types;

    /**
     * Supplies the producer bean, which is also the provider of the declaring instance;
     * getDeclaringBean casts the same object to InjectableBean.
     */
    private final Supplier declaringProviderSupplier;
    /**
     * Supplier of the provider for the producer method's single PicocliCommandLineFactory
     * parameter.
     */
    private final Supplier injectProviderSupplier1;

    public PicocliCommandLineProducer_ProducerMethod_picocliCommandLine_9215511af8bf79a5b9761758f9829960bca3fec0_Bean(
            Supplier declaringProviderSupplier, Supplier injectProviderSupplier) {
        try {
            ClassLoader cl = Thread.currentThread().getContextClassLoader();
            this.declaringProviderSupplier = declaringProviderSupplier;
            this.injectProviderSupplier1 = injectProviderSupplier;
            // Types are CommandLine and Object, so any plain CommandLine injection point can
            // resolve here unless another bean replaces this default.
            this.types = Sets.of(Class.forName("picocli.CommandLine", true, cl),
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
        return "0ac01eee7f52fe74112313d59fe656070eebc420";
    }

    @Override
    public CommandLine create(javax.enterprise.context.spi.CreationalContext creationalContext) {
        // Unwrap the producer's client proxy to call the producer method on the actual instance
        PicocliCommandLineProducer producer = (PicocliCommandLineProducer) ((ClientProxy) ((InjectableReferenceProvider) declaringProviderSupplier
                .get()).get(new CreationalContextImpl(this))).arc_contextualInstance();
        // The factory argument gets a child of the caller's context, unlike the producer, which is
        // fetched with a fresh context of its own.
        InjectableReferenceProvider ip1 = (InjectableReferenceProvider) injectProviderSupplier1.get();
        PicocliCommandLineFactory factory = (PicocliCommandLineFactory) ip1
                .get(CreationalContextImpl.child(ip1, creationalContext));
        return producer.picocliCommandLine(factory);
    }

    @Override
    public java.util.Set getTypes() {
        return types;
    }

    @Override
    public CommandLine get(javax.enterprise.context.spi.CreationalContext creationalContext) {
        // A new CommandLine is built on every call; nothing is cached.
        CommandLine instance = create(creationalContext);
        // The cast assumes the container always passes a CreationalContextImpl; any other
        // implementation throws ClassCastException here.
        if (!((CreationalContextImpl) creationalContext).hasDependentInstances()) {
            return instance;
        }
        // Registering the instance with the parent means releasing the parent also releases the
        // dependents collected for this CommandLine.
        CreationalContextImpl.addDependencyToParent(this, instance, creationalContext);
        return instance;
    }

    @Override
    public io.quarkus.arc.InjectableBean getDeclaringBean() {
        return (InjectableBean) declaringProviderSupplier.get();
    }

    @Override
    public Class<?> getBeanClass() {
        return io.quarkus.picocli.runtime.PicocliCommandLineProducer.class;
    }

    @Override
    public boolean isDefaultBean() {
        // Marks this bean as a default, so an application bean of type CommandLine takes
        // precedence over it.
        return true;
    }

    @Override
    public Kind getKind() {
        return Kind.PRODUCER_METHOD;
    }

    @Override
    public int hashCode() {
        return 786190677;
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
            return "0ac01eee7f52fe74112313d59fe656070eebc420"
                    .equals(((InjectableBean<picocli.CommandLine>) object).getIdentifier());
        } else {
            return false;
        }
    }

    // Rethrows any throwable without wrapping it or declaring it
    private static <T extends Throwable> RuntimeException rethrow$(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
