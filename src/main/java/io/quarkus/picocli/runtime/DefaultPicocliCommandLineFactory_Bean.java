/*
 * Registers DefaultPicocliCommandLineFactory as an application scoped bean whose instances are
 * built from three constructor arguments. The constructor prepares one reference provider for each
 * argument: the Instance<Object> lookup, the PicocliConfiguration and the IFactory. create
 * resolves them in constructor order and calls the real constructor. get never builds an instance
 * itself; it hands out one lazily created client proxy, and the proxy asks the application context
 * for the contextual instance, which in turn comes from create.
 */
package io.quarkus.picocli.runtime;

import io.quarkus.arc.InjectableBean;
import io.quarkus.arc.InjectableReferenceProvider;
import io.quarkus.arc.impl.CreationalContextImpl;
import io.quarkus.arc.impl.CurrentInjectionPointProvider;
import io.quarkus.arc.impl.FixedValueSupplier;
import io.quarkus.arc.impl.InstanceProvider;
import io.quarkus.arc.impl.ParameterizedTypeImpl;
import io.quarkus.arc.impl.Qualifiers;
import io.quarkus.arc.impl.Reflections;
import io.quarkus.arc.impl.Sets;
import io.quarkus.picocli.runtime.annotations.TopCommand_Shared_AnnotationLiteral;

import java.lang.reflect.Type;
import java.util.HashSet;
import java.util.function.Supplier;

import javax.enterprise.context.ApplicationScoped;
import javax.enterprise.inject.Instance;

import picocli.CommandLine.IFactory;

/**
 * Application scoped bean for {@link DefaultPicocliCommandLineFactory}; callers receive a client proxy.
 */
public class DefaultPicocliCommandLineFactory_Bean implements InjectableBean<DefaultPicocliCommandLineFactory>, Supplier {

    /**
     * Bean types reported to the container: Object, DefaultPicocliCommandLineFactory and
     * PicocliCommandLineFactory, so injection points of any of these resolve to this bean.
     */
    private final java.util.Set types;

    /**
     * Volatile so that a proxy written by one thread is seen fully constructed by other threads
     * reading it in proxy().
     */
    private volatile DefaultPicocliCommandLineFactory_ClientProxy proxy;

    /**
     * Reads the field once into a local and creates the proxy on first use. Two threads racing on
     * null may each build a proxy, and the last write wins; both proxies forward to the same bean
     * and context.
     */
    private DefaultPicocliCommandLineFactory_ClientProxy proxy() {
        DefaultPicocliCommandLineFactory_ClientProxy proxy = this.proxy;
        if (proxy == null) {
            proxy = new DefaultPicocliCommandLineFactory_ClientProxy(this);
            this.proxy = proxy;
        }
        return proxy;
    }

    /**
     * Suppliers of the reference providers for constructor parameters 0, 1 and 2, read in that
     * order by create.
     */
    private final Supplier injectProviderSupplier1;
    private final Supplier injectProviderSupplier2;
    private final Supplier injectProviderSupplier3;

