/*
 * Dispatches one two-argument composable callback on the stored kind. Kind 0 draws
 * SkyAtmosphere.WeatherLayers for the stored theme tokens. Kind 1 draws a search icon tinted from
 * the tokens' softText. Every other kind draws SettingsScreen.studyPlanSection. The icon's vector
 * is built on first use and kept in the static p8.a_2.b, so later calls and other instances reuse
 * the same object.
 */
package app.drifter;

import app.account.SettingsScreen;
import app.theme.ThemeTokens;
import app.ui.text.AppTheme;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import w0.j0_2;

import w1.q0_2;

import z0.j2_2;

public final class IconLambda implements Function2 {
    public final ThemeTokens item;
    public final int kind;

    /**
     * The one-argument constructor always selects kind 1, the search icon.
     */
    public IconLambda(ThemeTokens themeTokens) {
        this.kind = 1;
        this.item = themeTokens;
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        // Kind is fixed at construction, so each instance always takes the same branch.
        int kind = this.kind;
        Unit unit = Unit.INSTANCE;
        ThemeTokens item = this.item;
        switch (kind) {
            case 0:
                {
                    z0.h0_2 composer$iv = (z0.h0_2) p1;
                    // Case 0 reads only p1; p2 is ignored.
                    SkyAtmosphere.WeatherLayers(item, composer$iv, z0.p_2.F(1));
                    return unit;
                }
            case 1:
                {
                    z0.h0_2 $composer = (z0.h0_2) p1;
                    int $changed = (Integer) p2;
                    // p2 is the $changed bitmask. When this check fails, the else branch calls V
                    // and nothing is drawn, but Unit is still returned.
                    if ($composer.S($changed & 1, ($changed & 3) != 2)) {
                        d2.f_2 imageVector = p8.a_2.b;
                        // The vector is built only while the static slot is null and is stored at
                        // the end of the block, so the path below is constructed at most once per
                        // slot reset.
                        if (imageVector == null) {
                            // The icon uses a 24 by 24 viewport under the name "Filled.Search".
                            d2.e_2 builder = new d2.e_2("Filled.Search", 24.0F, 24.0F, 24.0F, 24.0F, 0L, 0, false, 96);
                            int defaultFillType = d2.h0_2.a;
                            q0_2 fill = new q0_2(w1.s_2.b);
                            b6.l_2 path = new b6.l_2(1, false);
                            // The first subpath traces a ring through (16, 9.5), (9.5, 3), (3,
                            // 9.5) and (9.5, 16), a circle of radius 6.5 about (9.5, 9.5). A
                            // handle then runs out to about (20.49, 19) before the path closes.
                            path.m(15.5F, 14.0F);
                            path.j(-0.79F);
                            path.l(-0.28F, -0.27F);
                            path.g(15.41F, 12.59F, 16.0F, 11.11F, 16.0F, 9.5F);
                            path.g(16.0F, 5.91F, 13.09F, 3.0F, 9.5F, 3.0F);
                            path.n(3.0F, 5.91F, 3.0F, 9.5F);
                            path.n(5.91F, 16.0F, 9.5F, 16.0F);
                            path.h(1.61F, 0.0F, 3.09F, -0.59F, 4.23F, -1.57F);
                            path.l(0.27F, 0.28F);
                            path.r(0.79F);
                            path.l(5.0F, 4.99F);
                            path.k(20.49F, 19.0F);
                            path.l(-4.99F, -5.0F);
                            path.f();
                            // The second subpath is an inner circle of radius 4.5 about the same
                            // centre, running from x = 5 to x = 14.
                            path.m(9.5F, 14.0F);
                            path.g(7.01F, 14.0F, 5.0F, 11.99F, 5.0F, 9.5F);
                            path.n(7.01F, 5.0F, 9.5F, 5.0F);
                            path.n(14.0F, 7.01F, 14.0F, 9.5F);
                            path.n(11.99F, 14.0F, 9.5F, 14.0F);
                            path.f();
                            d2.e_2.a(builder, path.a, fill);
                            imageVector = builder.b();
                            p8.a_2.b = imageVector;
                        }
                        // The tint comes from softText, narrowed to int before it is passed to
                        // w1.z_2.c.
                        long j = item.softText;
                        j2_2 $this$current$iv = AppTheme.shapes;
                        j0_2.b(imageVector, null, null, w1.z_2.c((int) j), $composer, 48, 4);
                    } else {
                        $composer.V();
                    }
                    return unit;
                }
            default:
                {
                    z0.h0_2 $composer = (z0.h0_2) p1;
                    // The default branch handles any kind other than 0 and 1.
                    SettingsScreen.studyPlanSection(item, $composer, z0.p_2.F(1));
                    return unit;
                }
        }
    }

    /**
     * The third argument selects the branch.
     */
    public IconLambda(ThemeTokens themeTokens, int i, int i2) {
        this.kind = i2;
        this.item = themeTokens;
    }
}
