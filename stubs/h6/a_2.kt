// [lib] Stand-in for h6.a_2 (= androidx.work.impl.utils.taskexecutor.TaskExecutor: a serial executor): plain, runs on the caller's thread)
package h6

class a_2 {
    val a: java.util.concurrent.Executor = java.util.concurrent.Executor { it.run() }
}
