// [lib] Stand-in for x5.j_2 (= androidx.work.WorkerParameters.RuntimeExtras, as a type): plain: no app code reaches this role (only decompiled library internals would))
package x5

class j_2
