// [lib] Stand-in for u.d_2 (= a clock, as a type): plain: no app code reaches this role (only decompiled library internals would))
package u

interface d_2
