/*
 * Calls one of four LoaderAnimations functions with the stored value, the Composer passed as the
 * first argument, and flags derived from the stored mask. variant 0, 1 and 2 select drawSwinging,
 * drawInnerDot and drawRotating, and any other value selects drawHalfDot.
 */
package app.birds;

import kotlin.jvm.functions.Function2;
import kotlin.Unit;
import z0.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

public final class PalPartRenderer implements Function2 {
    public final int variant;
    public final float value;
    /**
     * Mask stored at construction time; every branch sets its bit 0 before updateChangedFlags
     * transforms it.
     */
    public final int changed;

    public PalPartRenderer(final float value, final int changed, final int variant) {
        this.variant = variant;
        this.value = value;
        this.changed = changed;
    }

    @Override
    public final Object invoke(final Object o, final Object o2) {
        final int variant = this.variant;
        final Composer composer = (Composer) o;
        switch (variant) {
            case 0: {
                // Each branch builds the flags the same way, so the branches differ only in the
                // function they call.
                final int flags = RecomposeScopeImplKt.updateChangedFlags(this.changed | 0x1);
                LoaderAnimations.drawSwinging(this.value, composer, flags);
                break;
            }
            case 1: {
                final int flags = RecomposeScopeImplKt.updateChangedFlags(this.changed | 0x1);
                LoaderAnimations.drawInnerDot(this.value, composer, flags);
                break;
            }
            case 2: {
                final int flags = RecomposeScopeImplKt.updateChangedFlags(this.changed | 0x1);
                LoaderAnimations.drawRotating(this.value, composer, flags);
                break;
            }
            default: {
                final int flags = RecomposeScopeImplKt.updateChangedFlags(this.changed | 0x1);
                LoaderAnimations.drawHalfDot(this.value, composer, flags);
                break;
            }
        }
        return Unit.INSTANCE;
    }
}
