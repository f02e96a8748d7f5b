// [lib] Stand-in for qd.a0_2 (= a debug check on the pager layout info, called for no result): plain: no app code reaches this role (only decompiled library internals would))
package qd

object a0_2 {
    @JvmStatic
    fun u(value: Any?) {}
}
