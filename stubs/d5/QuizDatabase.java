// [lib] Stand-in for d5.QuizDatabase (= WorkManager's SerialExecutorImpl(executor), the int an R8 kind): plain: only the decompiled WorkManagerTaskExecutor builds it.
package d5;

import java.util.concurrent.Executor;

public final class QuizDatabase {
    public final Executor executor;

    public QuizDatabase(Executor executor, int kind) {
        this.executor = executor;
    }
}
