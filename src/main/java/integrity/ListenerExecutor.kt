package integrity

import java.util.concurrent.Executor

/** Runs Play Integrity task listeners on the thread that completes the task. */
object ListenerExecutor : Executor {
    override fun execute(command: Runnable) = command.run()
}
