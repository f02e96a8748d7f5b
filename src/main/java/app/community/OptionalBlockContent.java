/*
 * Shows the error-with-retry composable and keeps one retry action per composition slot. On the
 * first run the slot holds Empty.INSTANCE, so a RetryAction over the captured state flag is built
 * and stored. Later recompositions read that same object back instead of making a new one. The
 * variant only decides the number handed to RetryAction.
 */
package app.community;

import app.coroutines.MeasurePair;
import app.coroutines.RetryAction;
import app.ui.common.UiUtilsKt;
import jd.Brush;
import kotlin.jvm.functions.Function3;
import kotlin.Unit;
import z0.Composer;
import z0.Empty;
import z0.MutableFlag;

public final class OptionalBlockContent implements Function3 {
    // Selects which retry action is remembered.
    public final int variant;
    public final MutableFlag state;

    public OptionalBlockContent(MutableFlag mutableFlag, int i) {
        this.variant = i;
        this.state = mutableFlag;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        switch (this.variant) {
            case 0:
                int i = ((Integer) obj3).intValue();
                ((MeasurePair) obj).getClass();
                Composer composer = (Composer) obj2;
                // Flags with (i & 17) == 16 make the second argument false. A false result jumps
                // to the group end without reading or writing the remembered slot.
                if (composer.shouldExecute(i & 1, (i & 17) != 16)) {
                    Object rememberedValue = composer.rememberedValue();
                    if (rememberedValue == Empty.INSTANCE) {
                        rememberedValue = new RetryAction(this.state, 5);
                        composer.updateRememberedValue(rememberedValue);
                    }
                    // The remembered value is cast to Brush, so the stored RetryAction must be
                    // one, or this throws ClassCastException.
                    UiUtilsKt.ErrorRetry((Brush) rememberedValue, composer, 6);
                    break;
                } else {
                    composer.skipToGroupEnd();
                    break;
                }
            default:
                int i2 = ((Integer) obj3).intValue();
                ((MeasurePair) obj).getClass();
                Composer composer2 = (Composer) obj2;
                if (composer2.shouldExecute(i2 & 1, (i2 & 17) != 16)) {
                    Object rememberedValue2 = composer2.rememberedValue();
                    if (rememberedValue2 == Empty.INSTANCE) {
                        // Any variant other than 0 lands here and stores a RetryAction built with
                        // 11 instead of 5.
                        rememberedValue2 = new RetryAction(this.state, 11);
                        composer2.updateRememberedValue(rememberedValue2);
                    }
                    UiUtilsKt.ErrorRetry((Brush) rememberedValue2, composer2, 6);
                    break;
                } else {
                    composer2.skipToGroupEnd();
                    break;
                }
        }
        return Unit.INSTANCE;
    }
}
