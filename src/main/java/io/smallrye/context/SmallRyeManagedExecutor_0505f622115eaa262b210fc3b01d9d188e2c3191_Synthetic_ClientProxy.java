/*
 * Client proxy for the application scoped SmallRyeManagedExecutor bean. It extends the executor
 * class so it fits where that type is injected. Each overridden method, from the ExecutorService
 * calls through the completion stage factories to the SmallRye accessors, looks up the current
 * contextual instance through the captured context and calls the same method there. Every proxy of
 * this bean therefore acts on the executor held by that context.
 */
package io.smallrye.context;

import io.quarkus.arc.Arc;
import io.quarkus.arc.ClientProxy;
import io.quarkus.arc.InjectableBean;
import io.quarkus.arc.impl.ClientProxies;
import io.smallrye.context.impl.ThreadContextProviderPlan;

import java.util.Collection;
import java.util.List;
import java.util.concurrent.Callable;
import java.util.concurrent.CompletableFuture;
import java.util.concurrent.CompletionStage;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.Future;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.TimeoutException;
import java.util.function.Supplier;

public class SmallRyeManagedExecutor_0505f622115eaa262b210fc3b01d9d188e2c3191_Synthetic_ClientProxy
        extends SmallRyeManagedExecutor implements ClientProxy {

    /**
     * Final and assigned after the super call, so it reads null only inside the superclass
     * constructor; every method tests it for that case.
     */
    private final SmallRyeManagedExecutor_0505f622115eaa262b210fc3b01d9d188e2c3191_Synthetic_Bean bean;
    private final io.quarkus.arc.InjectableContext context;

    /**
     * Captures the active application context at construction time; the superclass fields are
     * never used, since every call goes to the contextual instance.
     */
    public SmallRyeManagedExecutor_0505f622115eaa262b210fc3b01d9d188e2c3191_Synthetic_ClientProxy(
            SmallRyeManagedExecutor_0505f622115eaa262b210fc3b01d9d188e2c3191_Synthetic_Bean bean) {
        super(-1, -1, null, null, null);
        this.bean = bean;
        // The context is fetched once from the running container and reused for every call.
        this.context = Arc.container().getActiveContext(bean.getScope());
    }

    /**
     * Resolves the contextual instance per call, creating it from the runtime supplier on first use.
     */
    private SmallRyeManagedExecutor arc$delegate() {
        return (SmallRyeManagedExecutor) ClientProxies.getApplicationScopedDelegate(context, bean);
    }

    public Object arc_contextualInstance() {
        // Resolves anew on each call, so it returns whatever instance the context holds now rather
        // than a cached one.
        return arc$delegate();
    }

    /**
     * Returns the bean given at construction, without touching the context.
     */
    public InjectableBean arc_bean() {
        return bean;
    }

    @Override
    public void shutdown() {
        // A null bean means the call happened during superclass construction.
        if (bean != null) {
            arc$delegate().shutdown();
        } else {
            super.shutdown();
        }
    }

    @Override
    public List<Runnable> shutdownNow() {
        // Shutting down through the proxy stops the shared contextual executor, which every other
        // injection point of the bean also uses.
        return bean != null ? arc$delegate().shutdownNow() : super.shutdownNow();
    }

    @Override
    public boolean isShutdown() {
        return bean != null ? arc$delegate().isShutdown() : super.isShutdown();
    }

    @Override
    public boolean isTerminated() {
        return bean != null ? arc$delegate().isTerminated() : super.isTerminated();
    }

    @Override
    public boolean awaitTermination(long timeout, TimeUnit unit) throws InterruptedException {
        // The wait happens on the delegate; an InterruptedException reaches the caller unchanged.
        return bean != null ? arc$delegate().awaitTermination(timeout, unit) : super.awaitTermination(timeout, unit);
    }

    @Override
    public <T> Future<T> submit(Callable<T> task) {
        // The task is submitted to the delegate, not to the executor state the superclass
        // constructor set up.
        return bean != null ? arc$delegate().submit(task) : super.submit(task);
    }

    @Override
    public <T> Future<T> submit(Runnable task, T result) {
        return bean != null ? arc$delegate().submit(task, result) : super.submit(task, result);
    }

    @Override
    public Future<?> submit(Runnable task) {
        return bean != null ? arc$delegate().submit(task) : super.submit(task);
    }

    @Override
    public <T> List<Future<T>> invokeAll(Collection<? extends Callable<T>> tasks) throws InterruptedException {
        return bean != null ? arc$delegate().invokeAll(tasks) : super.invokeAll(tasks);
    }

    @Override
    public <T> List<Future<T>> invokeAll(Collection<? extends Callable<T>> tasks, long timeout, TimeUnit unit)
            throws InterruptedException {
        // Timed variants pass timeout and unit unchanged, so the limit is enforced by the
        // delegate.
        return bean != null ? arc$delegate().invokeAll(tasks, timeout, unit) : super.invokeAll(tasks, timeout, unit);
    }

    @Override
    public <T> T invokeAny(Collection<? extends Callable<T>> tasks) throws InterruptedException, ExecutionException {
        return bean != null ? arc$delegate().invokeAny(tasks) : super.invokeAny(tasks);
    }

    @Override
    public <T> T invokeAny(Collection<? extends Callable<T>> tasks, long timeout, TimeUnit unit)
            throws InterruptedException, ExecutionException, TimeoutException {
        return bean != null ? arc$delegate().invokeAny(tasks, timeout, unit) : super.invokeAny(tasks, timeout, unit);
    }

    @Override
    public void execute(Runnable command) {
        // Void methods use an if and else instead of the conditional expression, with the same
        // null test.
        if (bean != null) {
            arc$delegate().execute(command);
        } else {
            super.execute(command);
        }
    }

    @Override
    public <U> CompletableFuture<U> completedFuture(U value) {
        // Futures and stages from these factories come from the delegate, so they belong to the
        // delegate rather than to the proxy.
        return bean != null ? arc$delegate().completedFuture(value) : super.completedFuture(value);
    }

    @Override
    public <U> CompletionStage<U> completedStage(U value) {
        return bean != null ? arc$delegate().completedStage(value) : super.completedStage(value);
    }

    @Override
    public <U> CompletableFuture<U> failedFuture(Throwable ex) {
        return bean != null ? arc$delegate().failedFuture(ex) : super.failedFuture(ex);
    }

    @Override
    public <U> CompletionStage<U> failedStage(Throwable ex) {
        return bean != null ? arc$delegate().failedStage(ex) : super.failedStage(ex);
    }

    @Override
    public CompletableFuture<Void> runAsync(Runnable runnable) {
        return bean != null ? arc$delegate().runAsync(runnable) : super.runAsync(runnable);
    }

    @Override
    public <U> CompletableFuture<U> supplyAsync(Supplier<U> supplier) {
        return bean != null ? arc$delegate().supplyAsync(supplier) : super.supplyAsync(supplier);
    }

    @Override
    public <U> CompletableFuture<U> newIncompleteFuture() {
        return bean != null ? arc$delegate().newIncompleteFuture() : super.newIncompleteFuture();
    }

    @Override
    public java.lang.String toString() {
        // Even printing the proxy resolves the contextual instance, creating it if the context has
        // none yet.
        return bean != null ? arc$delegate().toString() : super.toString();
    }

    @Override
    public ThreadContextProviderPlan getThreadContextProviderPlan() {
        // The plan, limits and injection point name all come from the delegate; the values passed
        // to super in the constructor are not read while bean is set.
        return bean != null ? arc$delegate().getThreadContextProviderPlan() : super.getThreadContextProviderPlan();
    }

    @Override
    public int getMaxAsync() {
        return bean != null ? arc$delegate().getMaxAsync() : super.getMaxAsync();
    }

    @Override
    public int getMaxQueued() {
        return bean != null ? arc$delegate().getMaxQueued() : super.getMaxQueued();
    }

    @Override
    public String getInjectionPointName() {
        return bean != null ? arc$delegate().getInjectionPointName() : super.getInjectionPointName();
    }

    @Override
    public <T> CompletableFuture<T> copy(CompletableFuture<T> stage) {
        // Each copy overload forwards to the delegate's matching overload, chosen by the static
        // type of the argument.
        return bean != null ? arc$delegate().copy(stage) : super.copy(stage);
    }

    @Override
    public <T> CompletionStage<T> copy(CompletionStage<T> stage) {
        return bean != null ? arc$delegate().copy(stage) : super.copy(stage);
    }

    @Override
    public SmallRyeThreadContext getThreadContext() {
        // Returns the delegate's thread context, not one tied to the proxy.
        return bean != null ? arc$delegate().getThreadContext() : super.getThreadContext();
    }

}
