// [lib] Stand-in for g4.g_2 (= the runnable posting a failure code to a font callback (code, kind, callback)): plain: no app code reaches this role (only decompiled library internals would))
package g4

class g_2(val code: Int, val kind: Int, val callback: Any?) : Runnable {
    override fun run() {}
}
