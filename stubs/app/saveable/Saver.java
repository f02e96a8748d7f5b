// [lib] Stand-in for app.saveable.Saver (= runtime-saveable Saver; its save takes the renamed SaverScope, so it can't extend the real one): plain interface with save and restore, reached only by the text-layout savers' library code.
package app.saveable;

public interface Saver {
    Object save(SaverScope scope, Object value);

    Object restore(Object value);
}
