// [lib] Stand-in for app.ui.FocusParams (a pager parameter type of LazyBinder, not identified): plain interface.
package app.ui;

public interface FocusParams {
}
