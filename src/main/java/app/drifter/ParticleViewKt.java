/*
 * ParticleField draws a ring of randomly placed particles around a container. It remembers a float
 * holder (offset) and a particle list, both rebuilt whenever the container changes. It starts a
 * CommunityHints effect keyed on the container and draws through r.n_2.a with a DispatchFunction.
 * A null container yields no drawing. Every exit registers a ServiceHost on the restart scope,
 * built from the current arguments.
 */
package app.drifter;

import java.util.ArrayList;
import java.util.List;

import kotlin.collections.EmptyList;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import y.r1_2;

import z0.p1_2;

public abstract class ParticleViewKt {

    /**
     * COLORS is the default palette, filled by the static block with six colors.
     */
    public static final List COLORS;

    public static final void ParticleField(Object container, List colorList, int include, int animate, z0.h0_2 $composer, int $force) {
        $composer.b0(-1180492290);
        // Bit 4 or 2 records whether h(container) reported a change; the other bits come from
        // $force and a fixed mask.
        int $dirty = $force | ($composer.h(container) ? 4 : 2) | 3472;
        int index = 0;
        List palette;
        p1_2 endRestartGroup;
        ServiceHost restart;
        if ($composer.S($dirty & 1, ($dirty & 1171) != 1170)) {
            $composer.X();
            // Caller values are kept only when bit 1 of $force is set and B() is false. Otherwise
            // colorList, include and animate are replaced by COLORS, 28 and 1100.
            if (($force & 1) != 0 && !$composer.B()) {
                $composer.V();
                palette = colorList;
            } else {
                palette = COLORS;
                include = 28;
                animate = 1100;
            }
            $composer.q();
            boolean z = $composer.f(container);
            Object value$iv = $composer.P();
            Object empty = z0.j_2.a;
            // The holder is recreated when the container changes or the slot is still empty, and
            // the new value is stored back with j0.
            if (z || value$iv == empty) {
                value$iv = p.d_2.a(0.0F);
                $composer.j0(value$iv);
            }
            p.c_2 offset = (p.c_2) value$iv;
            boolean z2 = $composer.f(container);
            Object list = $composer.P();
            if (z2 || list == empty) {
                // A null container stores an empty list, and the function returns early at the
                // next null check.
                if (container == null) {
                    list = EmptyList.INSTANCE;
                } else {
                    // Each particle's angle is index / include × 2π. Example: include 28 and index
                    // 7 give π/2. Distance is 200 + 200 × e(), stagger is (int)(80 × e()), and the
                    // color is drawn from the palette at random. include 0 gives an empty list; a
                    // negative include makes the ArrayList constructor throw.
                    ArrayList particles = new ArrayList<>(include);
                    for (; index < include; index++) {
                        nd.a_2 random = nd.e_2.o;
                        float distance = random.e() * 200.0F + 200.0F;
                        int stagger = (int) (random.e() * 80.0F);
                        long color = ((w1.s_2) palette.get(random.g(palette.size()))).a;
                        particles.add(new Particle((float) index / include * 2.0F * 3.1415927F, distance, stagger, color));
                    }
                    list = particles;
                }
                $composer.j0(list);
            }
            List particles2 = (List) list;
            boolean changed = $composer.h(container) | $composer.h(offset);
            Object effect = $composer.P();
            // The effect is rebuilt when the container or offset changes, then launched keyed on
            // the container only.
            if (changed || effect == empty) {
                effect = new CommunityHints(container, offset, animate, null);
                $composer.j0(effect);
            }
            z0.p_2.f(container, (Function2) effect, $composer);
            // With no container, variant 0 of ServiceHost is registered and nothing is drawn.
            if (container == null) {
                endRestartGroup = $composer.t();
                if (endRestartGroup != null) {
                    restart = new ServiceHost(container, palette, include, animate, $force, 0);
                    endRestartGroup.d = restart;
                    return;
                }
                return;
            }
            y.x_2 paddingValues = r1_2.c;
            boolean changed2 = $composer.h(particles2) | $composer.h(offset);
            Object obj = $composer.P();
            if (changed2 || obj == empty) {
                // The draw callback is rebuilt only when the particle list or offset identity
                // changes, and it receives animate as the duration value.
                obj = new DispatchFunction(particles2, offset, animate, 0);
                $composer.j0(obj);
            }
            r.n_2.a(paddingValues, (Function1) obj, $composer, 6);
        } else {
            // In the skipped path the caller's palette is kept, so the restart scope receives it
            // unchanged.
            $composer.V();
            palette = colorList;
        }
        endRestartGroup = $composer.t();
        if (endRestartGroup == null) {
            return;
        }
        // Normal completion registers variant 1 with the possibly defaulted palette, include and
        // animate.
        restart = new ServiceHost(container, palette, include, animate, $force, 1);
        endRestartGroup.d = restart;
    }

    static {
        // Six packed color constants go through w1.z_2.d, are wrapped as w1.s_2 values, and are
        // collected into a list by g8.g_2.A.
        w1.s_2[] colorArr = new w1.s_2[6];
        long j = w1.z_2.d(4293967936L);
        colorArr[0] = new w1.s_2(j);
        long j2 = w1.z_2.d(4291971630L);
        colorArr[1] = new w1.s_2(j2);
        long j3 = w1.z_2.d(4280264848L);
        colorArr[2] = new w1.s_2(j3);
        long j4 = w1.z_2.d(4282018504L);
        colorArr[3] = new w1.s_2(j4);
        long j5 = w1.z_2.d(4287253192L);
        colorArr[4] = new w1.s_2(j5);
        long j6 = w1.z_2.d(4293431328L);
        colorArr[5] = new w1.s_2(j6);
        COLORS = g8.g_2.A(colorArr);
    }
}
