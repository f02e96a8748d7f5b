// [lib] Stand-in for app.graph.NodeChains (of = NavDestination.hierarchy): hands on to the real hierarchy, each destination boxed.
package app.graph

import androidx.navigation.NavDestination
import androidx.navigation.NavDestination.Companion.hierarchy
import app.nav.RouteNode

object NodeChains {
    @JvmStatic
    fun of(node: RouteNode): Sequence<RouteNode> = node.real.hierarchy.map { RouteNode(it as NavDestination) }
}
