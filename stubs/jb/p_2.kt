// [lib] Stand-in for jb.p_2 (= StandardIntegrityTokenRequest(requestHash, verdictOptOut)): plain.
package jb

class p_2(val requestHash: String, val verdictOptOut: Set<*>)
