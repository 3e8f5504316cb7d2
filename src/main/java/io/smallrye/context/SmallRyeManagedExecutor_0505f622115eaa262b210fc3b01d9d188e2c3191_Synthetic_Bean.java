/*
 * Declares a synthetic, application-scoped default ArC bean for SmallRyeManagedExecutor whose
 * instance comes from a supplier that ArcRecorder keeps in its static supplierMap under a fixed
 * key. get never builds the executor; it returns one lazily made client proxy, while create is
 * where the map lookup happens. The supplier must be in the map before create runs, or create
 * throws a CreationException naming the key and the init-phase rule. Equality goes by the
 * identifier string.
 */
package io.smallrye.context;

import io.quarkus.arc.InjectableBean;
import io.quarkus.arc.InjectableBean.Kind;
import io.quarkus.arc.impl.Sets;
import io.quarkus.arc.runtime.ArcRecorder;

import java.util.Collections;
import java.util.Map;
import java.util.Set;
import java.util.function.Supplier;

import javax.enterprise.context.ApplicationScoped;
import javax.enterprise.context.spi.CreationalContext;
import javax.enterprise.inject.CreationException;

public class SmallRyeManagedExecutor_0505f622115eaa262b210fc3b01d9d188e2c3191_Synthetic_Bean implements InjectableBean,
        Supplier {

    private final Set types;
    private final Map params;

    public SmallRyeManagedExecutor_0505f622115eaa262b210fc3b01d9d188e2c3191_Synthetic_Bean() {
        try {
            ClassLoader cl = Thread.currentThread().getContextClassLoader();
            // Each class is loaded and initialized through the thread context class loader; a
            // missing one makes the constructor fail through rethrow.
            this.types = Sets.of(Class.forName("org.eclipse.microprofile.context.ManagedExecutor", true, cl),
                    Class.forName("io.smallrye.context.SmallRyeManagedExecutor", true, cl));
            this.params = Collections.emptyMap();
        } catch (Throwable e) {
            throw rethrow(e);
        }
    }

    public Set getTypes() {
        return types;
    }

    @Override
    public Class getBeanClass() {
        return SmallRyeManagedExecutor.class;
    }

    @Override
    public boolean isDefaultBean() {
        // Returning true lets another bean with these types take precedence over this one.
        return true;
    }

    @Override
    public InjectableBean.Kind getKind() {
        return InjectableBean.Kind.SYNTHETIC;
    }

    @Override
    public Class getScope() {
        return ApplicationScoped.class;
    }

    @Override
    public SmallRyeManagedExecutor get(CreationalContext creationalContext) {
        // Every call returns the same proxy and ignores creationalContext.
        return proxy();
    }

    @Override
    public String getIdentifier() {
        return "0505f622115eaa262b210fc3b01d9d188e2c3191";
    }

    @Override
    public SmallRyeManagedExecutor create(CreationalContext creationalContext) {
        try {
            // The lookup runs on each call, so the entry only has to be present by the time create
            // is reached.
            Object ret = ArcRecorder.supplierMap
                    .get("io_smallrye_context_SmallRyeManagedExecutor_97d170e1550eee4afc0af065b78cda302a97674c");
            if (ret != null) {
                // A ClassCastException follows if the stored object is not a Supplier or yields
                // another type.
                return (SmallRyeManagedExecutor) ((Supplier) ret).get();
            } else {
                // A missing entry means the instance has not been recorded yet; this exception
                // passes through the catch below unchanged.
                throw rethrow(new CreationException(
                        "Synthetic bean instance for io.smallrye.context.SmallRyeManagedExecutor not initialized yet: io_smallrye_context_SmallRyeManagedExecutor_97d170e1550eee4afc0af065b78cda302a97674c\n"
                                + "\t- a synthetic bean initialized during RUNTIME_INIT must not be accessed during STATIC_INIT\n"
                                + "\t- RUNTIME_INIT build steps that require access to synthetic beans initialized during RUNTIME_INIT should consume the SyntheticBeansRuntimeInitBuildItem"));
            }
        } catch (Throwable e) {
            // Any failure, the supplier's own included, is rethrown as is without wrapping.
            throw rethrow(e);
        }
    }

    /**
     * Volatile so a proxy written by one thread is seen fully built by others.
     */
    private volatile SmallRyeManagedExecutor_0505f622115eaa262b210fc3b01d9d188e2c3191_Synthetic_ClientProxy proxy;

    private SmallRyeManagedExecutor_0505f622115eaa262b210fc3b01d9d188e2c3191_Synthetic_ClientProxy proxy() {
        // Reading the field once into p makes the null check and the return use the same value.
        SmallRyeManagedExecutor_0505f622115eaa262b210fc3b01d9d188e2c3191_Synthetic_ClientProxy p = proxy;
        if (p == null) {
            proxy = p = new SmallRyeManagedExecutor_0505f622115eaa262b210fc3b01d9d188e2c3191_Synthetic_ClientProxy(this);
        }
        return p;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj)
            return true;
        if (obj == null)
            return false;
        if (obj instanceof InjectableBean) {
            return "0505f622115eaa262b210fc3b01d9d188e2c3191".equals(((InjectableBean) obj).getIdentifier());
        } else {
            return false;
        }

    }

    @Override
    public int hashCode() {
        // A fixed value, so every instance of this class hashes alike, matching equals on the
        // identifier.
        return -443402390;
    }

    @Override
    public Object get() {
        return this;
    }

    private static <T extends Throwable> RuntimeException rethrow(Throwable t) throws T {
        throw (T) t;
    }

}
