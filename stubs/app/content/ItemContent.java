// [lib] Stand-in for app.content.ItemContent (= a lazy layout interval's item composable, as a type): plain interface.
package app.content;

public interface ItemContent {
}
