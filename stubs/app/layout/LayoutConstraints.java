// [lib] Stand-in for app.layout.LayoutConstraints (a layout-constraint value a pager's parent data keeps; not identified): plain.
package app.layout;

public final class LayoutConstraints {
}
