/*
 * Captures the arguments of one UiHelpers.drawQuestionStatCard call and repeats that call with the
 * Composer it is given. The Integer argument is ignored.
 */
package ui.render;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import jd.a_2;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import aviation.trainer.ui.UiHelpers;

public final class RenderStep implements Function2<Composer, Integer, Unit> {
    public final boolean $bold;
    public final a_2 $brush;
    public final float $fontSize;
    public final int $maxLines;
    public final int $modifier;
    public final String $text;

    public RenderStep(String str, int i, float f, boolean z, a_2 brush, int i2) {
        this.$text = str;
        this.$maxLines = i;
        this.$fontSize = f;
        this.$bold = z;
        this.$brush = brush;
        this.$modifier = i2;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Unit invoke(Composer composer, Integer num) {
        // The stored int is ORed with 1 and passed through RecomposeScopeImplKt.updateChangedFlags
        // as the final argument; for example, a stored 6 becomes 7 before that call.
        UiHelpers.drawQuestionStatCard(this.$text, this.$maxLines, this.$fontSize, this.$bold, this.$brush, composer, RecomposeScopeImplKt.updateChangedFlags(this.$modifier | 1));
        return Unit.INSTANCE;
    }
}
