/*
 * Creates, in the constructor only, a main-thread Handler, a runner, an executor-backed dispatcher
 * and a coroutine scope, and exposes them as final fields.
 */
package dispatch;

import android.os.Handler;
import android.os.Looper;

import d5.QuizDatabase;

import eg.CoroutineBuilders;
import eg.ScopeHolder;

import fb.MainRunnable;

import java.util.concurrent.ExecutorService;

public final class MainDispatcher {
    public final QuizDatabase dispatcher;
    public final Handler mainHandler;
    public final MainRunnable mainRunner;
    public final ScopeHolder coroutineScope;

    public MainDispatcher(ExecutorService executor) {
        this.mainHandler = new Handler(Looper.getMainLooper());
        // mainRunner receives this before dispatcher and coroutineScope are assigned, so both are
        // still null if it reads them during construction.
        this.mainRunner = new MainRunnable(1, this);
        this.dispatcher = new QuizDatabase(executor, 1);
        // Must run after the dispatcher assignment, since the scope is built from it.
        this.coroutineScope = CoroutineBuilders.fromExecutor(this.dispatcher);
    }
}
