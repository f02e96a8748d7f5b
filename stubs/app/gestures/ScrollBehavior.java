// [lib] Stand-in for app.gestures.ScrollBehavior (a pager parameter type of LazyBinder/ContentBinder, not identified): plain interface.
package app.gestures;

public interface ScrollBehavior {
}
