// [lib] Stand-in for timing.Track (a named animation track of SourceTargetPair, built from its label; not identified): plain.
package timing;

public final class Track {
    public final String label;

    public Track(String label) {
        this.label = label;
    }
}
