/*
 * Stands in for the application scoped DefaultPicocliCommandLineFactory: each call looks up the
 * current contextual instance through the bean and its application context and forwards to it. The
 * proxy object itself holds no factory state.
 */
package io.quarkus.picocli.runtime;

import io.quarkus.arc.Arc;
import io.quarkus.arc.ClientProxy;
import io.quarkus.arc.InjectableBean;
import io.quarkus.arc.impl.ClientProxies;

import picocli.CommandLine;

public class DefaultPicocliCommandLineFactory_ClientProxy extends DefaultPicocliCommandLineFactory
        implements ClientProxy {

    private final DefaultPicocliCommandLineFactory_Bean bean;
    private final io.quarkus.arc.InjectableContext context;

    public DefaultPicocliCommandLineFactory_ClientProxy(DefaultPicocliCommandLineFactory_Bean bean) {
        // The proxy never uses the superclass fields, so the constructor arguments stay null.
        super(null, null, null);
        this.bean = bean;
        // The active application context is captured once at construction and reused for every
        // lookup.
        this.context = Arc.container().getActiveContext(bean.getScope());
    }

    /**
     * Fetches the real instance from the captured context, which creates it through the bean on
     * first access.
     */
    private DefaultPicocliCommandLineFactory arc$delegate() {
        return (DefaultPicocliCommandLineFactory) ClientProxies.getApplicationScopedDelegate(context,
                bean);
    }

    public Object arc_contextualInstance() {
        return arc$delegate();
    }

    public InjectableBean arc_bean() {
        return bean;
    }

    @Override
    public java.lang.String toString() {
        // bean is still null while the superclass constructor runs, so overridden calls made then
        // fall back to the superclass body.
        return bean != null ? arc$delegate().toString() : super.toString();
    }

    @Override
    public CommandLine create() {
        return bean != null ? arc$delegate().create() : super.create();
    }

}
