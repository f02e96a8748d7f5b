// [lib] Stand-in for app.ui.PageContent (a pager parameter type of ContentBinder, not identified): plain interface.
package app.ui;

public interface PageContent {
}
