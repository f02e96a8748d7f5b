// [lib] Stand-in for c0.b0_2 (= androidx.compose.foundation.pager.PagerSnapDistance, as a type): plain: no app code reaches this role (only decompiled library internals would))
package c0

interface b0_2
