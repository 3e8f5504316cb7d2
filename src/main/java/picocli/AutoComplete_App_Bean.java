/*
 * Registers picocli's AutoComplete.App as an ArC bean typed as Callable<Integer>, Object and the
 * class itself, making a new instance on every get. The class is reached only by name, so
 * getBeanClass and create both load it through the thread context class loader on each call, and
 * create runs its no-argument constructor through Reflections.newInstance. get returns the new
 * object and, when the given creational context already holds dependent instances, also records it
 * with the parent context.
 */
package picocli;

import io.quarkus.arc.InjectableBean;
import io.quarkus.arc.impl.CreationalContextImpl;
import io.quarkus.arc.impl.ParameterizedTypeImpl;
import io.quarkus.arc.impl.Reflections;
import io.quarkus.arc.impl.Sets;

import java.lang.reflect.Type;
import java.util.Set;
import java.util.function.Supplier;

import javax.enterprise.context.spi.CreationalContext;

public class AutoComplete_App_Bean implements InjectableBean, Supplier {

    private final Set types;

    public AutoComplete_App_Bean() {
        try {
            ClassLoader cl = Thread.currentThread().getContextClassLoader();
            // Callable<Integer> is built as a parameterized type so lookups by that generic type
            // match, not just by raw Callable.
            this.types = Sets.of(
                    new ParameterizedTypeImpl(Class.forName("java.util.concurrent.Callable", true, cl),
                            new Type[] { Class.forName("java.lang.Integer", true, cl) }),
                    Class.forName("java.lang.Object", true, cl), Class.forName("picocli.AutoComplete$App", true, cl));
        } catch (Throwable e) {
            throw rethrow(e);
        }
    }

    public Set getTypes() {
        return types;
    }

    @Override
    public Class getBeanClass() {
        return appClass();
    }

    /**
     * AutoComplete.App is private to javac, so it is loaded by name like the bean types.
     */
    private static Class<?> appClass() {
        try {
            return Class.forName("picocli.AutoComplete$App", true, Thread.currentThread().getContextClassLoader());
        } catch (Throwable e) {
            throw rethrow(e);
        }
    }

    @Override
    public Object get(CreationalContext creationalContext) {
        Object instance = create(creationalContext);
        // The cast needs an ArC CreationalContextImpl; a context without dependents skips
        // registration and the object is returned untracked.
        if (!((CreationalContextImpl) creationalContext).hasDependentInstances()) {
            return instance;
        }
        CreationalContextImpl.addDependencyToParent(this, instance, creationalContext);
        return instance;
    }

    @Override
    public String getIdentifier() {
        return "9f03b04995411bbae12d459c5509c617135a770f";
    }

    @Override
    public Object create(CreationalContext creationalContext) {
        // Empty parameter and argument arrays select the no-argument constructor.
        return Reflections.newInstance(appClass(), new Class[] {}, new Object[] {});
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj)
            return true;
        if (obj == null)
            return false;
        if (obj instanceof InjectableBean) {
            return "9f03b04995411bbae12d459c5509c617135a770f".equals(((InjectableBean) obj).getIdentifier());
        } else {
            return false;
        }

    }

    @Override
    public int hashCode() {
        // A fixed value, so every instance of this class hashes alike, matching equals on the
        // identifier.
        return 1532974395;
    }

    @Override
    public Object get() {
        return this;
    }

    private static <T extends Throwable> RuntimeException rethrow(Throwable t) throws T {
        throw (T) t;
    }

}
