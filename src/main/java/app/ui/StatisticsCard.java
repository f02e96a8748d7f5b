/*
 * Lays out one badge row: an icon box sized with 48, a spacer, and a weighted column holding the
 * badge name and description from BadgeText. For an uncompleted badge the column also gets a
 * progress bar and a current/target counter; a completed badge instead gets a check mark after the
 * column. All six fields are fixed at construction, and gameState is only used to compute progress
 * when the badge is not completed. Every nested node follows the same opening sequence on the
 * composer, and the p(true) calls that close them run in reverse order of opening.
 */
package app.ui;

import aviation.trainer.domain.GameState;

import app.badge.BadgeText;
import app.birds.BadgeIconRenderer;
import app.model.Badge;
import app.model.BadgeProgress;
import app.theme.ThemeTokens;
import app.ui.text.AppTheme;

import e3.t_2;

import jd.q_2;

import n2.s0_2;

import p1.h_2;

import tc.b0_2;

import w0.o0_2;
import w0.q0_2;
import w0.r3_2;

import w1.k0_2;
import w1.s_2;
import w1.z_2;

import y.i_2;
import y.k1_2;
import y.m1_2;
import y.m_2;
import y.p_2;
import y.r1_2;
import y.r_2;
import y.x0_2;

import z0.h0_2;
import z0.j2_2;

public final class StatisticsCard implements q_2 {
    /**
     * Decides between the progress section and the check mark. Each of the two tests opens its own
     * a0 and p(false) pair in both branches.
     */
    public final boolean completed;
    public final ThemeTokens colorScheme;
    /**
     * Read into the local alpha. It goes to t1.g_2.a for the icon box and to s_2.b for the name
     * and description colors, but not to the counter or the check mark.
     */
    public final float sourceRefCount;
    /**
     * The badge whose id, texts and condition are shown. Its condition must return a BadgeProgress
     * when given gameState.
     */
    public final Badge statsProvider;
    public final String title;
    public final GameState gameState;

