/*
 * Starts a fresh application in the same process for each test, configured only through system
 * properties, and checks the running result. The checks cover HTTP behaviour (404, CORS preflight,
 * graceful shutdown), shutdown logging, picocli parsing, the ManagedExecutor bean and the Mutiny
 * Vertx bean. The start helper sets the application field that the AfterEach method closes, so
 * every test calls start first.
 */
package io.quarkus.runner;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertThrows;
import static org.junit.jupiter.api.Assertions.assertTrue;

import io.quarkus.arc.Arc;
import io.quarkus.arc.runtime.ArcRecorder;
import io.quarkus.picocli.runtime.PicocliCommandLineProducer;
import io.quarkus.runtime.generated.Config;
import io.quarkus.vertx.core.runtime.VertxCoreRecorder;
import io.vertx.ext.web.Router;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;
import java.net.URI;
import java.net.http.HttpClient;
import java.net.http.HttpRequest;
import java.net.http.HttpResponse;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.CompletableFuture;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;
import java.util.function.Supplier;
import java.util.logging.Handler;
import java.util.logging.LogRecord;
import java.util.logging.Logger;

import org.eclipse.microprofile.context.ManagedExecutor;
import org.junit.jupiter.api.AfterEach;
import org.junit.jupiter.api.Test;

import picocli.CommandLine;
import picocli.CommandLine.ParseResult;

/**
 * Starts the application in process, as Quarkus.run does, on a free port.
 */
class ApplicationImplTest {

    private final HttpClient client = HttpClient.newHttpClient();
    private ApplicationImpl application;

    private String start(String... settings) {
        // Port 0 asks for any free port, and the URL below reads the property again after start,
        // so it depends on the started server writing its bound port back into it.
        System.setProperty("quarkus.http.port", "0");
        // Settings come as key, value pairs; for example ("quarkus.http.cors", "true") sets one
        // property, and an odd count fails with ArrayIndexOutOfBoundsException at the last key.
        for (int i = 0; i < settings.length; i += 2) {
            System.setProperty(settings[i], settings[i + 1]);
        }
        application = new ApplicationImpl();
        application.start(new String[0]);
        return "http://localhost:" + System.getProperty("quarkus.http.port");
    }

    @AfterEach
    void stop() {
        application.close();
        // Only the properties that these tests set are cleared, so none carries over into the next
        // test.
        System.clearProperty("quarkus.http.port");
        System.clearProperty("quarkus.http.cors");
        System.clearProperty("quarkus.shutdown.timeout");
    }

    private HttpResponse<String> send(HttpRequest.Builder request) throws Exception {
        return client.send(request.build(), HttpResponse.BodyHandlers.ofString());
    }

    @Test
    void servesNotFoundOnAllInterfaces() throws Exception {
        String url = start();
        HttpResponse<String> response = send(HttpRequest.newBuilder(URI.create(url + "/anything")));
        assertEquals(404, response.statusCode());
        assertTrue(response.body().contains("Resource not found"));
        // The 404 alone does not show which interface is bound, so the configured host value is
        // asserted as well.
        assertEquals("0.0.0.0", Config.HttpConfiguration.host);
    }

    @Test
    void corsPreflightIsAnswered() throws Exception {
        String url = start("quarkus.http.cors", "true");
        HttpResponse<String> response = send(HttpRequest.newBuilder(URI.create(url + "/anything"))
                .method("OPTIONS", HttpRequest.BodyPublishers.noBody())
                .header("Origin", "http://example.org")
                .header("Access-Control-Request-Method", "GET"));
        assertEquals(200, response.statusCode());
        assertEquals("http://example.org", response.headers().firstValue("access-control-allow-origin").orElse(null));
    }

