/*
 * Forwards the stored label and text size to Gauges.drawTextLabel, with the first argument cast to
 * h0_2 and changedFlags passed through z0.p_2.F after its low bit is set. The second argument is
 * never read.
 */
package app.birds;

import gauges.Gauges;
import jd.p_2;
import tc.b0_2;
import z0.h0_2;

public final class TextLabelPainter implements p_2 {
    public final String label;
    public final float textSize;
    public final int changedFlags;

    public TextLabelPainter(String label, float textSize, int changedFlags) {
        this.label = label;
        this.textSize = textSize;
        this.changedFlags = changedFlags;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        h0_2 composer = (h0_2) obj;
        Gauges.drawTextLabel(this.label, this.textSize, composer, z0.p_2.F(this.changedFlags | 1));
        return b0_2.a;
    }
}
