// [lib] Stand-in for g6.k_2 (= androidx.work.impl.utils.StopWorkRunnable (processor, token, stopInForeground, reason)): plain: no app code reaches this role (only decompiled library internals would))
package g6

class k_2(val processor: Any?, val token: Any?, val stopInForeground: Boolean, val reason: Int) : Runnable {
    override fun run() {}
}
