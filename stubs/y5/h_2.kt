// [lib] Stand-in for y5.h_2 (= androidx.work.impl.StartStopToken, as a type): plain: no app code reaches this role (only decompiled library internals would))
package y5

class h_2
