// [lib] Stand-in for ca.a_2 (= the WorkLauncher startWork runnable (launcher, token, extras, kind)): plain: no app code reaches this role (only decompiled library internals would))
package ca

class a_2(val launcher: Any?, val token: Any?, val extras: Any?, val kind: Int) : Runnable {
    override fun run() {}
}