    /**
     * configurationProviderSupplier supplies the PicocliConfiguration bean for constructor
     * parameter 1; factoryProviderSupplier supplies the IFactory provider for parameter 2.
     */
    public DefaultPicocliCommandLineFactory_Bean(Supplier configurationProviderSupplier, Supplier factoryProviderSupplier) {
        try {
            ClassLoader cl = Thread.currentThread().getContextClassLoader();
            // Qualifiers for the Instance lookup; the injected Instance only resolves beans
            // carrying the TopCommand literal.
            java.util.Set ip0Qualifiers = new HashSet<>();
            ip0Qualifiers.add(new TopCommand_Shared_AnnotationLiteral());
            // Instance<Object> injected as the first constructor parameter
            Type[] ip0TypeArguments = new Type[]{Class.forName("java.lang.Object", true, cl)};
            Type ip0Type = new ParameterizedTypeImpl(
                    Class.forName("javax.enterprise.inject.Instance", true, cl),
                    ip0TypeArguments);
            java.util.Set ip0Annotations = new HashSet<>();
            ip0Annotations.add(new TopCommand_Shared_AnnotationLiteral());
            // The trailing 0 is the parameter position in the constructor found by reflection,
            // whose signature (Instance, PicocliConfiguration, IFactory) must match the real one
            // or the lookup fails.
            InjectableReferenceProvider ip0 = new InstanceProvider(ip0Type,
                    ip0Qualifiers, this, ip0Annotations, Reflections
                            .findConstructor(DefaultPicocliCommandLineFactory.class, Instance.class, PicocliConfiguration.class, IFactory.class),
                    0);
            this.injectProviderSupplier1 = new FixedValueSupplier(ip0);
            // Parameter 1 carries no explicit qualifier, so it uses the default qualifier set.
            java.util.Set ip1Qualifiers = Qualifiers.IP_DEFAULT_QUALIFIERS;
            // Wraps the configuration supplier so the injection point (constructor parameter 1) is
            // available while the configuration is resolved.
            InjectableReferenceProvider ip1 = new CurrentInjectionPointProvider(
                    this, configurationProviderSupplier,
                    Class.forName("io.quarkus.picocli.runtime.PicocliConfiguration", true, cl),
                    ip1Qualifiers,
                    new HashSet<>(), Reflections
                    .findConstructor(DefaultPicocliCommandLineFactory.class, Instance.class, PicocliConfiguration.class, IFactory.class),
                    1);
            this.injectProviderSupplier2 = new FixedValueSupplier(ip1);
            // The IFactory provider is used as given, without an injection point wrapper.
            this.injectProviderSupplier3 = factoryProviderSupplier;
            this.types = Sets.of(Class.forName("java.lang.Object", true, cl),
                    Class.forName("io.quarkus.picocli.runtime.DefaultPicocliCommandLineFactory", true, cl),
                    Class.forName("io.quarkus.picocli.runtime.PicocliCommandLineFactory", true, cl));
        } catch (Throwable t) {
            // A ClassNotFoundException from Class.forName escapes unchanged rather than wrapped,
            // although the constructor declares no checked exceptions.
            throw rethrow$(t);
        }
    }

    @Override
    public Object get() {
        // As a Supplier the bean yields itself, which lets other beans hold it as a lazily read
        // provider.
        return this;
    }

    @Override
    public String getIdentifier() {
        return "77cd0cdd32b0ad9a2b99b8924ae88af10776ad2c";
    }

    @Override
    public DefaultPicocliCommandLineFactory create(javax.enterprise.context.spi.CreationalContext creationalContext) {
        // Each argument gets a child creational context of the caller's context, so dependent
        // objects created for it are tracked with this bean's instance.
        InjectableReferenceProvider ip0 = (InjectableReferenceProvider) injectProviderSupplier1.get();
        Object instance = ip0.get(CreationalContextImpl.child(ip0, creationalContext));
        InjectableReferenceProvider ip1 = (InjectableReferenceProvider) injectProviderSupplier2.get();
        Object configuration = ip1.get(CreationalContextImpl.child(ip1, creationalContext));
        InjectableReferenceProvider ip2 = (InjectableReferenceProvider) injectProviderSupplier3.get();
        Object factory = ip2.get(CreationalContextImpl.child(ip2, creationalContext));
        return new DefaultPicocliCommandLineFactory((Instance) instance, (PicocliConfiguration) configuration,
                (IFactory) factory);
    }

    @Override
    public java.util.Set getTypes() {
        return types;
    }

    @Override
    public DefaultPicocliCommandLineFactory get(javax.enterprise.context.spi.CreationalContext creationalContext) {
        // The creational context is ignored; callers always receive the shared proxy, never a new
        // instance.
        return proxy();
    }

    @Override
    public Class getScope() {
        return ApplicationScoped.class;
    }

    @Override
    public Class<?> getBeanClass() {
        return io.quarkus.picocli.runtime.DefaultPicocliCommandLineFactory.class;
    }

    @Override
    public int hashCode() {
        // Fixed hash code so hashing stays consistent with equals, which compares identifiers
        // only.
        return -340268007;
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
            // Any InjectableBean with the same identifier string counts as equal, regardless of
            // its class.
            return "77cd0cdd32b0ad9a2b99b8924ae88af10776ad2c"
                    .equals(((InjectableBean<DefaultPicocliCommandLineFactory>) object).getIdentifier());
        } else {
            return false;
        }
    }

    // Rethrows any throwable without wrapping it or declaring it
    private static <T extends Throwable> RuntimeException rethrow$(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
