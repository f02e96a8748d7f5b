// [lib] Stand-in for x9.i_2 (= datatransport TransportContext: backendName, extras, priority): plain: datatransport is not in the build and no app code reaches it.
package x9

class i_2(val backendName: String, val extras: ByteArray?, val priority: u9.c_2)
