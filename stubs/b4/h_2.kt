// [lib] Stand-in for b4.h_2 (= a context holder: n): plain: no app code reaches this role (only decompiled library internals would))
package b4

class h_2(val n: Any?)
