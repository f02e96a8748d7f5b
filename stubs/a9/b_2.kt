// [lib] Stand-in for a9.b_2 (a merged library lambda; kind 25 wraps the lazy layout's scroll-by lambda for its accessibility action; not identified): plain.
package a9

class b_2(val kind: Int, val block: Any)
