/*
 * Assembles the container's full bean list for the picocli command line, context propagation and
 * Vert.x beans. Beans that others depend on are held in locals and passed into their dependents'
 * constructors, so each must be built before its dependents. The list is then wrapped in a
 * Components with the other three arguments empty. Construction order and list order differ: the
 * command line factory is built before it is added, and the list order is what the Components
 * result carries.
 */
package io.quarkus.arc.setup;

import io.quarkus.arc.Components;
import io.quarkus.arc.ComponentsProvider;
import io.quarkus.arc.InjectableBean;
import io.quarkus.picocli.runtime.DefaultPicocliCommandLineFactory_Bean;
import io.quarkus.picocli.runtime.PicocliCommandLineProducer_Bean;
import io.quarkus.picocli.runtime.PicocliCommandLineProducer_ProducerMethod_picocliCommandLine_9215511af8bf79a5b9761758f9829960bca3fec0_Bean;
import io.quarkus.picocli.runtime.PicocliCommandLineProducer_ProducerMethod_picocliFactory_4eb72d87cca379e3d2cbbcde35856ed962ed6e88_Bean;
import io.quarkus.picocli.runtime.PicocliConfiguration_eed232da5c197cf2e3165ce1f1d6f53f4fd9ec0f_Synthetic_Bean;
import io.quarkus.smallrye.context.runtime.SmallRyeContextPropagationProvider_Bean;
import io.quarkus.smallrye.context.runtime.SmallRyeContextPropagationProvider_ProducerMethod_getAllThreadContext_0d3da77be245387df96ea59e1e2eb2f90ea374de_Bean;
import io.quarkus.vertx.runtime.VertxProducer_Bean;
import io.quarkus.vertx.runtime.VertxProducer_ProducerMethod_mutiny_d5befbd244a8a884fd08fff108d174c7e738c2d3_Bean;
import io.smallrye.context.SmallRyeManagedExecutor_0505f622115eaa262b210fc3b01d9d188e2c3191_Synthetic_Bean;
import io.vertx.core.Vertx_296a55e0d87fada9d3481b79a00d20789203e54a_Synthetic_Bean;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import picocli.AutoComplete_App_Bean;
import picocli.AutoComplete_GenerateCompletion_Bean;
import picocli.CommandLine_HelpCommand_Bean;

/**
 * Found by the container through META-INF/services; each bean is built once and handed, as its
 * own supplier, to the beans that inject it.
 */
public class Default_ComponentsProvider implements ComponentsProvider {

    /**
     * Builds new bean objects on every call, so calling it twice yields two separate sets that
     * share no objects.
     */
    @Override
    public Components getComponents() {
        List<InjectableBean<?>> beans = new ArrayList<>();
        // Kept in a local because both picocli producer method beans take it as their declaring
        // bean.
        PicocliCommandLineProducer_Bean producer = new PicocliCommandLineProducer_Bean();
        PicocliConfiguration_eed232da5c197cf2e3165ce1f1d6f53f4fd9ec0f_Synthetic_Bean configuration = new PicocliConfiguration_eed232da5c197cf2e3165ce1f1d6f53f4fd9ec0f_Synthetic_Bean();
        PicocliCommandLineProducer_ProducerMethod_picocliFactory_4eb72d87cca379e3d2cbbcde35856ed962ed6e88_Bean factory = new PicocliCommandLineProducer_ProducerMethod_picocliFactory_4eb72d87cca379e3d2cbbcde35856ed962ed6e88_Bean(
                producer);
        // The command line factory takes the configuration and the picocli factory, in that order.
        DefaultPicocliCommandLineFactory_Bean commandLineFactory = new DefaultPicocliCommandLineFactory_Bean(configuration,
                factory);
        beans.add(producer);
        beans.add(configuration);
        beans.add(factory);
        beans.add(commandLineFactory);
        // Takes the producer as its declaring bean and the command line factory built above, so it
        // can only be created after both.
        beans.add(new PicocliCommandLineProducer_ProducerMethod_picocliCommandLine_9215511af8bf79a5b9761758f9829960bca3fec0_Bean(
                producer, commandLineFactory));
        beans.add(new AutoComplete_App_Bean());
        beans.add(new AutoComplete_GenerateCompletion_Bean());
        beans.add(new CommandLine_HelpCommand_Bean());
        beans.add(new SmallRyeManagedExecutor_0505f622115eaa262b210fc3b01d9d188e2c3191_Synthetic_Bean());
        // The ThreadContext producer method bean below needs this same object as its declaring
        // bean supplier, so it is created and added first.
        SmallRyeContextPropagationProvider_Bean contextPropagationProvider = new SmallRyeContextPropagationProvider_Bean();
        beans.add(contextPropagationProvider);
        beans.add(new SmallRyeContextPropagationProvider_ProducerMethod_getAllThreadContext_0d3da77be245387df96ea59e1e2eb2f90ea374de_Bean(
                contextPropagationProvider));
        VertxProducer_Bean vertxProducer = new VertxProducer_Bean();
        Vertx_296a55e0d87fada9d3481b79a00d20789203e54a_Synthetic_Bean vertx = new Vertx_296a55e0d87fada9d3481b79a00d20789203e54a_Synthetic_Bean();
        beans.add(vertxProducer);
        beans.add(vertx);
        // The Mutiny producer takes both the VertxProducer bean and the Vertx synthetic bean, so
        // both locals must exist before this line.
        beans.add(new VertxProducer_ProducerMethod_mutiny_d5befbd244a8a884fd08fff108d174c7e738c2d3_Bean(vertxProducer, vertx));
        // The three empty arguments mean this provider contributes nothing besides the beans.
        return new Components(beans, Collections.emptyList(), Collections.emptyList(), Collections.emptyMap());
    }
}
