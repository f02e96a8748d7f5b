// [lib] Stand-in for xe.b_2 (= kotlin-reflect ClassId, as a type): plain: no app code reaches this role (only decompiled library internals would))
package xe

class b_2
