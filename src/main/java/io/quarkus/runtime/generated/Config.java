package io.quarkus.runtime.generated;

import io.quarkus.runtime.LaunchMode;
import io.quarkus.runtime.configuration.ConfigInstantiator;
import io.quarkus.runtime.configuration.ConfigUtils;
import io.quarkus.runtime.configuration.QuarkusConfigFactory;
import io.quarkus.vertx.http.runtime.HttpHostConfigSource;
import io.smallrye.config.SmallRyeConfig;
import io.smallrye.config.SmallRyeConfigBuilder;

/**
 * Static config roots read by the startup tasks and the config beans; each field stays null until
 * {@link #createRunTimeConfig()} has run.
 */
public class Config {

    /**
     * Volatile, so roots written by createRunTimeConfig on one thread are visible to tasks and
     * beans reading them on another.
     */
    public static volatile io.quarkus.runtime.ThreadPoolConfig ThreadPoolConfig;
    public static volatile io.quarkus.vertx.core.runtime.config.VertxConfiguration VertxConfiguration;
    public static volatile io.quarkus.vertx.http.runtime.HttpConfiguration HttpConfiguration;
    public static volatile io.quarkus.runtime.LiveReloadConfig LiveReloadConfig;
    public static volatile io.quarkus.vertx.http.runtime.HttpBuildTimeConfig HttpBuildTimeConfig;
    public static volatile io.quarkus.runtime.shutdown.ShutdownConfig ShutdownConfig;
    public static volatile io.quarkus.picocli.runtime.PicocliConfiguration PicocliConfiguration;

    /**
     * Builds the run time config (application.properties, system properties, environment) and
     * installs it before the roots are read from it.
     */
    public static void createRunTimeConfig() {
        // Configured for the NORMAL launch mode.
        SmallRyeConfigBuilder builder = ConfigUtils.configBuilder(true, LaunchMode.NORMAL);
        // quarkus.http.host defaults to all interfaces, below every other source.
        builder.withSources(new HttpHostConfigSource(Integer.MIN_VALUE + 100));
        SmallRyeConfig config = builder.build();
        // Moving this after the handleObject calls would fill the roots from whatever config was
        // installed before.
        QuarkusConfigFactory.setConfig(config);
        // Roots are filled one at a time; if one throws, it and every later field keep their
        // previous value.
        ThreadPoolConfig = ConfigInstantiator.handleObject(io.quarkus.runtime.ThreadPoolConfig::new);
        VertxConfiguration = ConfigInstantiator.handleObject(io.quarkus.vertx.core.runtime.config.VertxConfiguration::new);
        HttpConfiguration = ConfigInstantiator.handleObject(io.quarkus.vertx.http.runtime.HttpConfiguration::new);
        LiveReloadConfig = ConfigInstantiator.handleObject(io.quarkus.runtime.LiveReloadConfig::new);
        HttpBuildTimeConfig = ConfigInstantiator.handleObject(io.quarkus.vertx.http.runtime.HttpBuildTimeConfig::new);
        ShutdownConfig = ConfigInstantiator.handleObject(io.quarkus.runtime.shutdown.ShutdownConfig::new);
        PicocliConfiguration = ConfigInstantiator.handleObject(io.quarkus.picocli.runtime.PicocliConfiguration::new);
    }
}
