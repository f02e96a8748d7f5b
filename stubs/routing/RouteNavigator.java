// [lib] Stand-in for routing.RouteNavigator (a navigator NavController builds inside a library lambda no app path reaches): plain.
package routing;

public final class RouteNavigator {
}
