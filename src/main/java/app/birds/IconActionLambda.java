/*
 * Adapts one of several icon or label renderers to a two-argument callback. invoke casts its first
 * argument to z0.h0_2, casts the stored item to the type its case expects, and forwards both with
 * the stored size and a value from z0.p_2.F. The second argument is never read, and each case
 * returns Unit.a. The class id is fixed at construction, so the item must match that case's cast
 * or invoke throws ClassCastException.
 */
package app.birds;

import app.chips.ChipIcons;
import app.lambdas.AppUtilsKt;
import aviation.trainer.quiz.QuizScreenKt;
import hg.y0_2;
import kotlin.jvm.functions.Function2;
import tc.Unit;

public final class IconActionLambda implements Function2 {
    // selects which composable invoke renders
    public final int $r8$classId;
    public final float size;
    public final Object item;

    /**
     * Serves ids 0 to 6, and the item must be the type cast in the matching case; for example, id
     * 5 needs a String and id 2 a HeadType.
     */
    public IconActionLambda(Object item, float size, int i, int i2) {
        this.$r8$classId = i2;
        this.item = item;
        this.size = size;
    }

    public IconActionLambda(float size, Enum entry, int i, int i2) {
        this.$r8$classId = i2;
        this.size = size;
        this.item = entry;
    }

    /**
     * Always sets class id 7, which no numbered case matches, so invoke takes the default branch
     * and hands the j1.e_2 icon to w0.g_2.b.
     */
    public IconActionLambda(float size, j1.e_2 icon, int i) {
        this.$r8$classId = 7;
        // value unused; the read initializes w0.g_2
        float defaultSize = w0.g_2.a;
        this.size = size;
        this.item = icon;
    }

    @Override // jd.Function2
    public final Object invoke(Object obj, Object obj2) {
        switch (this.$r8$classId) {
            case 0: {
                z0.h0_2 composer = (z0.h0_2) obj;
                // Cases 0 to 4 pass size before the item, while cases 5 and 6 pass the item first,
                // so moving a case between groups means reordering its arguments.
                AppUtilsKt.renderStateBadge(this.size, (StateBadge) this.item, composer, z0.p_2.F(55));
                return Unit.a;
            }
            case 1: {
                z0.h0_2 composer = (z0.h0_2) obj;
                ChipIcons.renderAccentColor(this.size, (AccentColor) this.item, composer, z0.p_2.F(55));
                return Unit.a;
            }
            case 2: {
                z0.h0_2 composer = (z0.h0_2) obj;
                ChipIcons.renderHeadType(this.size, (HeadType) this.item, composer, z0.p_2.F(55));
                return Unit.a;
            }
            case 3: {
                z0.h0_2 composer = (z0.h0_2) obj;
                ChipIcons.renderQuizDatabase(this.size, (QuizDatabase) this.item, composer, z0.p_2.F(55));
                return Unit.a;
            }
            case 4: {
                z0.h0_2 composer = (z0.h0_2) obj;
                ChipIcons.renderPalColor(this.size, (PalColor) this.item, composer, z0.p_2.F(55));
                return Unit.a;
            }
            case 5: {
                z0.h0_2 composer = (z0.h0_2) obj;
                MapUtil.renderLabel((String) this.item, this.size, composer, z0.p_2.F(49));
                return Unit.a;
            }
            case 6: {
                z0.h0_2 composer = (z0.h0_2) obj;
                QuizScreenKt.renderTimerBar((y0_2) this.item, this.size, composer, z0.p_2.F(1));
                return Unit.a;
            }
            default: {
                // value unused; the read initializes w0.g_2
                float defaultSize = w0.g_2.a;
                z0.h0_2 composer = (z0.h0_2) obj;
                w0.g_2.b(this.size, (j1.e_2) this.item, composer, z0.p_2.F(391));
                return Unit.a;
            }
        }
    }
}
