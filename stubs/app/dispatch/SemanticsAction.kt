// [lib] Stand-in for app.dispatch.SemanticsAction (foundation's lazy-layout semantics lambdas: kind 0 index-for-key, kind 1 the page action): plain: only PagerSemanticsNode builds them and nothing builds that node.
package app.dispatch

class SemanticsAction(val node: PagerSemanticsNode, val kind: Int)