    public StatisticsCard(float sourceRefCount, boolean completed, ThemeTokens colorScheme, Badge statsProvider, String title, GameState gameState) {
        this.sourceRefCount = sourceRefCount;
        this.completed = completed;
        this.colorScheme = colorScheme;
        this.statsProvider = statsProvider;
        this.title = title;
        this.gameState = gameState;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        p_2 columnScope = (p_2) obj;
        h0_2 composer = (h0_2) obj2;
        int intValue = (Integer) obj3;
        columnScope.getClass();
        // The mask 0x11 tests bits 0 and 4. So 16 gives S the values (0, false), 17 gives (1,
        // true) and 0 gives (0, true).
        if (composer.S(intValue & 1, (intValue & 0x11) != 16)) {
            p1.n_2 modifier = p1.n_2.b;
            p1.q_2 rowModifier = y.c_2.w(r1_2.d(modifier, 1.0F), 14);
            h_2 verticalAlignment = p1.b_2.x;
            androidx.compose.foundation.layout.Arrangement.Horizontal horizontalArrangement = i_2.a;
            m1_2 rowPolicy = k1_2.a(horizontalArrangement, verticalAlignment, composer, 48);
            int rowKeyHash = Long.hashCode(composer.T);
            j1.i_2 rowLocals = composer.l();
            p1.q_2 rowMaterialized = p1.a_2.c(rowModifier, composer);
            p2.g_2.k.getClass();
            p2.e_2 nodeFactory = p2.f_2.b;
            // Opens the outer row. The same sequence of d0, a branch on composer.S, then D calls
            // for policy, locals, key hash and modifier repeats for the icon box, column, progress
            // row and track.
            composer.d0();
            if (composer.S) {
                composer.k(nodeFactory);
            } else {
                composer.m0();
            }
            p2.d_2 setPolicy = p2.f_2.f;
            z0.p_2.D(rowPolicy, setPolicy, composer);
            p2.d_2 setLocals = p2.f_2.e;
            z0.p_2.D(rowLocals, setLocals, composer);
            Integer rowKeyHashValue = rowKeyHash;
            p2.d_2 setKeyHash = p2.f_2.g;
            z0.p_2.D(rowKeyHashValue, setKeyHash, composer);
            p2.c_2 keyHashApplier = p2.f_2.h;
            z0.p_2.z(composer, keyHashApplier);
            p2.d_2 setModifier = p2.f_2.d;
            z0.p_2.D(rowMaterialized, setModifier, composer);
            // The same 48 sizes the icon box and is passed to BadgeIconRenderer.render.
            float iconSize = 48;
            p1.q_2 iconBoxSize = r1_2.k(modifier, iconSize);
            float alpha = this.sourceRefCount;
            p1.q_2 iconBoxModifier = t1.g_2.a(iconBoxSize, alpha);
            s0_2 iconBoxPolicy = m_2.d(p1.b_2.r, false);
            int iconBoxKeyHash = Long.hashCode(composer.T);
            j1.i_2 iconBoxLocals = composer.l();
            p1.q_2 iconBoxMaterialized = p1.a_2.c(iconBoxModifier, composer);
            composer.d0();
            if (composer.S) {
                composer.k(nodeFactory);
            } else {
                composer.m0();
            }
            z0.p_2.D(iconBoxPolicy, setPolicy, composer);
            z0.p_2.D(iconBoxLocals, setLocals, composer);
            // Receives the same key-hash setter and applier that the row passed through separate D
            // and z calls.
            p.h0_2.q(iconBoxKeyHash, composer, setKeyHash, composer, keyHashApplier);
            z0.p_2.D(iconBoxMaterialized, setModifier, composer);
            Badge badge = this.statsProvider;
            BadgeIconRenderer.render(badge.id, iconSize, composer, 48);
            composer.p(true);
            y.c_2.g(r1_2.o(modifier, 12), composer);
            if (!(1.0F > 0.0)) {
                z.a_2.a("invalid weight; must be greater than zero");
            }
            x0_2 columnWeight = new x0_2(1.0F, true);
            r_2 columnPolicy = y.q_2.a(i_2.c, p1.b_2.z, composer, 0);
            int columnKeyHash = Long.hashCode(composer.T);
            j1.i_2 columnLocals = composer.l();
            p1.q_2 columnMaterialized = p1.a_2.c(columnWeight, composer);
            composer.d0();
            if (composer.S) {
                composer.k(nodeFactory);
            } else {
                composer.m0();
            }
            z0.p_2.D(columnPolicy, setPolicy, composer);
            z0.p_2.D(columnLocals, setLocals, composer);
            p.h0_2.q(columnKeyHash, composer, setKeyHash, composer, keyHashApplier);
            z0.p_2.D(columnMaterialized, setModifier, composer);
            String title = this.title;
            String name = BadgeText.name(title, badge);
            ThemeTokens themeTokens = this.colorScheme;
            long text = themeTokens.text;
            long softText = themeTokens.softText;
            long accent = themeTokens.accent;
            j2_2 shapes = AppTheme.shapes;
            // Name and description colors come from the text and softText tokens, cast to int and
            // passed with alpha to s_2.b. The counter below uses softText without alpha.
            long nameColor = s_2.b(alpha, z_2.c((int) text));
            t_2 nameWeight = t_2.t;
            j2_2 typographyLocal = q0_2.a;
            r3_2.b(name, null, nameColor, null, 0L, nameWeight, null, 0L, null, 0L, 0, false, 0, 0, ((o0_2) composer.j(typographyLocal)).b.i, composer, 1572864,
                    0, 131002);
            String description = BadgeText.description(title, badge);
            int softTextArgb = (int) softText;
            r3_2.b(description, null, s_2.b(alpha, z_2.c(softTextArgb)), null, 0L, null, null, 0L, null, 0L, 0, false, 0, 0,
                    ((o0_2) composer.j(typographyLocal)).b.l, composer, 0, 0, 131066);
            // The uncompleted progress section is built between an a0 call and the p(false) at the
            // end. A completed badge calls a0 with another constant and then p(false) at once.
            boolean completed = this.completed;
            if (!completed) {
                composer.a0(1323987399);
                // Progress is recomputed on each invoke by calling the badge condition with
                // gameState. A result that is not a BadgeProgress makes the cast throw.
                BadgeProgress progress = (BadgeProgress) badge.condition.invoke(this.gameState);
                int current = progress.current;
                int target = progress.target;
                float fraction = 0.0F;
                // A target of 0 or less skips the division and leaves fraction at 0. For current 3
                // and target 10, the ratio 0.3 is passed to y5.s_2.h with bounds 0 and 1.
                if (target > 0) {
                    fraction = y5.s_2.h((float) current / target, 0.0F, 1.0F);
                }
                y.c_2.g(r1_2.f(modifier, 6), composer);
                m1_2 progressRowPolicy = k1_2.a(horizontalArrangement, verticalAlignment, composer, 48);
                int progressRowKeyHash = Long.hashCode(composer.T);
                j1.i_2 progressRowLocals = composer.l();
                p1.q_2 progressRowMaterialized = p1.a_2.c(modifier, composer);
                composer.d0();
                if (composer.S) {
                    composer.k(nodeFactory);
                } else {
                    composer.m0();
                }
                z0.p_2.D(progressRowPolicy, setPolicy, composer);
                z0.p_2.D(progressRowLocals, setLocals, composer);
                p.h0_2.q(progressRowKeyHash, composer, setKeyHash, composer, keyHashApplier);
                z0.p_2.D(progressRowMaterialized, setModifier, composer);
                if (!(1.0F > 0.0)) {
                    z.a_2.a("invalid weight; must be greater than zero");
                }
                x0_2 barWeight = new x0_2(1.0F, true);
                float barHeight = 4;
                p1.q_2 barShape = t1.g_2.b(r1_2.f(barWeight, barHeight), f0.g_2.a());
                int accentArgb = (int) accent;
                // The track uses accent with 0.15 and the filled part uses accent with 0.7, both
                // through s_2.b.
                long trackColor = s_2.b(0.15F, z_2.c(accentArgb));
                k0_2 backgroundShape = z_2.b;
                p1.q_2 trackModifier = r.n_2.f(barShape, trackColor, backgroundShape);
                s0_2 trackPolicy = m_2.d(p1.b_2.n, false);
                int trackKeyHash = Long.hashCode(composer.T);
                j1.i_2 trackLocals = composer.l();
                p1.q_2 trackMaterialized = p1.a_2.c(trackModifier, composer);
                composer.d0();
                if (composer.S) {
                    composer.k(nodeFactory);
                } else {
                    composer.m0();
                }
                z0.p_2.D(trackPolicy, setPolicy, composer);
                z0.p_2.D(trackLocals, setLocals, composer);
                p.h0_2.q(trackKeyHash, composer, setKeyHash, composer, keyHashApplier);
                // The filled part reuses barHeight and the f0.g_2.a shape. It receives fraction
                // where the outer row received 1.0 in the same r1_2.d call.
                z0.p_2.D(trackMaterialized, setModifier, composer);
                // Filled part of the progress bar
                m_2.a(r.n_2.f(t1.g_2.b(r1_2.f(r1_2.d(modifier, fraction), barHeight), f0.g_2.a()), s_2.b(0.7F, z_2.c(accentArgb)), backgroundShape), composer, 0);
                composer.p(true);
                y.c_2.g(r1_2.o(modifier, 8), composer);
                // The counter shows the smaller of current and target over target: current 12 with
                // target 10 reads 10/10, and current 3 reads 3/10.
                r3_2.b((current > target ? target : current) + "/" + target, null, z_2.c(softTextArgb), null, 0L, null, null, 0L, null, 0L, 0, false, 0,
                        0, ((o0_2) composer.j(typographyLocal)).b.o, composer, 0, 0, 131066);
                // Closes the progress row after the track; the p(false) that follows ends the
                // uncompleted branch started by a0.
                composer.p(true);
                composer.p(false);
            } else {
                composer.a0(1325697979);
                composer.p(false);
            }
            composer.p(true);
            // Tested again only after the column is closed, so the check mark is added to the
            // outer row after the text column.
            if (completed) {
                composer.a0(98739561);
                r3_2.b("\u2713", null, z_2.c((int) accent), null, 0L, t_2.u, null, 0L, null, 0L, 0, false, 0, 0,
                        ((o0_2) composer.j(typographyLocal)).b.h, composer, 1572870, 0, 131002);
                composer.p(false);
            } else {
                composer.a0(98889477);
                composer.p(false);
            }
            // Closes the outer row that was opened first; it runs for both values of completed.
            composer.p(true);
        } else {
            composer.V();
        }
        return b0_2.a;
    }
}
