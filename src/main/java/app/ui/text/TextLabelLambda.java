/*
 * Restart closure for Labels.styledLabel: it keeps that call's text, modifier, color, font size
 * and flags, and replays the call when the composer invokes it.
 */
package app.ui.text;

import kotlin.Unit;

import kotlin.jvm.functions.Function2;

import runtime.Composer;
import runtime.ComposerKt;

import ui.Modifier2;

public final class TextLabelLambda implements Function2 {
    public final int $$changed;
    public final long $padding;
    public final long $size;
    public final String $text;
    public final Modifier2 $tint;

    public TextLabelLambda(String text, Modifier2 tint, long size, long padding, int changed) {
        this.$text = text;
        this.$tint = tint;
        this.$size = size;
        this.$padding = padding;
        this.$$changed = changed;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Integer) obj2).getClass();
        // $tint fills the modifier slot, $size the color and $padding the font size. OR-ing 1 into
        // the flags makes styledLabel skip its defaults step unless the defaults are invalid.
        Labels.styledLabel(this.$text, this.$tint, this.$size, this.$padding, composer, ComposerKt.updateChangedFlags(this.$$changed | 1));
        return Unit.INSTANCE;
    }
}
