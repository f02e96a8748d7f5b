/*
 * A draw-scope callback that works out one drifting particle's horizontal and vertical positions
 * and hands them to x and B. The horizontal position wraps across the width, and the vertical
 * position mixes a bob offset with a share of the height.
 */
package app.drifter;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class ParticleDrawer implements Function1 {
    public final float phaseOffset;
    public final DrifterSpec particle;
    public final float xSpread;
    public final float yFactor;
    public final float ySpread;

    public ParticleDrawer(DrifterSpec particle, float phaseOffset, float xSpread, float yFactor, float ySpread) {
        this.particle = particle;
        this.phaseOffset = phaseOffset;
        this.xSpread = xSpread;
        this.yFactor = yFactor;
        this.ySpread = ySpread;
    }

    @Override
    public final Object invoke(Object p1) {
        float xF;
        w1.l0_2 $this$draw = (w1.l0_2) p1;
        // D packs two float bit patterns: the high 32 bits are read as width and the low 32 bits
        // as height.
        float w = Float.intBitsToFloat((int) ($this$draw.D >> 32));
        float h = Float.intBitsToFloat((int) ($this$draw.D & 4294967295L));
        // A 100 px margin on each side keeps xF between -100 and w + 100. Example: w = 1000 and
        // seed plus phase = 1.25 gives fraction 0.25, so xF = 0.25 × 1200 − 100 = 200.
        float totalW = w + 200f;
        if (particle.direction > 0) {
            xF = ((particle.xSeed + phaseOffset) % 1f) * totalW - 100f;
        } else {
            // A non-positive direction mirrors the position. With the same numbers, xF = 1200 −
            // 300 − 100 = 800.
            xF = totalW - ((particle.xSeed + phaseOffset) % 1f) * totalW - 100f;
        }
        $this$draw.x(xSpread * 12f + xF);
        // (yFactor − 0.5) × 2 maps yFactor 0 to −bobAmp and 1 to +bobAmp. This is added to
        // yPercent of the height, plus ySpread × 8.
        $this$draw.B(ySpread * 8f + ((yFactor - 0.5f) * 2 * particle.bobAmp + h * particle.yPercent));
        return Unit.INSTANCE;
    }
}
