// [lib] Stand-in for app.dispatch.Item (a renamed library item with an index, sorted by SortingComparator kind 0; not identified): plain: only decompiled library internals would build one
package app.dispatch

class Item(val index: Int)
