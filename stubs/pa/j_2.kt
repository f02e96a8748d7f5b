// [lib] Stand-in for pa.j_2 (= an executor, as a type): plain: no app code reaches this role (only decompiled library internals would))
package pa

interface j_2 : java.util.concurrent.Executor