    @Test
    void gracefulShutdownFinishesRequestsAndRefusesNewOnes() throws Exception {
        String url = start("quarkus.shutdown.timeout", "10s");
        // The Router is taken from the supplier that startup stored in ArcRecorder.supplierMap, so
        // a route added here is served by the running server.
        Router router = (Router) ((Supplier<?>) ArcRecorder.supplierMap
                .get("io_vertx_ext_web_Router_97d170e1550eee4afc0af065b78cda302a97674c")).get();
        CompletableFuture<Void> arrived = new CompletableFuture<>();
        router.route("/slow").handler(rc -> {
            arrived.complete(null);
            // The reply is held back for one second so that the request is still in flight when
            // shutdown begins.
            rc.vertx().setTimer(1000, id -> rc.response().end("done"));
        });
        CompletableFuture<HttpResponse<String>> slow = client.sendAsync(
                HttpRequest.newBuilder(URI.create(url + "/slow")).build(), HttpResponse.BodyHandlers.ofString());
        // Waiting until the handler has run makes sure stop starts only after the slow request was
        // accepted.
        arrived.get();
        // stop runs on its own thread because it waits for in-flight requests, and that would
        // block the checks below.
        Thread stopping = new Thread(application::stop);
        stopping.start();
        // The pause gives stop time to begin refusing work before the new request is sent.
        Thread.sleep(300);
        HttpResponse<String> refused = send(HttpRequest.newBuilder(URI.create(url + "/anything")));
        assertEquals(503, refused.statusCode());
        // Even though new requests get 503, the request already in flight still completes with its
        // body.
        assertEquals("done", slow.get().body());
        stopping.join();
    }

    @Test
    void stopWithoutTimeoutLogsNoFailure() {
        start();
        List<LogRecord> records = new ArrayList<>();
        Handler handler = new Handler() {
            public void publish(LogRecord record) {
                records.add(record);
            }

            public void flush() {
            }

            public void close() {
            }
        };
        Logger logger = Logger.getLogger("io.quarkus.runtime.shutdown.ShutdownRecorder");
        // Records from the shutdown logger are collected while stop runs, and the handler is
        // removed in finally so that it does not stay attached to the global logger.
        logger.addHandler(handler);
        try {
            application.stop();
        } finally {
            logger.removeHandler(handler);
        }
        // The message supplier runs only when the assertion fails, so get(0) is read only when a
        // record exists.
        assertTrue(records.isEmpty(), () -> records.get(0).getMessage());
    }

    @Test
    void parseResultRunsNothing() {
        start();
        PrintStream out = System.out;
        ByteArrayOutputStream captured = new ByteArrayOutputStream();
        // Standard output is captured to prove that parsing alone does not run the subcommand,
        // which would print a completion script.
        System.setOut(new PrintStream(captured, true));
        ParseResult result;
        try {
            CommandLine commandLine = Arc.container().instance(CommandLine.class).get();
            result = Arc.container().instance(PicocliCommandLineProducer.class).get()
                    .picocliParseResult(commandLine, new String[] { "generate-completion" });
        } finally {
            System.setOut(out);
        }
        assertEquals("generate-completion", result.subcommand().commandSpec().name());
        assertFalse(result.isUsageHelpRequested());
        assertEquals(0, captured.size());
    }

    @Test
    void managedExecutorRunsTasksOnTheApplicationExecutor() throws Exception {
        start();
        ManagedExecutor executor = Arc.container().instance(ManagedExecutor.class).get();
        // Two lookups returning the same object show that the executor bean is shared and not
        // created per lookup.
        assertSame(executor, Arc.container().instance(ManagedExecutor.class).get());
        assertEquals(42, executor.supplyAsync(() -> 42).get());
        assertTrue(executor.supplyAsync(() -> Thread.currentThread().getName()).get().startsWith("executor-thread-"));
        // The latch counts three tasks, one for each submission style, and execute returns no
        // future, so await waits for that task.
        CountDownLatch ran = new CountDownLatch(3);
        executor.runAsync(ran::countDown).get();
        executor.execute(ran::countDown);
        executor.submit(ran::countDown).get();
        assertTrue(ran.await(5, TimeUnit.SECONDS));
    }

    @Test
    void managedExecutorRefusesShutdown() {
        start();
        ManagedExecutor executor = Arc.container().instance(ManagedExecutor.class).get();
        assertThrows(IllegalStateException.class, executor::shutdown);
        assertThrows(IllegalStateException.class, executor::shutdownNow);
    }

    @Test
    void mutinyVertxWrapsTheRunningVertx() throws Exception {
        start();
        io.vertx.mutiny.core.Vertx vertx = Arc.container().instance(io.vertx.mutiny.core.Vertx.class).get();
        assertSame(vertx, Arc.container().instance(io.vertx.mutiny.core.Vertx.class).get());
        // The Mutiny wrapper must delegate to the same core Vertx that the recorder started, not
        // to a second instance.
        assertSame(VertxCoreRecorder.getVertx().get(), vertx.getDelegate());
        CompletableFuture<Long> fired = new CompletableFuture<>();
        vertx.setTimer(10, fired::complete);
        fired.get(5, TimeUnit.SECONDS);
    }
}
