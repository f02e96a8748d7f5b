// [lib] Stand-in for y9.e_2 (= datatransport's runtime built from a context and a clock): plain: no app code reaches this role (only decompiled library internals would))
package y9

class e_2(val context: android.content.Context, val clock: u.d_2)
