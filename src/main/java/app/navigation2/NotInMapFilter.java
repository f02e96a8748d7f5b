/*
 * Predicate over navigation destinations that returns true when the destination's info id is not a
 * key in the store's entries map.
 */
package app.navigation2;

import kotlin.jvm.functions.Function1;

import s4.NavDestination;

// Liefert true, wenn der Schlüssel des Ziels nicht in der Map des Stores enthalten ist
public final class NotInMapFilter implements Function1 {
    public final int kind;
    public final DestinationStore store;

    public NotInMapFilter(DestinationStore store, int kind) {
        this.kind = kind;
        this.store = store;
    }

    @Override
    public final Object invoke(Object p0) {
        boolean b;
        int n = this.kind;
        // A non-NavDestination argument throws ClassCastException at this cast.
        NavDestination navDestination = (NavDestination) p0;
        // Both branches run the same lookup, so kind does not change the result. The containsKey
        // result is negated with ^ true and returned boxed as a Boolean.
        switch (n) {
            case 0:
                b = this.store.entries.containsKey(navDestination.info.id);
                break;
            default:
                b = this.store.entries.containsKey(navDestination.info.id);
                break;
        }
        return b ^ true;
    }
}
