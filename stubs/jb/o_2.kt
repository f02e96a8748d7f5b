// [lib] Stand-in for jb.o_2 (= PrepareIntegrityTokenRequest): plain.
package jb

class o_2
