// [lib] Stand-in for l2.c_2 (= a sized collection holder, as a type): plain: no app code reaches this role (only decompiled library internals would))
package l2

class c_2(val capacity: Int)
