/*
 * Two-argument function object that, when invoked with a Composer, passes its stored color and
 * width to ColorRenderer.render and returns Unit.
 */
package app.birds;

import kotlin.jvm.functions.Function2;
import kotlin.Unit;
import va.ColorRenderer;
import z0.Composer;
import z0.ComposerKt;

public final class ColorFillPainter implements Function2 {
    public final long color;
    public final float width;

    public ColorFillPainter(long color, float width, int flags) {
        this.color = color;
        this.width = width;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        ((Integer) changedArg).getClass();
        int _changed = ComposerKt.changedFlags(49);
        ColorRenderer.render(color, this.width, composer, _changed);
        return Unit.INSTANCE;
    }
}
