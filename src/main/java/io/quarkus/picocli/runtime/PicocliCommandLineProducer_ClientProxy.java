/*
 * Forwards every call on PicocliCommandLineProducer to the current application scoped instance,
 * looked up through the bean and the context captured at construction. The three producer methods
 * and toString each follow the same pattern.
 */
package io.quarkus.picocli.runtime;

import io.quarkus.arc.Arc;
import io.quarkus.arc.ClientProxy;
import io.quarkus.arc.InjectableBean;
import io.quarkus.arc.impl.ClientProxies;

import picocli.CommandLine;
import picocli.CommandLine.IFactory;
import picocli.CommandLine.ParseResult;

public class PicocliCommandLineProducer_ClientProxy extends PicocliCommandLineProducer
        implements ClientProxy {

    private final PicocliCommandLineProducer_Bean bean;
    private final io.quarkus.arc.InjectableContext context;

    /**
     * The superclass no-argument constructor runs first, while bean is still null.
     */
    public PicocliCommandLineProducer_ClientProxy(PicocliCommandLineProducer_Bean bean) {
        this.bean = bean;
        this.context = Arc.container().getActiveContext(bean.getScope());
    }

    /**
     * Looks up the contextual instance on each call; the context creates it on first access.
     */
    private PicocliCommandLineProducer arc$delegate() {
        return (PicocliCommandLineProducer) ClientProxies.getApplicationScopedDelegate(context,
                bean);
    }

    public Object arc_contextualInstance() {
        return arc$delegate();
    }

    public InjectableBean arc_bean() {
        return bean;
    }

    @Override
    public CommandLine picocliCommandLine(io.quarkus.picocli.runtime.PicocliCommandLineFactory factory) {
        // The superclass body only runs when bean is null, which can happen only during superclass
        // construction.
        return bean != null ? arc$delegate().picocliCommandLine(factory)
                : super.picocliCommandLine(factory);
    }

    @Override
    public IFactory picocliFactory() {
        return bean != null ? arc$delegate().picocliFactory() : super.picocliFactory();
    }

    @Override
    public java.lang.String toString() {
        return bean != null ? arc$delegate().toString() : super.toString();
    }

    @Override
    public ParseResult picocliParseResult(CommandLine commandLine, String[] args) {
        return bean != null ? arc$delegate().picocliParseResult(commandLine, args)
                : super.picocliParseResult(commandLine, args);
    }

}
