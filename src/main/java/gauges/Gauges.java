package gauges;

import app.birds.GaugeModel;
import app.birds.GaugePalette;
import app.birds.GaugeRenderer;
import app.birds.GaugeShape;
import app.birds.IconDrawScope;
import app.birds.TextLabelPainter;
import app.model.Badge;
import shapes.ShapeDrawing;

/**
 * The badge emblem (called BadgeIconRenderer.render by the badge card): drawTextLabel draws the
 * emblem of the badge with the given id in a square of the given size through GaugeRenderer, and
 * holds the frame ring and star that GaugeRenderer draws with. Which emblem each badge shows
 * (its place in Badge.BADGES sets the form, its third of the list the colours) is a chosen table.
 */
public final class Gauges {
    private Gauges() {}

    /** Bronze, silver and gold: star fill, light, ticks, second ring. */
    private static final GaugePalette[] PALETTES = {
            new GaugePalette(w1.z_2.d(4291857746L), w1.z_2.d(4294958032L), w1.z_2.d(4285218339L), w1.z_2.d(4288836162L)),
            new GaugePalette(w1.z_2.d(4290559172L), w1.z_2.d(4294967295L), w1.z_2.d(4283650904L), w1.z_2.d(4287664272L)),
            new GaugePalette(w1.z_2.d(4294948130L), w1.z_2.d(4294965664L), w1.z_2.d(4287062528L), w1.z_2.d(4291141120L)),
    };

    public static void drawTextLabel(String label, float textSize, z0.h0_2 composer, int changed) {
        composer.b0(-1140273377);
        int dirty = changed;
        if ((changed & 6) == 0) {
            dirty |= composer.h(label) ? 4 : 2;
        }
        if ((changed & 48) == 0) {
            dirty |= composer.c(textSize) ? 32 : 16;
        }
        if (composer.S(dirty & 1, (dirty & 19) != 18)) {
            p1.q_2 modifier = y.r1_2.k(p1.n_2.b, textSize);
            boolean labelChanged = (dirty & 14) == 4;
            Object drawBlock = composer.P();
            if (labelChanged || drawBlock == z0.j_2.a) {
                int index = 0;
                for (int i = 0; i < Badge.BADGES.size(); i++) {
                    if (((Badge) Badge.BADGES.get(i)).id.equals(label)) {
                        index = i;
                    }
                }
                GaugeModel model = new GaugeModel(18.0f, 12 + 4 * (index % 3), index % 3, index >= 5, index >= 7, GaugeShape.values()[index % 3]);
                drawBlock = new GaugeRenderer(PALETTES[Math.min(index / 4, 2)], model, 0);
                composer.j0(drawBlock);
            }
            r.n_2.a(modifier, (jd.l_2) drawBlock, composer, 0);
        } else {
            composer.V();
        }
        z0.p1_2 restartScope = composer.t();
        if (restartScope != null) {
            restartScope.d = new TextLabelPainter(label, textSize, changed);
        }
    }

    /**
     * The frame ring around (50,52), radius 44: the first pass (top false) lays its dark band, the
     * second its light line and tickCount ticks evenly round it.
     */
    public static void drawFrameRing(IconDrawScope scope, GaugePalette palette, int tickCount, boolean top) {
        if (!top) {
            ShapeDrawing.strokeCircle(scope, palette.tickColor, 50.0f, 52.0f, 44.0f, 6.0f);
            return;
        }
        ShapeDrawing.strokeCircle(scope, palette.highlightColor, 50.0f, 52.0f, 44.0f, 2.0f);
        for (int i = 0; i < tickCount; i++) {
            double angle = (double) i / tickCount * 2.0 * Math.PI;
            ShapeDrawing.fillCircle(scope, palette.primaryColor, 50.0f + (float) (Math.cos(angle) * 44.0), 52.0f + (float) (Math.sin(angle) * 44.0), 1.6f);
        }
    }

    /** A star round (50,52) with the given number of points, its tips at outerRadius and its notches at innerRadius, the first tip straight up. */
    public static w1.h_2 starPath(float outerRadius, float innerRadius, int points) {
        w1.h_2 path = w1.k_2.a();
        for (int i = 0; i < points * 2; i++) {
            double angle = Math.PI * i / points - Math.PI / 2.0;
            float radius = i % 2 == 0 ? outerRadius : innerRadius;
            float x = 50.0f + (float) (Math.cos(angle) * radius);
            float y = 52.0f + (float) (Math.sin(angle) * radius);
            if (i == 0) {
                path.h(x, y);
            } else {
                path.g(x, y);
            }
        }
        path.d();
        return path;
    }
}
