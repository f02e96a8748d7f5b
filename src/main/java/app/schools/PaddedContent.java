/*
 * Replays a SchoolUiKt.categoryIcon call with the stored school, size and flag ints whenever it is
 * invoked with a Composer and an int.
 */
package app.schools;

import kotlin.jvm.functions.Function2;
import kotlin.Unit;
import z0.Composer;
import z0.p_2;

public final class PaddedContent implements Function2 {
    public final int $$changed;
    public final int $$default;
    public final FlightSchool style;
    public final float size;

    public PaddedContent(FlightSchool flightSchool, float f, int i, int i2) {
        this.style = flightSchool;
        this.size = f;
        this.$$changed = i;
        this.$$default = i2;
    }

    @Override // jd.Function2
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Number) obj2).intValue();
        // The stored changed bits get their lowest bit set before going through p_2.F. For
        // example, 4 becomes 5, and 5 stays 5. $$default is passed on unchanged.
        int changedFlags = p_2.F(this.$$changed | 1);
        SchoolUiKt.categoryIcon(this.style, this.size, composer, changedFlags, this.$$default);
        return Unit.INSTANCE;
    }
}
