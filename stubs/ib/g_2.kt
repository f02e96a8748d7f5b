// [lib] Stand-in for ib.g_2 (= a play-services pending result listener: a(result)): plain: no app code reaches this role (only decompiled library internals would))
package ib

interface g_2 {
    fun a(result: Any?)
}
