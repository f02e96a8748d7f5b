// [lib] Stand-in for jb.l_2 (= StandardIntegrityToken; a = token()): plain.
package jb

class l_2(@JvmField val a: String?)
