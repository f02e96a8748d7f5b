/*
 * Routes a two-argument invoke to one of two LoaderFillStyle calls by kind: 0 calls ProgressIcon
 * and any other value calls ProgressBadge. Both receive scale, filled, the first argument cast to
 * h0_2, changedFlags with its low bit set and passed through z0.p_2.F, and defaultFlags. The
 * second argument is never read.
 */
package app.birds;

import jd.p_2;
import tc.b0_2;
import z0.h0_2;

public final class FlagPainter implements p_2 {
    public final int kind;
    public final float scale;
    public final boolean filled;
    public final int changedFlags;
    public final int defaultFlags;

    public FlagPainter(float f, boolean z, int i, int i2, int i3) {
        this.kind = i3;
        this.scale = f;
        this.filled = z;
        this.changedFlags = i;
        this.defaultFlags = i2;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        int kind = this.kind;
        h0_2 composer = (h0_2) obj;
        switch (kind) {
            case 0:
                LoaderFillStyle.ProgressIcon(this.scale, this.filled, composer, z0.p_2.F(this.changedFlags | 1), this.defaultFlags);
                break;
            default:
                LoaderFillStyle.ProgressBadge(this.scale, this.filled, composer, z0.p_2.F(this.changedFlags | 1), this.defaultFlags);
                break;
        }
        return b0_2.a;
    }
}
