// [lib] Stand-in for app.dispatch.PagerScrollLambda (foundation's lazy-layout semantics lambdas: kinds 0/1 the scroll-axis value and max value, kind 2 scroll-by): plain: only PagerSemanticsNode builds them and nothing builds that node.
package app.dispatch

class PagerScrollLambda(val node: PagerSemanticsNode, val kind: Int)
