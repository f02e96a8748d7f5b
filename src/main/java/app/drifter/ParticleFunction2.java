/*
 * Wraps one of two composable calls as a Function2, chosen by which constructor was used. Kind 0
 * calls SkyAtmosphere.SensorView and kind 1 calls h0.c_2.b, both with the stored size and p1.q_2
 * value.
 */
package app.drifter;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class ParticleFunction2 implements Function2 {
    public final int size;
    public final p1.q_2 state;
    public final int kind;

    @Override
    public final Object invoke(Object object1, Object object2) {
        int idx = this.kind;
        z0.h0_2 $composer = (z0.h0_2) object1;
        switch (idx) {
            case 0:
                SkyAtmosphere.SensorView(this.size, z0.p_2.F(1), this.state, $composer);
                break;
            default:
                h0.c_2.b(z0.p_2.F(1), this.size, this.state, $composer);
                break;
        }
        return Unit.INSTANCE;
    }

    /**
     * This constructor selects kind 0 and takes the size from its first argument.
     */
    public ParticleFunction2(int i, p1.q_2 modifier, int i2) {
        this.kind = 0;
        this.size = i;
        this.state = modifier;
    }

    /**
     * This constructor selects kind 1 and takes the size from its third argument.
     */
    public ParticleFunction2(p1.q_2 modifier, int i, int i2) {
        this.kind = 1;
        this.size = i2;
        this.state = modifier;
    }
}
