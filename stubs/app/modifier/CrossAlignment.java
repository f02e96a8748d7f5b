// [lib] Stand-in for app.modifier.CrossAlignment (a pager parameter type of ContentBinder, not identified): plain interface.
package app.modifier;

public interface CrossAlignment {
}
