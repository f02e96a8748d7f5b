// [lib] Stand-in for links.EndMarker (= kotlinx.collections.immutable's internal EndOfChain object): plain.
package links;

public final class EndMarker {
    public static final EndMarker INSTANCE = new EndMarker();

    private EndMarker() {
    }
}
