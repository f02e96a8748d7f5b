// [lib] Stand-in for y5.c_2 (= androidx.work.impl.Processor, as a type): plain: no app code reaches this role (only decompiled library internals would))
package y5

class c_2
