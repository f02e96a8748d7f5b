/*
 * Closes its wrapped Snapshot when it is itself closed, so a snapshot can be used in
 * try-with-resources.
 */
package app.cache;

public final class SnapshotCloser implements AutoCloseable {
    public final Snapshot snapshot;

    public SnapshotCloser(Snapshot snapshot) {
        this.snapshot = snapshot;
    }

    @Override
    public final void close() {
        this.snapshot.close();
    }
}
