// [lib] Stand-in for m.j0_2 (= androidx.collection.MutableScatterSet-like holder, as a type): plain: no app code reaches this role (only decompiled library internals would))
package m

class j0_2
