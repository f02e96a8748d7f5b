// [lib] Stand-in for app.saveable.SaverScope (= runtime-saveable SaverScope, as a type): plain interface with canBeSaved.
package app.saveable;

public interface SaverScope {
    boolean canBeSaved(Object value);
}
