/*
 * Builds the body of the round result card inside a column scope that the caller supplies. The
 * body is a full-width row of three stat figures (flight time gained, avgas gained and best
 * streak), followed by the Continue button. The four constructor captures are the continue
 * callback, a translator from key to string, the round result and the theme tokens, and each
 * invoke casts them back to those types. Each layout node follows the same sequence: open it,
 * create or reuse it, then set its policy, locals, hash and modifier through the shared p2.f_2
 * setters.
 */
package app.drifter;

import app.format.NumberFormats;
import app.model.DurationFormat;
import app.model.RoundResult;
import app.theme.ThemeTokens;
import y.k1_2;
import y.m1_2;
import y.r1_2;
import androidx.compose.foundation.layout.ColumnScope;
import androidx.compose.ui.node.ComposeUiNode;
import aviation.trainer.components.PrimaryButtonKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

/**
 * The round result card's content (ScreenContentLambda mode 2, moved here from the mixed
 * ScreenContentLambda): flight time, avgas and best run of the round in a row, then the Continue
 * button.
 */
public final class RoundResultContent implements jd.q_2 {
    /**
     * The captures are stored untyped and only cast in invoke. A constructor argument of the wrong
     * type therefore fails at the first invoke with a ClassCastException, not at construction.
     */
    public final Object capture1;
    public final Object capture2;
    public final Object capture3;
    public final Object capture4;

    public RoundResultContent(Object onContinue, Object strings, Object roundResult, Object tokens) {
        capture1 = onContinue;
        capture2 = strings;
        capture3 = roundResult;
        capture4 = tokens;
    }

    @Override
    public final Object invoke(Object first, Object second, Object third) {
        p1.n_2 modifier = p1.n_2.b;
        tc.b0_2 unit = tc.b0_2.a;
        Object fourthCapture = this.capture4;
        Object thirdCapture = this.capture3;
        Object secondCapture = this.capture2;
        Object firstCapture = this.capture1;
                {
                    Function0 onContinue = (Function0) firstCapture;
                    Function1 strings = (Function1) secondCapture;
                    RoundResult roundResult = (RoundResult) thirdCapture;
                    ThemeTokens tokens = (ThemeTokens) fourthCapture;
                    ColumnScope scope = (ColumnScope) first;
                    z0.h0_2 composer = (z0.h0_2) second;
                    int changedFlags = (Integer) third;
                    scope.getClass();
                    // When this check fails, composer.V() runs instead and no children are
                    // emitted. The method still returns Unit in that case.
                    if (composer.S(changedFlags & 1, (changedFlags & 0x11) != 16)) {
                        y.r_2 columnPolicy = y.q_2.a(y.i_2.c, p1.b_2.z, composer, 0);
                        int columnHash = Long.hashCode(composer.T);
                        j1.i_2 columnLocals = composer.l();
                        p1.n_2 companion = p1.n_2.b;
                        p1.q_2 columnModifier = p1.a_2.c(companion, composer);
                        ComposeUiNode.Companion.getClass();
                        p2.e_2 nodeFactory = p2.f_2.b;
                        // The column opened here is closed by the second p(true). The row opened
                        // further down is closed by the first one.
                        composer.d0();
                        // composer.S chooses between creating a new node from nodeFactory and
                        // reusing the current one. Both paths are followed by the same setter
                        // calls.
                        if (composer.S) {
                            composer.k(nodeFactory);
                        } else {
                            composer.m0();
                        }
                        // The four setters and applyHash are kept in locals because the row below
                        // reuses them. This way both nodes receive their properties in the same
                        // order.
                        Function2 setPolicy = p2.f_2.f;
                        z0.p_2.D(columnPolicy, setPolicy, composer);
                        Function2 setLocals = p2.f_2.e;
                        z0.p_2.D(columnLocals, setLocals, composer);
                        Integer columnHashKey = columnHash;
                        Function2 setHash = p2.f_2.g;
                        z0.p_2.D(columnHashKey, setHash, composer);
                        Function1 applyHash = p2.f_2.h;
                        z0.p_2.z(composer, applyHash);
                        Function2 setModifier = p2.f_2.d;
                        z0.p_2.D(columnModifier, setModifier, composer);
                        p1.q_2 rowBase = y.c_2.w(r1_2.d(companion, 1.0F), 20);
                        m1_2 rowPolicy = k1_2.a(y.i_2.e, p1.b_2.w, composer, 6);
                        int rowHash = Long.hashCode(composer.T);
                        j1.i_2 rowLocals = composer.l();
                        p1.q_2 rowModifier = p1.a_2.c(rowBase, composer);
                        composer.d0();
                        if (composer.S) {
                            composer.k(nodeFactory);
                        } else {
                            composer.m0();
                        }
                        z0.p_2.D(rowPolicy, setPolicy, composer);
                        z0.p_2.D(rowLocals, setLocals, composer);
                        z0.p_2.D(rowHash, setHash, composer);
                        z0.p_2.z(composer, applyHash);
                        z0.p_2.D(rowModifier, setModifier, composer);
                        String flightTimeLabel = (String) strings.invoke("stats.flightTime");
                        // Flight time is formatted as a delta. Avgas goes through
                        // NumberFormats.signed with "+", so a gain is shown with an explicit plus
                        // sign.
                        String flightTimeText = DurationFormat.formatDelta(roundResult.getFlightSecondsGained());
                        long accent = tokens.accent;
                        // Each colour token is a Long that is narrowed to int before w1.z_2.c
                        // converts it into the colour value RoundResultStat takes.
                        RoundResultCardKt.RoundResultStat(flightTimeLabel, flightTimeText, w1.z_2.c((int) accent), composer, 0);
                        RoundResultCardKt.RoundResultStat((String) strings.invoke("result.avgas"), NumberFormats.signed(roundResult.getGemsGained(), "+"),
                                w1.z_2.c((int) tokens.text), composer, 0);
                        RoundResultCardKt.RoundResultStat((String) strings.invoke("result.bestRun"), String.valueOf(roundResult.getBestStreak()),
                                w1.z_2.c((int) tokens.accentText), composer, 0);
                        // Closes the row. The button below goes inside the column.
                        composer.p(true);
                        // This one value fills three of the four padding slots passed to the
                        // button's modifier below. The second slot gets 0.
                        float padding = 12;
                        PrimaryButtonKt.PrimaryButton((String) strings.invoke("result.continue"), onContinue, y.c_2.z(companion, padding, 0.0F, padding, padding, 2),
                                composer, 0, 0);
                        composer.p(true);
                    } else {
                        composer.V();
                    }
                    // The same Unit is returned whether the content was emitted or skipped.
                    return unit;
                }
    }
}
