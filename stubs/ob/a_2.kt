// [lib] Stand-in for ob.a_2 (= the runnable posting a typeface to a font callback (callback, kind, typeface)): plain: no app code reaches this role (only decompiled library internals would))
package ob

class a_2(val callback: Any?, val kind: Int, val value: Any?) : Runnable {
    override fun run() {}
}
