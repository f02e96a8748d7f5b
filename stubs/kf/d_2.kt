// [lib] Stand-in for kf.d_2 (= kotlin-reflect ClassData, as a type): plain: no app code reaches this role (only decompiled library internals would))
package kf

interface d_2
