// [lib] Stand-in for app.modifier.Alignment (a pager parameter type of LazyBinder, not identified): plain interface.
package app.modifier;

public interface Alignment {
}
