package app.drifter;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import java.util.List;

/**
 * The restart lambda of ParticleViewKt.ParticleField: reruns it with the same arguments and the
 * caller's flags (kind 0 is registered on the early return for a null container, kind 1 at the end;
 * both rerun it alike).
 */
public final class ServiceHost implements Function2 {
    public final Object container;
    public final List palette;
    public final int include;
    public final int animate;
    public final int force;
    public final int kind;

    public ServiceHost(Object container, List palette, int include, int animate, int force, int kind) {
        this.container = container;
        this.palette = palette;
        this.include = include;
        this.animate = animate;
        this.force = force;
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object composer, Object changed) {
        ((Number) changed).intValue();
        ParticleViewKt.ParticleField(this.container, this.palette, this.include, this.animate, (z0.h0_2) composer, z0.p_2.F(this.force | 1));
        return Unit.INSTANCE;
    }
}
