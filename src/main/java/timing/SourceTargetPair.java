/*
 * Pairs two named Tracks with shared playback state and four long positions. Every instance starts
 * running and not stopped, with progress 0, elapsed 0 and speed 1.0. All four positions start at
 * -1.
 */
package timing;

import z0.d1_2;
import z0.f1_2;
import z0.h1_2;
import z0.p_2;

public final class SourceTargetPair
{
    public final Track source;
    public final Track target;
    public final h1_2 started;
    public final h1_2 stopped;
    public final d1_2 progress;
    public final f1_2 elapsed;
    public final d1_2 speed;
    public long sourceFrame;
    public long targetFrame;
    public long sourceIndex;
    public long targetIndex;
    
    public SourceTargetPair(final String s) {
        this.started = p_2.v(Boolean.TRUE);
        this.stopped = p_2.v(Boolean.FALSE);
        this.progress = new d1_2(0.0f);
        this.elapsed = new f1_2(0L);
        this.speed = new d1_2(1.0f);
        this.source = new Track(s.concat(" source"));
        // For a name such as "fade", the tracks are named "fade source" and "fade target"; a null
        // name makes concat throw NullPointerException.
        this.target = new Track(s.concat(" target"));
        // The int -1 widens to the long -1, so all four positions start at -1L.
        final int n = -1;
        this.sourceFrame = n;
        this.targetFrame = n;
        this.sourceIndex = n;
        this.targetIndex = n;
    }
}
