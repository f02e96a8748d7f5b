/*
 * Renders a figure whose rings, dots, star paths and top shape are chosen by GaugeModel fields and
 * coloured from GaugePalette. Kind 0 takes a d_2 scope and passes ShapeDrawing.withScale 100, 100
 * and a kind-1 copy with the same palette and model. Any other kind casts to IconDrawScope and
 * draws. Layers are issued in a fixed order, so later ones are drawn after earlier ones: two
 * frame-ring passes, inner rings, an optional glow star, the main star, then the shape-specific
 * top.
 */
package app.birds;

import app.text.layout.Diagnostics;
import gauges.Gauges;
import jd.l_2;
import shapes.ShapeDrawing;
import tc.b0_2;
import w1.h_2;
import w1.k_2;
import w1.s_2;
import y1.d_2;

public final class GaugeRenderer implements l_2 {
    public final int kind;
    public final GaugePalette palette;
    public final GaugeModel model;

    public GaugeRenderer(GaugePalette palette, GaugeModel model, int i) {
        this.kind = i;
        this.palette = palette;
        this.model = model;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (this.kind) {
            case 0: {
                d_2 withCacheSafeScope = (d_2) obj;
                ShapeDrawing.withScale(withCacheSafeScope, 100.0f, 100.0f, new GaugeRenderer(this.palette, this.model, 1));
                return b0_2.a;
            }
            default: {
                GaugeModel model = this.model;
                float radius = model.outerRadius;
                IconDrawScope withScale = (IconDrawScope) obj;
                float scaleX = withScale.scaleX;
                int tickCount = model.tickCount;
                GaugePalette palette = this.palette;
                // drawFrameRing runs twice on the same palette and tick count, first with false
                // and then with true; swapping them changes which pass is drawn last.
                Gauges.drawFrameRing(withScale, palette, tickCount, false);
                long highlightColor = palette.highlightColor;
                Gauges.drawFrameRing(withScale, palette, tickCount, true);
                int innerRings = model.innerRings;
                // innerRings acts as a threshold: 0 or less draws none, 1 draws the radius-20
                // circle, and 2 or more adds the 23.4 circle.
                if (innerRings >= 1) {
                    ShapeDrawing.strokeCircle(withScale, palette.tickColor, 50.0f, 52.0f, 20.0f, 1.6f);
                }
                if (innerRings >= 2) {
                    ShapeDrawing.strokeCircle(withScale, palette.connectorColor, 50.0f, 52.0f, 23.4f, 1.2f);
                    if (model.showInnerDotPattern) {
                        for (int i = 0; i < 16; i++) {
                            // Sixteen dots sit at 22.5° steps on the 23.4 ring centred at (50,52);
                            // i = 4 gives angle π/2, placing that dot at about (50, 75.4).
                            double angle = i / 16.0 * 2.0 * 3.141592653589793;
                            ShapeDrawing.fillCircle(withScale, palette.primaryColor, (float) (Math.cos(angle) * 23.4) + 50.0f, 52.0f + (float) (Math.sin(angle) * 23.4), 1.1f);
                        }
                    }
                }
                // The glow star (count 16, 0.94 and 0.4 of outerRadius) is drawn before the main
                // star (count 48, 1.0 and 0.42); with outerRadius 40 that is 37.6 and 16 against
                // 40 and 16.8.
                if (model.showGlowRing) {
                    ShapeDrawing.drawPath(withScale, Gauges.starPath(0.94f * radius, 0.4f * radius, 16), palette.tickColor, new y1.h_2(scaleX * 0.7f, 0.0f, 0, 0, null, 30), new s_2(highlightColor));
                }
                ShapeDrawing.drawPath(withScale, Gauges.starPath(radius, 0.42f * radius, 48), palette.primaryColor, new y1.h_2(scaleX * 1.1f, 0.0f, 0, 0, null, 30), new s_2(highlightColor));
                // Ordinal 0 adds nothing, 1 draws the bar path, and 2 draws the eye path with dots
                // at its ends; any other ordinal calls Diagnostics.unreachable() and returns null
                // instead of b0_2.a.
                int ordinal = model.shape.ordinal();
                if (ordinal != 0) {
                    if (ordinal != 1) {
                        if (ordinal != 2) {
                            Diagnostics.unreachable();
                            return null;
                        }
                        h_2 eyePath = k_2.a();
                        // The ends (31,18) and (69,18) are symmetric about x = 50 and are the same
                        // points where the two tickColor dots are placed.
                        eyePath.h(31.0f, 18.0f);
                        eyePath.k(50.0f, 10.0f, 69.0f, 18.0f);
                        eyePath.k(50.0f, 26.0f, 31.0f, 18.0f);
                        eyePath.d();
                        ShapeDrawing.drawPath(withScale, eyePath, palette.primaryColor, new y1.h_2(scaleX * 1.0f, 0.0f, 0, 0, null, 30), new s_2(highlightColor));
                        ShapeDrawing.fillCircle(withScale, palette.tickColor, 31.0f, 18.0f, 2.6f);
                        ShapeDrawing.fillCircle(withScale, palette.tickColor, 69.0f, 18.0f, 2.6f);
                    } else {
                        // Top corners 36 and 64 and bottom corners 39 and 61 each sum to 100, so
                        // the bar centres on x = 50.
                        h_2 barPath = NumberUtil.linePath(36.0f, 17.0f, 64.0f, 17.0f);
                        NumberUtil.closeQuad(barPath, 61.0f, 23.0f, 39.0f, 23.0f);
                        ShapeDrawing.drawPath(withScale, barPath, palette.connectorColor, new y1.h_2(scaleX * 1.0f, 0.0f, 0, 0, null, 30), new s_2(highlightColor));
                    }
                }
                return b0_2.a;
            }
        }
    }
}
