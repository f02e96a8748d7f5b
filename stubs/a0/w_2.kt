// [lib] Stand-in for a0.w_2 (a library entry sorted by its field a, SortingComparator kind 1; not identified): plain: only decompiled library internals would build one
package a0

class w_2(@JvmField val a: Int)
