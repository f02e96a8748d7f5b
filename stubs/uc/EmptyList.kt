// [lib] Stand-in for uc.EmptyList (= kotlin.collections.EmptyList, static INSTANCE): the real empty list.
package uc

object EmptyList : List<Any?> by emptyList()
