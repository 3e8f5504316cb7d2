/*
 * Registers picocli's AutoComplete.GenerateCompletion as an ArC bean typed as Runnable, the class
 * itself and Object, building a new object with its no-argument constructor on every get. When the
 * caller's creational context already holds dependent instances, get also records the new object
 * with the parent context; otherwise it is returned untracked. Equality goes by a fixed identifier
 * string.
 */
package picocli;

import io.quarkus.arc.InjectableBean;
import io.quarkus.arc.impl.CreationalContextImpl;
import io.quarkus.arc.impl.Sets;

import java.util.Set;
import java.util.function.Supplier;

import javax.enterprise.context.spi.CreationalContext;

public class AutoComplete_GenerateCompletion_Bean implements InjectableBean, Supplier {

    private final Set types;

    public AutoComplete_GenerateCompletion_Bean() {
        try {
            ClassLoader cl = Thread.currentThread().getContextClassLoader();
            this.types = Sets.of(Class.forName("java.lang.Runnable", true, cl),
                    Class.forName("picocli.AutoComplete$GenerateCompletion", true, cl),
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
        return AutoComplete.GenerateCompletion.class;
    }

    @Override
    public AutoComplete.GenerateCompletion get(CreationalContext creationalContext) {
        AutoComplete.GenerateCompletion instance = create(creationalContext);
        // The cast fails for contexts that are not CreationalContextImpl; an empty context skips
        // registration.
        if (!((CreationalContextImpl) creationalContext).hasDependentInstances()) {
            return instance;
        }
        CreationalContextImpl.addDependencyToParent(this, instance, creationalContext);
        return instance;
    }

    @Override
    public String getIdentifier() {
        return "dc556af6933eecea8dee59ba8fa78e8f893c481b";
    }

    @Override
    public AutoComplete.GenerateCompletion create(CreationalContext creationalContext) {
        // Each call gives a fresh object and leaves creationalContext unused.
        return new AutoComplete.GenerateCompletion();
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj)
            return true;
        if (obj == null)
            return false;
        if (obj instanceof InjectableBean) {
            return "dc556af6933eecea8dee59ba8fa78e8f893c481b".equals(((InjectableBean) obj).getIdentifier());
        } else {
            return false;
        }

    }

    @Override
    public int hashCode() {
        // A fixed value, so every instance of this class hashes alike, matching equals on the
        // identifier.
        return -990734700;
    }

    @Override
    public Object get() {
        return this;
    }

    private static <T extends Throwable> RuntimeException rethrow(Throwable t) throws T {
        throw (T) t;
    }

}
