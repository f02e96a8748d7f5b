/*
 * Draws one shop stock entry when invoked with a composer and change flags: a row holding a
 * clipped, tinted box with the title, a gap, a weighted column with subtitle, label and a
 * localized stock line, and then the action button from ShopStockKt. Every value comes from the
 * constructor, while colors and text styles are read from the given ThemeTokens and the composer.
 * Each of the three node blocks opens with the same sequence of calls and is matched by a later
 * composer.p(true), so the order of calls decides what ends up inside which block.
 */
package app.shop;

import app.text.layout.t0;

import app.shop.ui.ShopStockKt;
import app.theme.ThemeTokens;
import app.ui.text.AppTheme;

import e3.t_2;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;

import n2.s0_2;

import p1.h_2;
import p1.n_2;

import p2.d_2;
import p2.f_2;

import w0.o0_2;
import w0.q0_2;
import w0.r3_2;

import w1.s_2;
import w1.z_2;

import y.c_2;
import y.i_2;
import y.k1_2;
import y.m1_2;
import y.m_2;
import y.r1_2;
import y.r_2;
import y.x0_2;

import z0.h0_2;
import z0.j2_2;

public final class ShopStockContent implements Function3 {

    public final ThemeTokens dimensions;
    public final int count;
    public final boolean enabled;
    public final jd.a_2 onClick;
    public final String title;
    public final String subtitle;
    public final String label;
    /**
     * Maps a text key to display text; invoke only ever asks it for "shop.stock".
     */
    public final Function1 strings;
    public final int stock;

