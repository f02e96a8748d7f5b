// [lib] Stand-in for oa.d_2 (= a play-services ApiException(status)): plain: no app code reaches this role (only decompiled library internals would))
package oa

class d_2(val status: Any?) : Exception()
