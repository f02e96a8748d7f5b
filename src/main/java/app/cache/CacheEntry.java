/*
 * Tracks one cache key's two data files, each with a clean path and a temporary ".tmp" path, plus
 * flags and a count of open snapshots. newSnapshot hands out a Snapshot only when the entry is
 * readable, has no active editor and is not committed, and only if every clean file still exists.
 * If a clean file is missing, the entry is removed from the store instead. Each Snapshot raises
 * lockCount, and Snapshot.close lowers it again.
 */
package app.cache;

import java.io.IOException;
import java.util.ArrayList;

import okio.Path;

public final class CacheEntry {
    public final StreamErrorHandler cache;
    public final String key;
    public final long[] lengths;
    public final ArrayList cleanFiles;
    public final ArrayList dirtyFiles;

    public boolean readable;
    public boolean committed;

    public Editor currentEditor;

    public int lockCount;

    public CacheEntry(StreamErrorHandler streamErrorHandler, String str) {
        this.cache = streamErrorHandler;
        this.key = str;
        // The entry always has exactly two slots, and the loop below builds the same number of
        // paths.
        this.lengths = new long[2];
        this.cleanFiles = new ArrayList(2);
        this.dirtyFiles = new ArrayList(2);
        // For key "k" this yields clean paths "k.0" and "k.1" and dirty paths "k.0.tmp" and
        // "k.1.tmp". setLength cuts the builder back to "k." before each pass.
        StringBuilder sb = new StringBuilder(str);
        sb.append('.');
        int length = sb.length();
        for (int i = 0; i < 2; i++) {
            sb.append(i);
            this.cleanFiles.add(streamErrorHandler.fileSystem.resolve(sb.toString()));
            sb.append(".tmp");
            this.dirtyFiles.add(streamErrorHandler.fileSystem.resolve(sb.toString()));
            sb.setLength(length);
        }
    }

    public final Snapshot newSnapshot() {
        if (this.readable && this.currentEditor == null && !this.committed) {
            int i = 0;
            while (true) {
                int i2 = this.cleanFiles.size();
                StreamErrorHandler streamErrorHandler = this.cache;
                if (i >= i2) {
                    // Every clean file exists here; the open-snapshot count rises and is lowered
                    // only by Snapshot.close.
                    this.lockCount++;
                    return new Snapshot(streamErrorHandler, this);
                }
                // A missing clean file makes the entry unusable, so it is dropped from the store
                // and no snapshot is returned.
                if (!streamErrorHandler.fileChecker.exists((Path) this.cleanFiles.get(i))) {
                    try {
                        // removeEntry can throw IOException without declaring it
                        if (false) {
                            throw (IOException) null;
                        }
                        streamErrorHandler.removeEntry(this);
                    } catch (IOException unused) {
                    }
                    return null;
                }
                i++;
            }
        }
        return null;
    }
}
