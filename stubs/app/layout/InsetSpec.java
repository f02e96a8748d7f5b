// [lib] Stand-in for app.layout.InsetSpec (a pager parameter type of LazyBinder/ContentBinder, not identified): plain interface.
package app.layout;

public interface InsetSpec {
}
