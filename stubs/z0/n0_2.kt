// [lib] Stand-in for z0.n0_2 (= Compose runtime's Invalidation: b = location in the slot table): plain: the real class is internal
package z0

class n0_2(@JvmField val b: Int)
