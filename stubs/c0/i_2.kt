// [lib] Stand-in for c0.i_2 (= androidx.compose.foundation.pager.PageInfo: j offset): plain: no app code reaches this role (only decompiled library internals would))
package c0

class i_2(val j: Int)
