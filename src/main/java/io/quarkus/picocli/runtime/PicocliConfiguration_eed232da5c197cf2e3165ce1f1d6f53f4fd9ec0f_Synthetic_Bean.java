/*
 * Exposes the runtime PicocliConfiguration config root as a synthetic bean, which the
 * DefaultPicocliCommandLineFactory bean injects as its second constructor argument. create does
 * not construct anything: it returns the value held in a static field of the runtime Config class
 * and fails if that value has not been set yet. get calls create on each request and always
 * registers the result with the caller's creational context.
 */
package io.quarkus.picocli.runtime;

import io.quarkus.arc.InjectableBean;
import io.quarkus.arc.InjectableBean.Kind;
import io.quarkus.arc.impl.Sets;

import java.util.Collections;
import java.util.function.Supplier;

/**
 * Synthetic bean exposing the runtime {@link PicocliConfiguration} config root.
 */
public class PicocliConfiguration_eed232da5c197cf2e3165ce1f1d6f53f4fd9ec0f_Synthetic_Bean
        implements InjectableBean<PicocliConfiguration>, Supplier {

    private final java.util.Set types;

    private final java.util.Map params;

    public PicocliConfiguration_eed232da5c197cf2e3165ce1f1d6f53f4fd9ec0f_Synthetic_Bean() {
        try {
            ClassLoader cl = Thread.currentThread().getContextClassLoader();
            // The only bean type is PicocliConfiguration; unlike the other beans here, Object is
            // not included.
            types = Sets.of(Class.forName("io.quarkus.picocli.runtime.PicocliConfiguration", true, cl));
            this.params = Collections.emptyMap();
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
        return "eed232da5c197cf2e3165ce1f1d6f53f4fd9ec0f";
    }

    @Override
    public PicocliConfiguration create(javax.enterprise.context.spi.CreationalContext creationalContext) {
        // Returns the same object on every call once the field is set, so every injection point
        // sees one shared configuration.
        PicocliConfiguration val = io.quarkus.runtime.generated.Config.PicocliConfiguration;
        if (val != null) {
            return val;
        }
        // Thrown when the bean is requested before the runtime configuration phase has filled in
        // the static field.
        throw new javax.enterprise.inject.CreationException(
                "Config root [io.quarkus.picocli.runtime.PicocliConfiguration] with config phase [RUN_TIME] not initialized yet.");
    }

    @Override
    public java.util.Set getTypes() {
        return types;
    }

    @Override
    public PicocliConfiguration get(javax.enterprise.context.spi.CreationalContext creationalContext) {
        PicocliConfiguration instance = create(creationalContext);
        // Unlike the CommandLine bean, this registers the instance with the parent without first
        // checking for dependent instances.
        io.quarkus.arc.impl.CreationalContextImpl.addDependencyToParent(this, instance, creationalContext);
        return instance;
    }

    @Override
    public Class<?> getBeanClass() {
        return PicocliConfiguration.class;
    }

    @Override
    public Kind getKind() {
        // Synthetic kind: the bean is backed by no bean class constructor or producer method.
        return Kind.SYNTHETIC;
    }

    @Override
    public int hashCode() {
        return -1725890625;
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
            return "eed232da5c197cf2e3165ce1f1d6f53f4fd9ec0f"
                    .equals(((InjectableBean<PicocliConfiguration>) object).getIdentifier());
        } else {
            return false;
        }
    }

    // Rethrows any throwable without wrapping it or declaring it
    private static <T extends Throwable> RuntimeException rethrow$(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
