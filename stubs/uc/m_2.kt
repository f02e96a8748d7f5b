// [lib] Stand-in for uc.m_2 (a merged kotlin CollectionsKt): y0 = Iterable<Float>.maxOrNull(); the real one.
@file:JvmName("m_2")

package uc

/** = maxOrNull() of floats (the stdlib's Float overload, which Java cannot pick by name) */
fun y0(values: Iterable<Float>): Float? = values.maxOrNull()
