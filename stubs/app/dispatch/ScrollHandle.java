// [lib] Stand-in for app.dispatch.ScrollHandle (the pager state a scroll position belongs to, as a type; not identified exactly): plain.
package app.dispatch;

public class ScrollHandle {
}