    public ShopStockContent(ThemeTokens dimensions, int count, boolean enabled, jd.a_2 onClick, String title, String subtitle, String label, Function1 strings, int stock) {
        this.dimensions = dimensions;
        this.count = count;
        this.enabled = enabled;
        this.onClick = onClick;
        this.title = title;
        this.subtitle = subtitle;
        this.label = label;
        this.strings = strings;
        this.stock = stock;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        h0_2 composer = (h0_2) obj2;
        int changed = (Integer) obj3;
        // For changed = 16 the second argument is false, and for 0 or 17 it is true; when S
        // returns false, the whole body is skipped and V is called instead.
        if (composer.S(changed & 1, (changed & 0x11) != 16)) {
            n_2 modifier = n_2.b;
            p1.q_2 rowModifier = c_2.w(r1_2.d(modifier, 1.0F), 16);
            h_2 verticalAlignment = p1.b_2.x;
            m1_2 rowPolicy = k1_2.a(i_2.a, verticalAlignment, composer, 48);
            // Each block reads its key hash, locals and materialized modifier before d0, then
            // writes them back in a fixed order: measure policy, locals, key hash, modifier. The
            // box and column blocks do the key-hash step through p.h0_2.q.
            int rowKeyHash = Long.hashCode(composer.T);
            j1.i_2 rowLocals = composer.l();
            p1.q_2 rowMaterialized = p1.a_2.c(rowModifier, composer);
            p2.e_2 createNode = f_2.b;
            composer.d0();
            if (composer.S) {
                composer.k(createNode);
            } else {
                composer.m0();
            }
            d_2 setMeasurePolicy = f_2.f;
            z0.p_2.D(rowPolicy, setMeasurePolicy, composer);
            d_2 setLocals = f_2.e;
            z0.p_2.D(rowLocals, setLocals, composer);
            Integer rowKey = rowKeyHash;
            d_2 setKeyHash = f_2.g;
            z0.p_2.D(rowKey, setKeyHash, composer);
            p2.c_2 keyHashUpdate = f_2.h;
            z0.p_2.z(composer, keyHashUpdate);
            d_2 setModifier = f_2.d;
            z0.p_2.D(rowMaterialized, setModifier, composer);
            // Rounded, tinted box holding the title
            p1.q_2 boxSize = r1_2.k(modifier, 48);
            // spacing serves twice, as the argument to f0.g_2.b for the box clip and as the value
            // passed to r1_2.o for the gap after the box, so changing it moves both.
            float spacing = 12;
            p1.q_2 clipped = t1.g_2.b(boxSize, f0.g_2.b(spacing));
            ThemeTokens tokens = dimensions;
            long accentColor = tokens.accent;
            long secondaryTextColor = tokens.softText;
            runtime.CompositionLocal shapes = AppTheme.shapes;
            // The tint uses 0.2F with accentColor narrowed to int, the same long-to-int narrowing
            // applied to every token color before z_2.c.
            p1.q_2 boxModifier = r.n_2.f(clipped, s_2.b(0.2F, z_2.c((int) accentColor)), z_2.b);
            s0_2 boxPolicy = m_2.d(p1.b_2.r, false);
            int boxKeyHash = Long.hashCode(composer.T);
            j1.i_2 boxLocals = composer.l();
            p1.q_2 boxMaterialized = p1.a_2.c(boxModifier, composer);
            composer.d0();
            if (composer.S) {
                composer.k(createNode);
            } else {
                composer.m0();
            }
            z0.p_2.D(boxPolicy, setMeasurePolicy, composer);
            z0.p_2.D(boxLocals, setLocals, composer);
            p.h0_2.q(boxKeyHash, composer, setKeyHash, composer, keyHashUpdate);
            z0.p_2.D(boxMaterialized, setModifier, composer);
            long titleColor = z_2.c((int) tokens.accent);
            j2_2 typography = q0_2.a;
            // Each text reads a different style slot from the same typography local: g for title,
            // h for subtitle, l for label and o for the stock line.
            t0 titleStyle = ((o0_2) composer.j(typography)).b.g;
            t_2 titleWeight = t_2.u;
            // Keep the trailing ints paired with the weight argument: title and subtitle pass a
            // weight with 1572864 and 131002, while label and stock pass null with 0 and 131066.
            r3_2.b(title, null, titleColor, null, 0L, titleWeight, null, 0L, null, 0L, 0, false, 0, 0, titleStyle, composer, 1572864, 0, 131002);
            // This p(true) matches the box block's opening, so the title has to stay before it.
            composer.p(true);
            c_2.g(r1_2.o(modifier, spacing), composer);
            // The weight is the constant 1.0F, so this check never fires; it would only matter if
            // the weight became a value that can be zero or negative.
            if (!(1.0F > 0.0)) {
                z.a_2.a("invalid weight; must be greater than zero");
            }
            x0_2 weightModifier = new x0_2(1.0F, true);
            r_2 columnPolicy = y.q_2.a(i_2.c, p1.b_2.z, composer, 0);
            int columnKeyHash = Long.hashCode(composer.T);
            j1.i_2 columnLocals = composer.l();
            p1.q_2 columnMaterialized = p1.a_2.c(weightModifier, composer);
            composer.d0();
            if (composer.S) {
                composer.k(createNode);
            } else {
                composer.m0();
            }
            z0.p_2.D(columnPolicy, setMeasurePolicy, composer);
            z0.p_2.D(columnLocals, setLocals, composer);
            p.h0_2.q(columnKeyHash, composer, setKeyHash, composer, keyHashUpdate);
            z0.p_2.D(columnMaterialized, setModifier, composer);
            long subtitleColor = z_2.c((int) tokens.text);
            t_2 subtitleWeight = t_2.t;
            t0 subtitleStyle = ((o0_2) composer.j(typography)).b.h;
            r3_2.b(subtitle, null, subtitleColor, null, 0L, subtitleWeight, null, 0L, null, 0L, 0, false, 0, 0, subtitleStyle, composer, 1572864, 0, 131002);
            int secondaryColor = (int) secondaryTextColor;
            long labelColor = z_2.c(secondaryColor);
            t0 labelStyle = ((o0_2) composer.j(typography)).b.l;
            r3_2.b(label, null, labelColor, null, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, labelStyle, composer, 0, 0, 131066);
            // If strings returns "Stock" and stock is 5, the line reads "Stock: 5".
            r3_2.b(strings.invoke("shop.stock") + ": " + stock, null, z_2.c(secondaryColor), null, 0L, null, null, 0L, null, 0L, 0,
                    false, 0, 0, ((o0_2) composer.j(typography)).b.o, composer, 0, 0, 131066);
            composer.p(true);
            // Called after the column's p(true) and before the row's, so the button comes last in
            // the row; count, enabled and onClick are used only here.
            ShopStockKt.stockActionButton(count, enabled, onClick, composer, 0);
            composer.p(true);
        } else {
            composer.V();
        }
        return Unit.INSTANCE;
    }
}
