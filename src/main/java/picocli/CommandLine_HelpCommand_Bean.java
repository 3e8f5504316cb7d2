/*
 * Registers picocli's CommandLine.HelpCommand as an ArC bean under five types, building a new
 * object with its no-argument constructor on every get. When the caller's creational context
 * already holds dependent instances, get records the new object with the parent context too;
 * otherwise it returns it untracked. Equality goes by a fixed identifier string.
 */
package picocli;

import io.quarkus.arc.InjectableBean;
import io.quarkus.arc.impl.CreationalContextImpl;
import io.quarkus.arc.impl.Sets;

import java.util.Set;
import java.util.function.Supplier;

import javax.enterprise.context.spi.CreationalContext;

public class CommandLine_HelpCommand_Bean implements InjectableBean, Supplier {

    private final Set types;

    public CommandLine_HelpCommand_Bean() {
        try {
            ClassLoader cl = Thread.currentThread().getContextClassLoader();
            // Listing both IHelpCommandInitializable interfaces as well as Runnable lets a lookup
            // by any of them find this bean.
            this.types = Sets.of(Class.forName("java.lang.Runnable", true, cl),
                    Class.forName("picocli.CommandLine$HelpCommand", true, cl),
                    Class.forName("picocli.CommandLine$IHelpCommandInitializable", true, cl),
                    Class.forName("java.lang.Object", true, cl),
                    Class.forName("picocli.CommandLine$IHelpCommandInitializable2", true, cl));
        } catch (Throwable e) {
            throw rethrow(e);
        }
    }

    public Set getTypes() {
        return types;
    }

    @Override
    public Class getBeanClass() {
        return CommandLine.HelpCommand.class;
    }

    @Override
    public CommandLine.HelpCommand get(CreationalContext creationalContext) {
        CommandLine.HelpCommand instance = create(creationalContext);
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
        return "8b42262077dd14a73d91afd3141de4214ba3c78c";
    }

    @Override
    public CommandLine.HelpCommand create(CreationalContext creationalContext) {
        // Each call gives a fresh object and leaves creationalContext unused.
        return new CommandLine.HelpCommand();
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj)
            return true;
        if (obj == null)
            return false;
        if (obj instanceof InjectableBean) {
            return "8b42262077dd14a73d91afd3141de4214ba3c78c".equals(((InjectableBean) obj).getIdentifier());
        } else {
            return false;
        }

    }

    @Override
    public int hashCode() {
        // A fixed value, so every instance of this class hashes alike, matching equals on the
        // identifier.
        return -609061981;
    }

    @Override
    public Object get() {
        return this;
    }

    private static <T extends Throwable> RuntimeException rethrow(Throwable t) throws T {
        throw (T) t;
    }

}
