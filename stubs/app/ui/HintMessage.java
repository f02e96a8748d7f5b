// [lib] Stand-in for app.ui.HintMessage (a pager parameter type of LazyBinder/ContentBinder, not identified): plain interface.
package app.ui;

public interface HintMessage {
}
