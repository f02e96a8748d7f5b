/*
 * A single UI-building lambda class serves several screens. The `mode` fixed at construction picks
 * which branch of `invoke` runs, and the four captured objects are cast to whatever types that
 * branch needs. The branches cover pinch-zoom and pan of a layer, a selection-highlight modifier
 * for text, a flight school list row and its contact buttons, account and settings sections, and
 * the about, stats and history panels; the last three live in private helpers. Most branches draw
 * only when the check on the changed-flags argument passes. They reuse callbacks stored in the
 * composer unless one of those callbacks' inputs changed. Callers must pass captures in the exact
 * order each branch casts them.
 */
package app.drifter;

import app.text.layout.s0_2;
import app.text.layout.t0;

import android.content.Context;

import app.account.ResetProgressAction;
import app.account.SettingsScreen;
import app.dashboard.load.OverviewContent;
import app.data.CatalogInfo;
import app.format.NumberFormats;
import app.login.SignInAction;
import app.model.DayPoint;
import app.model.DurationFormat;
import app.model.RoundResult;
import app.model.StreakInfo;
import app.model.WindowSummary;
import app.schools.FlightSchool;
import app.schools.SchoolContactAction;
import app.schools.SchoolUiKt;
import app.screens.DialogAction;
import app.screens.ExternalIntentAction;
import app.screens.SectionContent;
import app.settings.AnalyticsToggle;
import app.settings.SettingsViewModel;
import app.stats.StatsSupport;
import app.support.ComposeHelpers;
import app.support.LayoutHelpers;
import app.theme.ThemeTokens;
import app.ui.text.AppTheme;
import app.ui.text.TextStyles;

import aviation.trainer.domain.GameState;

import java.text.NumberFormat;
import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;

import q2.h1_2;
import q2.l2_2;
import q2.t1_2;

import w0.j3;
import w0.m3_2;
import w0.o0_2;
import w0.q0_2;
import w0.r3_2;

import y.k1_2;
import y.m1_2;
import y.r1_2;
import y.x0_2;

import z0.d1_2;
import z0.i2_2;
import z0.j2_2;
import z0.y0_2;

/**
 * The one `invoke(Object, Object, Object)` method stands in for many different lambdas, so there
 * is no per-mode type checking. A capture of the wrong type for its mode only fails when `invoke`
 * casts it, as a `ClassCastException`.
 */
public final class ScreenContentLambda implements jd.q_2 {
    /**
     * Set once by a constructor and read only by the switch in `invoke`. Values 0, 1 and 3 through
     * 10 have their own cases. Any other value, including 2 and the 11 set by the four-argument
     * constructor, falls through to the default tooltip branch.
     */
    public final int mode;
    /**
     * The captures are typed `Object` so one class can carry the inputs of every mode. Their
     * meaning depends entirely on `mode`; for example, `capture1` is a `FlightSchool` in modes 3
     * and 4 but a strings function in modes 5 and 6.
     */
    public final Object capture1;
    public final Object capture2;
    public final Object capture3;
    public final Object capture4;

    /**
     * Builds the tooltip variant: `mode` becomes 11, so `invoke` takes the default branch. There,
     * the label lambda, tooltip state, content lambda and dismiss callback are cast back in the
     * same order they are stored here.
     */
    public ScreenContentLambda(jd.p_2 labelContent, t.d_2 tooltipState, jd.q_2 content, jd.a_2 onDismiss) {
        mode = 11;
        this.capture1 = labelContent;
        this.capture2 = tooltipState;
        this.capture3 = content;
        this.capture4 = onDismiss;
    }

    /**
     * Draws the about panel from four captures: strings lookup, theme tokens, catalog state and
     * context. It shows an info text, a 12-unit spacer, a row of section items built by
     * `SectionContent` with tag 5, a 6-unit spacer, and a contact line. Its result is always the
     * shared unit value.
     */
    private final Object aboutContent(Object first, Object second, Object third) {
        jd.l_2 strings = (jd.l_2) this.capture1;
        ThemeTokens tokens = (ThemeTokens) this.capture2;
        long textSecondary = tokens.softText;
        i2_2 catalogState = (i2_2) this.capture3;
        Context context = (Context) this.capture4;
        y.s_2 scope = (y.s_2) first;
        z0.h0_2 composer = (z0.h0_2) second;
        int changedFlags = (Integer) third;
        // Calling `getClass` on the scope is a null check. A null scope throws
        // `NullPointerException` here, before anything is drawn.
        scope.getClass();
        // The second argument is true unless bit 4 is set and bit 0 is clear. For example, flags 0
        // and 17 give true, while 16 gives false and leads to the `V()` branch. The same test
        // guards modes 3 to 10.
        if (composer.S(changedFlags & 1, (changedFlags & 0x11) != 16)) {
            Object catalogLabel = strings.invoke("settings.questionCatalog");
            // The catalog name is read from the state on every pass, so a new catalog value
            // changes the about text on the next call.
            String catalogName = ((CatalogInfo) catalogState.getValue()).name;
            int languageCount = SettingsScreen.languages.size();
            Object languagesLabel = strings.invoke("settings.languagesPlural");
            // Three lines joined with newlines. With a catalog label "Catalog", name "PPL" and 12
            // entries in `SettingsScreen.languages`, the second and third lines read "Catalog:
            // PPL" and "12 " plus the plural languages label.
            String aboutText = "SkyDrill \u00b7 v1.11\n" + catalogLabel + ": " + catalogName + "\n" + languageCount + " "
                    + languagesLabel;
            j2_2 colorsLocal = AppTheme.localColors;
            // The token color is narrowed to an `int` before `w1.z_2.c` builds the color value.
            // Only the low 32 bits of `softText` reach the text.
            long textColor = w1.z_2.c((int) textSecondary);
            j2_2 typographyLocal = q0_2.a;
            r3_2.b(aboutText, null, textColor, null, 0L, null, null, 0L, null, 0L, 0, false, 0, 0,
                    ((o0_2) composer.j(typographyLocal)).b.k, composer, 0, 0, 131066);
            p1.n_2 companion = p1.n_2.b;
            y.c_2.g(r1_2.f(companion, 12), composer);
            float spacing = 8;
            // The same spacing of 8 is passed for both arrangement arguments. The `SectionContent`
            // lambda is created with tag 5 and receives strings, tokens and context so its items
            // can use them.
            y.c_2.a(null, y.i_2.g(spacing), y.i_2.g(spacing), null, 0, 0,
                    j1.k_2.d(288588678, new SectionContent(strings, tokens, context, 5), composer), composer,
                    1573296, 57);
            y.c_2.g(r1_2.f(companion, 6), composer);
            r3_2.b("office@trainer.example", null, w1.z_2.c((int) textSecondary), null, 0L, null, null, 0L, null, 0L,
                    0, false, 0, 0, ((o0_2) composer.j(typographyLocal)).b.l, composer, 6, 0, 131066);
        } else {
            composer.V();
        }
        return tc.b0_2.a;
    }

    /**
     * Draws the stats screen as two stacked `StatsSupport` containers. The first gets an
     * `OverviewContent` built from the game state and strings; the second gets a `SectionContent`
     * with tag 7 built from the streak, strings and rank. The rank capture is an `Integer` and is
     * passed through unchanged.
     */
    private final Object statsContent(Object first, Object second, Object third) {
        GameState state = (GameState) this.capture1;
        jd.l_2 strings = (jd.l_2) this.capture2;
        StreakInfo streak = (StreakInfo) this.capture3;
        Integer rank = (Integer) this.capture4;
        y.s_2 scope = (y.s_2) first;
        z0.h0_2 composer = (z0.h0_2) second;
        int changedFlags = (Integer) third;
        scope.getClass();
        if (composer.S(changedFlags & 1, (changedFlags & 0x11) != 16)) {
            StatsSupport.ScaffoldContainer(j1.k_2.d(1968184095, new OverviewContent(state, strings, 2), composer),
                    composer, 6);
            StatsSupport.ScaffoldContainer(j1.k_2.d(766344392, new SectionContent(streak, strings, rank, 7), composer),
                    composer, 6);
        } else {
            composer.V();
        }
        return tc.b0_2.a;
    }

    /**
     * Draws the history screen: a summary container comparing the current window summary with the
     * previous one, followed by a bar track of day values. The track appears only when at least
     * one day's value is above zero.
     */
    private final Object historyContent(Object first, Object second, Object third) {
        List days = (List) this.capture1;
        WindowSummary summary = (WindowSummary) this.capture2;
        jd.l_2 strings = (jd.l_2) this.capture3;
        WindowSummary previousSummary = (WindowSummary) this.capture4;
        y.s_2 scope = (y.s_2) first;
        z0.h0_2 composer = (z0.h0_2) second;
        int changedFlags = (Integer) third;
        scope.getClass();
        if (composer.S(changedFlags & 1, (changedFlags & 0x11) != 16)) {
            StatsSupport.ScaffoldContainer(
                    j1.k_2.d(847193957, new SectionContent(summary, strings, previousSummary, 8), composer), composer, 6);
            Iterable points = (Iterable) days;
            // The chart is only drawn when at least one day has a positive value
            checkPoints: {
                // An empty collection skips the scan and goes straight to the no-chart path. An
                // `Iterable` that is not a `Collection` is always scanned, because its size cannot
                // be asked for up front.
                if (!(points instanceof Collection) || !((Collection) points).isEmpty()) {
                    Iterator iterator = points.iterator();
                    // The loop advances past days whose value is zero or negative and stops at the
                    // first positive one. A list such as [0, 0, 3] stops at the third point and
                    // falls out of the loop into the chart path.
                    do {
                        if (!iterator.hasNext()) {
                            // Reaching the end without a positive value leaves the labelled block
                            // and takes the empty path below, so an all-zero history draws no
                            // chart.
                            break checkPoints;
                        }
                    } while (((DayPoint) iterator.next()).value <= 0);
                    composer.a0(-1494036781);
                    Iterable recent = (Iterable) uc.m_2.N0(14, days);
                    // One `Float` is added per point in iteration order. `HorizontalTrack`
                    // therefore receives the values in the same order as the points returned for
                    // the first argument of 14 and `days`.
                    ArrayList values = new ArrayList<>(uc.n_2.T(recent, 10));
                    for (DayPoint point : (Iterable<DayPoint>) recent) {
                        values.add(Float.valueOf(point.value));
                    }
                    SceneComposablesKt.HorizontalTrack(values, null, null, composer, 0, 6);
                    composer.p(false);
                    // The early return skips the empty-path calls below, so each pass runs exactly
                    // one of the two `a0` and `p(false)` pairs.
                    return tc.b0_2.a;
                }
            }
            // This path runs for an empty list, or when no day is above zero. It uses its own key,
            // distinct from the chart path's key, and emits nothing between the two calls.
            composer.a0(-1493944525);
            composer.p(false);
        } else {
            composer.V();
        }
        return tc.b0_2.a;
    }

    /**
     * Dispatches on `mode`. The three arguments change meaning per branch: in mode 0 they are
     * zoom, pan and a third float; in mode 1 they are a base modifier, the composer and flags;
     * elsewhere they are a scope, the composer and changed flags. Local copies of the captures
     * keep each branch's casts short.
     */
    @Override
    public final Object invoke(Object first, Object second, Object third) {
        int currentMode = mode;
        p1.n_2 modifier = p1.n_2.b;
        z0.c_2 empty = z0.j_2.a;
        tc.b0_2 unit = tc.b0_2.a;
        Object fourthCapture = this.capture4;
        Object thirdCapture = this.capture3;
        Object secondCapture = this.capture2;
        Object firstCapture = this.capture1;
        // Used only by the default branch, as the value passed when the flag test there does not
        // match 18.
        boolean enabled = true;
        switch (currentMode) {
            case 0:
                {
                    // The offsets and the scale are held in state objects. Writing them with `i`
                    // updates the layer on the next frame, so every branch here writes scale first
                    // and then both offsets.
                    d1_2 scale = (d1_2) firstCapture;
                    d1_2 offsetX = (d1_2) secondCapture;
                    y0_2 contentSize = (y0_2) fourthCapture;
                    d1_2 offsetY = (d1_2) thirdCapture;
                    float zoom = (Float) first;
                    v1.b_2 pan = (v1.b_2) second;
                    ((Float) third).floatValue();
                    // The new scale is the old scale times the gesture zoom, clamped to the range
                    // 1 to 5. A scale of 2 with zoom 1.5 gives 3; a scale of 4 with zoom 2 would
                    // give 8 and is stored as 5.
                    scale.i(y5.s_2.h(scale.h() * zoom, 1.0F, 5.0F));
                    // Panning is only allowed while zoomed in
                    if (scale.h() > 1.0F) {
                        float currentX = offsetX.h();
                        // The pan value packs two floats into one long. The high 32 bits hold the
                        // x delta, recovered with `intBitsToFloat`. That delta is added to the
                        // current offset, and the sum is passed with the scale-based limit to
                        // `easeOverflow`.
                        offsetX.i(SceneComposablesKt.easeOverflow(Float.intBitsToFloat((int) (pan.a >> 32)) + currentX,
                                SceneComposablesKt.maxLayerOffsetX(scale, contentSize)));
                        float currentY = offsetY.h();
                        // The low 32 bits of the packed pan value hold the y delta. They are
                        // masked out and handled the same way as x, against the vertical limit.
                        offsetY.i(SceneComposablesKt.easeOverflow(
                                Float.intBitsToFloat((int) (pan.a & 0xffffffffL)) + currentY,
                                SceneComposablesKt.maxLayerOffsetY(scale, contentSize)));
                    } else {
                        // At scale 1 both offsets are forced back to zero, so the layer re-centres
                        // as soon as zoom returns to its minimum.
                        offsetX.i(0.0F);
                        offsetY.i(0.0F);
                    }
                    return unit;
                }
            case 1:
                {
                    int specifiedFlag = 1;
                    // Returns a modifier instead of unit. The base modifier is either extended
                    // with a selection-drawing block or replaced by the plain `p1.n_2.b` modifier
                    // when any condition fails.
                    w1.q0_2 highlightColor = (w1.q0_2) firstCapture;
                    h0.o0_2 selectionState = (h0.o0_2) secondCapture;
                    f3.x_2 textValue = (f3.x_2) thirdCapture;
                    long selection = textValue.b;
                    f3.q_2 offsetMapping = (f3.q_2) fourthCapture;
                    p1.q_2 base = (p1.q_2) first;
                    z0.h0_2 composer = (z0.h0_2) second;
                    ((Integer) third).getClass();
                    composer.a0(-84507373);
                    // The remembered `q0.h_2` holder is rebuilt whenever the boolean read here
                    // changes between passes, or when the composer slot still holds the empty
                    // marker.
                    boolean focused = (Boolean) composer.j(h1_2.x);
                    boolean focusChanged = composer.g(focused);
                    Object rememberedHolder = composer.P();
                    if (focusChanged || rememberedHolder == empty) {
                        rememberedHolder = new q0.h_2(focused);
                        composer.j0(rememberedHolder);
                    }
                    q0.h_2 holder = (q0.h_2) rememberedHolder;
                    // A highlight color whose packed value equals 16 sets `specified` to 0. That
                    // forces the plain-modifier branch regardless of the other three conditions.
                    int specified = highlightColor.a == 16L ? 0 : specifiedFlag;
                    p1.q_2 result;
                    // All four conditions must hold: the state value read from the composer,
                    // `selectionState.b()`, `s0_2.c` on the selection, and a specified color. If
                    // any one fails, no effect or drawing block is created.
                    if ((Boolean) ((t1_2) (l2_2) composer.j(h1_2.u)).c.getValue() && selectionState.b()
                            && s0_2.c(selection) && specified != 0) {
                        composer.a0(-707487962);
                        a3.h_2 text = textValue.a;
                        s0_2 range = new s0_2(selection);
                        boolean holderChanged = composer.h(holder);
                        Object rememberedEffect = composer.P();
                        if (holderChanged || rememberedEffect == empty) {
                            // The effect is keyed on the text and the selection range passed to
                            // `z0.p_2.e`. The effect lambda itself is only rebuilt when the holder
                            // object changes.
                            rememberedEffect = new a0.e0_2(holder, null, 7);
                            composer.j0(rememberedEffect);
                        }
                        z0.p_2.e(text, range, (jd.p_2) rememberedEffect, composer);
                        // All five inputs are compared, using `h` for object identity inputs and
                        // `f` for value inputs. A change in any of them rebuilds the drawing
                        // block, so it never draws with a stale mapping or color.
                        boolean inputsChanged = composer.h(holder) | composer.h(offsetMapping) | composer.f(textValue)
                                | composer.h(selectionState) | composer.f(highlightColor);
                        Object rememberedBlock = composer.P();
                        if (inputsChanged || rememberedBlock == empty) {
                            rememberedBlock = new d.b_2(holder, offsetMapping, textValue, selectionState, highlightColor, 3);
                            composer.j0(rememberedBlock);
                        }
                        // `t1.g_2.f` combines the base modifier with the remembered block. The
                        // caller's modifier chain is kept and extended, not replaced.
                        result = t1.g_2.f(base, (jd.l_2) rememberedBlock);
                        composer.p(false);
                    } else {
                        composer.a0(-705473241);
                        composer.p(false);
                        // Falls back to the shared plain modifier and discards the base argument.
                        // In this case the result does not depend on what the caller passed in.
                        result = modifier;
                    }
                    composer.p(false);
                    return result;
                }
            case 3:
                {
                    // Draws one school row: the school icon on the left, and a weighted column
                    // holding the name, a details row (type badge and location) and a footer row
                    // (info, contact icons, distance). The distance capture may be null.
                    FlightSchool school = (FlightSchool) firstCapture;
                    ThemeTokens tokens = (ThemeTokens) secondCapture;
                    String language = (String) thirdCapture;
                    Double distanceKm = (Double) fourthCapture;
                    y.p_2 scope = (y.p_2) first;
                    z0.h0_2 composer = (z0.h0_2) second;
                    int changedFlags = (Integer) third;
                    p1.h_2 centerVertically = p1.b_2.x;
                    scope.getClass();
                    if (composer.S(changedFlags & 1, (changedFlags & 0x11) != 16)) {
                        // The outer row and each nested layout repeat the same sequence: measure
                        // policy, locals, key hash and modifier. Each is registered on the
                        // composer in that order before its children are emitted.
                        p1.q_2 rowBase = y.c_2.w(modifier, 14);
                        m1_2 rowPolicy = k1_2.a(y.i_2.g(12), p1.b_2.w, composer, 6);
                        int rowHash = Long.hashCode(composer.T);
                        j1.i_2 rowLocals = composer.l();
                        p1.q_2 rowModifier = p1.a_2.c(rowBase, composer);
                        p2.g_2.k.getClass();
                        p2.e_2 nodeFactory = p2.f_2.b;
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
                        Integer rowHashKey = rowHash;
                        p2.d_2 setHash = p2.f_2.g;
                        z0.p_2.D(rowHashKey, setHash, composer);
                        p2.c_2 applyHash = p2.f_2.h;
                        z0.p_2.z(composer, applyHash);
                        p2.d_2 setModifier = p2.f_2.d;
                        z0.p_2.D(rowModifier, setModifier, composer);
                        SchoolUiKt.SchoolIcon(school, 0.0F, composer, 0, 2);
                        if (!(1.0F > 0.0)) {
                            z.a_2.a("invalid weight; must be greater than zero");
                        }
                        // Weight 1 with `fill` true lets the text column take all space left after
                        // the icon, so long names wrap instead of pushing the row wider.
                        x0_2 columnWeight = new x0_2(1.0F, true);
                        y.r_2 columnPolicy = y.q_2.a(y.i_2.g(6), p1.b_2.z, composer, 6);
                        int columnHash = Long.hashCode(composer.T);
                        j1.i_2 columnLocals = composer.l();
                        p1.q_2 columnModifier = p1.a_2.c(columnWeight, composer);
                        composer.d0();
                        if (composer.S) {
                            composer.k(nodeFactory);
                        } else {
                            composer.m0();
                        }
                        z0.p_2.D(columnPolicy, setPolicy, composer);
                        z0.p_2.D(columnLocals, setLocals, composer);
                        ComposeHelpers.setCompositeKeyHash(columnHash, composer, setHash, composer, applyHash);
                        z0.p_2.D(columnModifier, setModifier, composer);
                        String name = school.name;
                        String info = school.info;
                        String countryCode = school.countryCode;
                        long textPrimary = tokens.text;
                        long textSecondary = tokens.softText;
                        j2_2 colorsLocal = AppTheme.localColors;
                        long titleColor = w1.z_2.c((int) textPrimary);
                        long titleSize = w8.i_2.A(14);
                        long titleLineHeight = w8.i_2.A(19);
                        // The name uses the primary text color at size 14 with line height 19. The
                        // other text calls in this row use the secondary color or the positive
                        // token instead.
                        r3_2.b(name, null, titleColor, null, titleSize, e3.t_2.u, null, 0L, null, titleLineHeight, 2, false,
                                2, 0, null, composer, 1597440, 25008, 239530);
                        m1_2 detailsPolicy = k1_2.a(y.i_2.g(8), centerVertically, composer, 54);
                        int detailsHash = Long.hashCode(composer.T);
                        j1.i_2 detailsLocals = composer.l();
                        p1.q_2 detailsModifier = p1.a_2.c(modifier, composer);
                        composer.d0();
                        if (composer.S) {
                            composer.k(nodeFactory);
                        } else {
                            composer.m0();
                        }
                        z0.p_2.D(detailsPolicy, setPolicy, composer);
                        z0.p_2.D(detailsLocals, setLocals, composer);
                        ComposeHelpers.setCompositeKeyHash(detailsHash, composer, setHash, composer, applyHash);
                        z0.p_2.D(detailsModifier, setModifier, composer);
                        SchoolUiKt.TypeBadge(school.type, composer, 0);
                        String flag = SchoolUiKt.countryFlagEmoji(countryCode);
                        // The city and the localized country name are put into one sequence, and
                        // empty strings are dropped. This avoids a stray separator when either
                        // part is missing.
                        Iterable locationParts = (Iterable) g8.g_2.A(
                                new String[]{school.city, SchoolUiKt.countryName(countryCode, language)});
                        ArrayList nonEmptyParts = new ArrayList<>();
                        for (Object part : locationParts) {
                            if (((String) part).length() > 0) {
                                nonEmptyParts.add(part);
                            }
                        }
                        // With city "Graz" and an English country name "Austria", this gives the
                        // flag, a space, and "Graz · Austria". With an empty city it gives the
                        // flag, a space and "Austria" alone.
                        String location = ComposeHelpers.concat3(flag, " ",
                                uc.m_2.t0(nonEmptyParts, " \u00b7 ", null, null, null, 62));
                        int secondaryArgb = (int) textSecondary;
                        r3_2.b(location, null, w1.z_2.c(secondaryArgb), null, w8.i_2.A(12), null, null, 0L, null, 0L, 2,
                                false, 1, 0, null, composer, 24576, 24960, 241642);
                        composer.p(true);
                        m1_2 footerPolicy = k1_2.a(y.i_2.g(10), centerVertically, composer, 54);
                        int footerHash = Long.hashCode(composer.T);
                        j1.i_2 footerLocals = composer.l();
                        p1.q_2 footerModifier = p1.a_2.c(modifier, composer);
                        p2.g_2.k.getClass();
                        p2.e_2 footerFactory = p2.f_2.b;
                        composer.d0();
                        if (composer.S) {
                            composer.k(footerFactory);
                        } else {
                            composer.m0();
                        }
                        z0.p_2.D(footerPolicy, p2.f_2.f, composer);
                        z0.p_2.D(footerLocals, p2.f_2.e, composer);
                        z0.p_2.D(footerHash, p2.f_2.g, composer);
                        z0.p_2.z(composer, p2.f_2.h);
                        z0.p_2.D(footerModifier, p2.f_2.d, composer);
                        // Info text takes the remaining footer width through an unfilled weight of
                        // 1, so it shares space with the contact icons instead of forcing them off
                        // the row.
                        if (info.length() > 0) {
                            composer.a0(-468536808);
                            long infoColor = w1.z_2.c(secondaryArgb);
                            e3.m_2 fontFamily = TextStyles.fontFamily;
                            t0 infoStyle = TextStyles.style(w8.i_2.A(11), e3.t_2.r);
                            if (!(1.0F > 0.0)) {
                                z.a_2.a("invalid weight; must be greater than zero");
                            }
                            r3_2.b(info, new x0_2(1.0F, false), infoColor, null, 0L, null, null, 0L, null, 0L, 2, false,
                                    1, 0, infoStyle, composer, 0, 24960, 110584);
                            composer.p(false);
                        } else {
                            composer.a0(-468140194);
                            composer.p(false);
                        }
                        // Each contact icon shows only when its field is non-empty. Each of the
                        // three checks uses its own pair of keys for the present and absent cases,
                        // keeping the composer's slot positions stable whichever icons appear.
                        if (school.website.length() > 0) {
                            composer.a0(677637121);
                            SchoolUiKt.ContactIcon(y5.s_2.u(), composer, 0);
                        } else {
                            composer.a0(-468057858);
                        }
                        composer.p(false);
                        if (school.email.length() > 0) {
                            composer.a0(677639709);
                            SchoolUiKt.ContactIcon(xa.f_2.q(), composer, 0);
                        } else {
                            composer.a0(-467981474);
                        }
                        composer.p(false);
                        if (school.phone.length() > 0) {
                            composer.a0(677642173);
                            SchoolUiKt.ContactIcon(mh.d_2.F(), composer, 0);
                        } else {
                            composer.a0(-467905090);
                        }
                        composer.p(false);
                        // The distance text is pushed to the end of the footer by a filled spacer
                        // of weight 1. When no distance is known, only the empty-path keys are
                        // emitted.
                        if (distanceKm != null) {
                            composer.a0(-467851894);
                            if (!(1.0F > 0.0)) {
                                z.a_2.a("invalid weight; must be greater than zero");
                            }
                            y.c_2.g(new x0_2(1.0F, true), composer);
                            double km = distanceKm;
                            // Short distances get one decimal place
                            int fractionDigits;
                            if (km < 10.0) {
                                fractionDigits = 1;
                            } else {
                                fractionDigits = 0;
                            }
                            // The cache key joins the language and digit count. For example,
                            // "de#1" and "de#0" are separate `NumberFormat` instances in the
                            // shared `SchoolUiKt.formatCache`.
                            String cacheKey = language + "#" + fractionDigits;
                            HashMap formatCache = SchoolUiKt.formatCache;
                            Object format = formatCache.get(cacheKey);
                            // A format is built only on the first lookup of a key. It uses the
                            // locale from `SchoolUiKt.localeFor` and is stored for every later row
                            // with the same language and digit count.
                            if (format == null) {
                                NumberFormat numberInstance = NumberFormat.getNumberInstance(SchoolUiKt.localeFor(language));
                                format = numberInstance;
                                numberInstance.setMaximumFractionDigits(fractionDigits);
                                // A minimum of zero fraction digits lets whole values drop the
                                // decimal. In an English locale, 3.0 shows as "3 km", 3.46 as "3.5
                                // km", and 12.7 as "13 km" with zero digits.
                                numberInstance.setMinimumFractionDigits(0);
                                formatCache.put(cacheKey, format);
                            }
                            String distanceText = ComposeHelpers.concat(((NumberFormat) format).format(km), " km");
                            // The distance uses the `correctBg` token color, narrowed to an `int`
                            // like the other token colors.
                            long distanceColor = w1.z_2.c((int) tokens.correctBg);
                            e3.m_2 fontFamily = TextStyles.fontFamily;
                            r3_2.b(distanceText, null, distanceColor, null, 0L, null, null, 0L, null, 0L, 0, false, 0, 0,
                                    TextStyles.style(w8.i_2.A(11), e3.t_2.t), composer, 0, 0, 131066);
                            composer.p(false);
                        } else {
                            composer.a0(-467525154);
                            composer.p(false);
                        }
                        composer.p(true);
                        composer.p(true);
                        composer.p(true);
                    } else {
                        composer.V();
                    }
                    return unit;
                }
            case 4:
                {
                    // Draws the contact section of a school detail. It derives which actions are
                    // possible, then shows a call button, a mail button, a website button, a
                    // directions button and, only as a fallback, a profile button. When no action
                    // and no profile exist, it shows a notice instead.
                    FlightSchool school = (FlightSchool) firstCapture;
                    jd.l_2 strings = (jd.l_2) secondCapture;
                    ThemeTokens tokens = (ThemeTokens) thirdCapture;
                    Context context = (Context) fourthCapture;
                    a0.d_2 scope = (a0.d_2) first;
                    z0.h0_2 composer = (z0.h0_2) second;
                    int changedFlags = (Integer) third;
                    scope.getClass();
                    if (composer.S(changedFlags & 1, (changedFlags & 0x11) != 16)) {
                        String phone = school.phone;
                        String email = school.email;
                        // Keep digits and a leading plus sign for the dial number
                        StringBuilder builder = new StringBuilder();
                        int index = 0;
                        int position = 0;
                        while (index < phone.length()) {
                            char charAt = phone.charAt(index);
                            int nextPosition = position + 1;
                            // A character is kept if it lies from '0' up to, but not including,
                            // ':', which in ASCII is exactly the digits 0 to 9. A plus sign is
                            // kept only at index 0. So "+43 (316) 12-34" becomes "+4331612 34"
                            // without spaces, that is "+433161234", while " +43" loses its plus.
                            if ('0' <= charAt && charAt < ':' || position == 0 && charAt == '+') {
                                builder.append(charAt);
                            }
                            index++;
                            position = nextPosition;
                        }
                        String dialNumber;
                        // Fewer than three kept characters yields no dial number and hides the
                        // call button. For example, "12" or "+1" gives null.
                        if (builder.length() >= 3) {
                            dialNumber = builder.toString();
                        } else {
                            dialNumber = null;
                        }
                        // `normalizeUrl` may return null. The website and profile buttons are
                        // shown only for a non-null result, not for a raw non-empty field.
                        String website = SchoolUiKt.normalizeUrl(school.website);
                        int hasDirections;
                        // Directions are possible with either coordinates or a non-empty address.
                        // Only when both are missing is the flag 0.
                        if (school.coordinates == null && school.address.length() <= 0) {
                            hasDirections = 0;
                        } else {
                            hasDirections = 1;
                        }
                        String profileUrl = SchoolUiKt.normalizeUrl(school.profileUrl);
                        int hasContact;
                        // `hasContact` is 1 if any of the four actions exists. Email is tested by
                        // raw length here, while website is tested by its normalized value.
                        if (dialNumber == null && email.length() <= 0 && website == null && hasDirections == 0) {
                            hasContact = 0;
                        } else {
                            hasContact = 1;
                        }
                        y.r_2 columnPolicy = y.q_2.a(y.i_2.g(8), p1.b_2.z, composer, 6);
                        int columnHash = Long.hashCode(composer.T);
                        j1.i_2 columnLocals = composer.l();
                        p1.q_2 columnModifier = p1.a_2.c(modifier, composer);
                        p2.g_2.k.getClass();
                        p2.e_2 nodeFactory = p2.f_2.b;
                        composer.d0();
                        if (composer.S) {
                            composer.k(nodeFactory);
                        } else {
                            composer.m0();
                        }
                        z0.p_2.D(columnPolicy, p2.f_2.f, composer);
                        z0.p_2.D(columnLocals, p2.f_2.e, composer);
                        z0.p_2.D(columnHash, p2.f_2.g, composer);
                        z0.p_2.z(composer, p2.f_2.h);
                        z0.p_2.D(columnModifier, p2.f_2.d, composer);
                        // The notice appears only when there is neither a contact action nor a
                        // profile URL. Otherwise the notice's empty-path keys are emitted.
                        if (hasContact == 0 && profileUrl == null) {
                            composer.a0(1692236404);
                            String noContact = (String) strings.invoke("schools.noContact");
                            long textSecondary = tokens.softText;
                            j2_2 colorsLocal = AppTheme.localColors;
                            r3_2.b(noContact, null, w1.z_2.c((int) textSecondary), null, w8.i_2.A(13), null, null, 0L,
                                    null, 0L, 0, false, 0, 0, null, composer, 24576, 0, 262122);
                            composer.p(false);
                        } else {
                            composer.a0(1692479537);
                            composer.p(false);
                        }
                        if (dialNumber != null) {
                            composer.a0(1692525076);
                            String label = (String) strings.invoke("schools.call");
                            d2.f_2 icon = mh.d_2.F();
                            // The click callback is rebuilt when either the context identity or
                            // the dial number value changes, so a new number never dials the old
                            // one.
                            boolean changed = composer.h(context) | composer.f(dialNumber);
                            Object onClick = composer.P();
                            if (changed || onClick == empty) {
                                onClick = new ExternalIntentAction(1, context, dialNumber);
                                composer.j0(onClick);
                            }
                            // The call button is the only one passed true as its third argument.
                            // All other contact buttons pass false with flags 0 and 4.
                            SchoolUiKt.ContactButton(label, icon, true, (jd.a_2) onClick, composer, 384, 0);
                            composer.p(false);
                        } else {
                            composer.a0(1692706705);
                            composer.p(false);
                        }
                        if (email.length() > 0) {
                            composer.a0(1692764148);
                            String label = (String) strings.invoke("schools.mail");
                            d2.f_2 icon = xa.f_2.q();
                            // Mail and directions both use `SchoolContactAction`, told apart by
                            // tag 0 or 1, and are keyed on the whole school object. Call, website
                            // and profile use `ExternalIntentAction` with tags 1, 2 and 3.
                            boolean changed = composer.h(context) | composer.f(school);
                            Object onClick = composer.P();
                            if (changed || onClick == empty) {
                                onClick = new SchoolContactAction(context, school, 0);
                                composer.j0(onClick);
                            }
                            SchoolUiKt.ContactButton(label, icon, false, (jd.a_2) onClick, composer, 0, 4);
                            composer.p(false);
                        } else {
                            composer.a0(1692945777);
                            composer.p(false);
                        }
                        if (website != null) {
                            composer.a0(1692993176);
                            String label = (String) strings.invoke("schools.website");
                            d2.f_2 icon = y5.s_2.u();
                            boolean changed = composer.h(context) | composer.f(website);
                            Object onClick = composer.P();
                            if (changed || onClick == empty) {
                                onClick = new ExternalIntentAction(2, context, website);
                                composer.j0(onClick);
                            }
                            SchoolUiKt.ContactButton(label, icon, false, (jd.a_2) onClick, composer, 0, 4);
                            composer.p(false);
                        } else {
                            composer.a0(1693170961);
                            composer.p(false);
                        }
                        if (hasDirections != 0) {
                            composer.a0(1693211509);
                            String label = (String) strings.invoke("schools.directions");
                            d2.f_2 icon = mh.l_2.u();
                            boolean changed = composer.h(context) | composer.f(school);
                            Object onClick = composer.P();
                            if (changed || onClick == empty) {
                                onClick = new SchoolContactAction(context, school, 1);
                                composer.j0(onClick);
                            }
                            SchoolUiKt.ContactButton(label, icon, false, (jd.a_2) onClick, composer, 0, 4);
                            composer.p(false);
                        } else {
                            composer.a0(1693392177);
                            composer.p(false);
                        }
                        // The profile link is a fallback. It appears only when no call, mail,
                        // website or directions action exists, so a school with any contact never
                        // shows it.
                        if (hasContact == 0 && profileUrl != null) {
                            composer.a0(1693455510);
                            String label = (String) strings.invoke("schools.profile");
                            d2.f_2 icon = y5.s_2.u();
                            boolean changed = composer.h(context) | composer.f(profileUrl);
                            Object onClick = composer.P();
                            if (changed || onClick == empty) {
                                onClick = new ExternalIntentAction(3, context, profileUrl);
                                composer.j0(onClick);
                            }
                            SchoolUiKt.ContactButton(label, icon, false, (jd.a_2) onClick, composer, 0, 4);
                            composer.p(false);
                        } else {
                            composer.a0(1693635217);
                            composer.p(false);
                        }
                        composer.p(true);
                    } else {
                        composer.V();
                    }
                    return unit;
                }
            case 5:
                {
                    // Draws the signed-out account section: an optional confirmation that the
                    // account was deleted, an account hint, and a sign-in button.
                    jd.l_2 strings = (jd.l_2) firstCapture;
                    ThemeTokens tokens = (ThemeTokens) secondCapture;
                    jd.a_2 onSignIn = (jd.a_2) thirdCapture;
                    y0_2 accountDeleted = (y0_2) fourthCapture;
                    y.s_2 scope = (y.s_2) first;
                    z0.h0_2 composer = (z0.h0_2) second;
                    int changedFlags = (Integer) third;
                    scope.getClass();
                    if (composer.S(changedFlags & 1, (changedFlags & 0x11) != 16)) {
                        // Reading the state on each pass means that when the deleted flag flips to
                        // true, the next pass adds the confirmation line above the hint.
                        boolean deleted = (Boolean) accountDeleted.getValue();
                        p1.n_2 companion = p1.n_2.b;
                        if (deleted) {
                            composer.a0(200510154);
                            String deletedText = (String) strings.invoke("settings.deleteAccountDone");
                            long positive = tokens.correctBg;
                            j2_2 colorsLocal = AppTheme.localColors;
                            long deletedColor = w1.z_2.c((int) positive);
                            e3.t_2 weight = e3.t_2.t;
                            t0 bodyStyle = ((o0_2) composer.j(q0_2.a)).b.k;
                            r3_2.b(deletedText, y.c_2.z(companion, 0.0F, 0.0F, 0.0F, 10, 7), deletedColor, null, 0L,
                                    weight, null, 0L, null, 0L, 0, false, 0, 0, bodyStyle, composer, 1572912, 0, 131000);
                            composer.p(false);
                        } else {
                            composer.a0(200835406);
                            composer.p(false);
                        }
                        String hint = (String) strings.invoke("settings.accountHint");
                        long textSecondary = tokens.softText;
                        j2_2 colorsLocal = AppTheme.localColors;
                        long hintColor = w1.z_2.c((int) textSecondary);
                        t0 hintStyle = ((o0_2) composer.j(q0_2.a)).b.l;
                        r3_2.b(hint, y.c_2.z(companion, 0.0F, 0.0F, 0.0F, 10, 7), hintColor, null, 0L, null, null, 0L,
                                null, 0L, 0, false, 0, 0, hintStyle, composer, 48, 0, 131064);
                        String signInLabel = (String) strings.invoke("login.signIn");
                        // The sign-in callback is keyed only on `onSignIn`. The `accountDeleted`
                        // state passed in alongside is the one captured when the callback was
                        // first built.
                        boolean changed = composer.f(onSignIn);
                        Object onClick = composer.P();
                        if (changed || onClick == empty) {
                            onClick = new SignInAction(onSignIn, accountDeleted, 9);
                            composer.j0(onClick);
                        }
                        SettingsScreen.settingsButton(signInLabel, tokens, false, (jd.a_2) onClick, composer, 0, 4);
                    } else {
                        composer.V();
                    }
                    return unit;
                }
            case 6:
                {
                    // Draws the delete-account section: a description and a danger button whose
                    // callback works on the dialog and input states.
                    jd.l_2 strings = (jd.l_2) firstCapture;
                    ThemeTokens tokens = (ThemeTokens) secondCapture;
                    // The states are read from `capture4` and `capture3` respectively. This
                    // matches the constructor that takes its two `y0_2` parameters in
                    // fourth-then-third order.
                    y0_2 dialogState = (y0_2) fourthCapture;
                    y0_2 inputState = (y0_2) thirdCapture;
                    y.s_2 scope = (y.s_2) first;
                    z0.h0_2 composer = (z0.h0_2) second;
                    int changedFlags = (Integer) third;
                    scope.getClass();
                    if (composer.S(changedFlags & 1, (changedFlags & 0x11) != 16)) {
                        String description = (String) strings.invoke("settings.deleteAccountDesc");
                        long textSecondary = tokens.softText;
                        j2_2 colorsLocal = AppTheme.localColors;
                        long descriptionColor = w1.z_2.c((int) textSecondary);
                        t0 descriptionStyle = ((o0_2) composer.j(q0_2.a)).b.l;
                        r3_2.b(description, y.c_2.z(p1.n_2.b, 0.0F, 0.0F, 0.0F, 10, 7), descriptionColor, null, 0L, null,
                                null, 0L, null, 0L, 0, false, 0, 0, descriptionStyle, composer, 48, 0, 131064);
                        String deleteLabel = (String) strings.invoke("settings.deleteAccount");
                        Object onClick = composer.P();
                        // With no keys, the `DialogAction` is built once and stored. Later passes
                        // reuse it even if other state objects are captured.
                        if (onClick == empty) {
                            onClick = new DialogAction(dialogState, inputState, 3);
                            composer.j0(onClick);
                        }
                        SettingsScreen.dangerButton(deleteLabel, (jd.a_2) onClick, composer, 48);
                    } else {
                        composer.V();
                    }
                    return unit;
                }
            case 7:
                {
                    // Draws the privacy and reset section: a full-width row with the analytics
                    // label and hint beside a switch, followed by a spaced reset-progress danger
                    // button.
                    SettingsViewModel viewModel = (SettingsViewModel) firstCapture;
                    jd.l_2 strings = (jd.l_2) secondCapture;
                    ThemeTokens tokens = (ThemeTokens) thirdCapture;
                    y0_2 resetDialog = (y0_2) fourthCapture;
                    y.s_2 scope = (y.s_2) first;
                    z0.h0_2 composer = (z0.h0_2) second;
                    int changedFlags = (Integer) third;
                    scope.getClass();
                    if (composer.S(changedFlags & 1, (changedFlags & 0x11) != 16)) {
                        // `analyticsEnabled` is turned into a state through `z0.p_2.l`. The switch
                        // position follows the view model's value on each pass rather than a local
                        // copy.
                        i2_2 analyticsState = z0.p_2.l(viewModel.analyticsEnabled, composer);
                        p1.q_2 rowBase = r1_2.d(modifier, 1.0F);
                        p1.h_2 centerVertically = p1.b_2.x;
                        m1_2 rowPolicy = k1_2.a(y.i_2.a, centerVertically, composer, 48);
                        int rowHash = Long.hashCode(composer.T);
                        j1.i_2 rowLocals = composer.l();
                        p1.q_2 rowModifier = p1.a_2.c(rowBase, composer);
                        p2.g_2.k.getClass();
                        p2.e_2 nodeFactory = p2.f_2.b;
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
                        Integer rowHashKey = rowHash;
                        p2.d_2 setHash = p2.f_2.g;
                        z0.p_2.D(rowHashKey, setHash, composer);
                        p2.c_2 applyHash = p2.f_2.h;
                        z0.p_2.z(composer, applyHash);
                        p2.d_2 setModifier = p2.f_2.d;
                        z0.p_2.D(rowModifier, setModifier, composer);
                        if (!(1.0F > 0.0)) {
                            z.a_2.a("invalid weight; must be greater than zero");
                        }
                        x0_2 columnWeight = new x0_2(1.0F, true);
                        // The label column gets the row's filled weight of 1, so the switch stays
                        // at the end and long hint text wraps.
                        y.r_2 columnPolicy = y.q_2.a(y.i_2.c, p1.b_2.z, composer, 0);
                        int columnHash = Long.hashCode(composer.T);
                        j1.i_2 columnLocals = composer.l();
                        p1.q_2 columnModifier = p1.a_2.c(columnWeight, composer);
                        composer.d0();
                        if (composer.S) {
                            composer.k(nodeFactory);
                        } else {
                            composer.m0();
                        }
                        z0.p_2.D(columnPolicy, setPolicy, composer);
                        z0.p_2.D(columnLocals, setLocals, composer);
                        ComposeHelpers.setCompositeKeyHash(columnHash, composer, setHash, composer, applyHash);
                        z0.p_2.D(columnModifier, setModifier, composer);
                        String analyticsLabel = (String) strings.invoke("settings.analytics");
                        long textPrimary = tokens.text;
                        long textSecondary = tokens.softText;
                        j2_2 colorsLocal = AppTheme.localColors;
                        long labelColor = w1.z_2.c((int) textPrimary);
                        e3.t_2 labelWeight = e3.t_2.s;
                        j2_2 typographyLocal = q0_2.a;
                        r3_2.b(analyticsLabel, null, labelColor, null, 0L, labelWeight, null, 0L, null, 0L, 0, false, 0,
                                0, ((o0_2) composer.j(typographyLocal)).b.k, composer, 1572864, 0, 131002);
                        String analyticsHint = (String) strings.invoke("settings.analyticsHint");
                        int secondaryArgb = (int) textSecondary;
                        r3_2.b(analyticsHint, null, w1.z_2.c(secondaryArgb), null, 0L, null, null, 0L, null, 0L, 0,
                                false, 0, 0, ((o0_2) composer.j(typographyLocal)).b.l, composer, 0, 0, 131066);
                        composer.p(true);
                        // The semantics block for the switch depends on the strings lookup. It is
                        // rebuilt only when that function changes.
                        boolean stringsChanged = composer.f(strings);
                        Object semantics = composer.P();
                        if (stringsChanged || semantics == empty) {
                            semantics = new app.cash.sqldelight.driver.android.c_2(12, strings);
                            composer.j0(semantics);
                        }
                        p1.q_2 switchModifier = x2.p_2.a(modifier, false, (jd.l_2) semantics);
                        boolean analyticsEnabled = (Boolean) analyticsState.getValue();
                        // The switch colors mix tokens: `accent` and `line` are used directly, and
                        // the secondary text color is used plain and at 0.6 alpha. All are
                        // narrowed to `int` before conversion.
                        j3 switchColors = w0.y_2.i(0L, w1.z_2.c((int) tokens.accent), w1.z_2.c(secondaryArgb),
                                w1.z_2.c((int) tokens.line), w1.s_2.b(0.6F, w1.z_2.c(secondaryArgb)), composer, 65421);
                        boolean viewModelChanged = composer.h(viewModel);
                        Object onToggle = composer.P();
                        if (viewModelChanged || onToggle == empty) {
                            // The toggle callback is tied to the view model instance. A new view
                            // model replaces it, and the switch is otherwise driven only by the
                            // state read above.
                            onToggle = new AnalyticsToggle(viewModel, 2);
                            composer.j0(onToggle);
                        }
                        m3_2.a(analyticsEnabled, (jd.l_2) onToggle, switchModifier, false, switchColors, composer, 0, 88);
                        composer.p(true);
                        // `spacerAndLabel` emits a 10-unit spacer and returns the looked-up reset
                        // label. The spacer therefore always sits between the analytics row and
                        // the reset button.
                        String resetLabel = (String) LayoutHelpers.spacerAndLabel(modifier, 10, composer, strings,
                                "settings.resetProgress");
                        Object onReset = composer.P();
                        // The reset action is built once with no keys and reused on every later
                        // pass.
                        if (onReset == empty) {
                            onReset = new ResetProgressAction(resetDialog, 5);
                            composer.j0(onReset);
                        }
                        SettingsScreen.dangerButton(resetLabel, (jd.a_2) onReset, composer, 48);
                    } else {
                        composer.V();
                    }
                    return unit;
                }
            case 8:
                // Modes 8 to 10 delegate to the private helpers. Those helpers cast the captures
                // in their own order, so a caller must supply them in that layout.
                return aboutContent(first, second, third);
            case 9:
                return statsContent(first, second, third);
            case 10:
                return historyContent(first, second, third);
            default:
                {
                    // Shows a tooltip with a non-blank label. If the caller has not already
                    // supplied scope bits 1 and 2 in the flags, they are computed here from the
                    // scope before the usual test.
                    jd.p_2 labelContent = (jd.p_2) firstCapture;
                    t.d_2 tooltipState = (t.d_2) secondCapture;
                    jd.q_2 content = (jd.q_2) thirdCapture;
                    jd.a_2 onDismiss = (jd.a_2) fourthCapture;
                    t.c_2 scope = (t.c_2) first;
                    z0.h0_2 composer = (z0.h0_2) second;
                    int changedFlags = (Integer) third;
                    if ((changedFlags & 6) == 0) {
                        // When neither bit 1 nor bit 2 is set, bit 2 (value 4) is added if `f`
                        // reports a change for the scope, and bit 1 (value 2) otherwise.
                        changedFlags |= composer.f(scope) ? 4 : 2;
                    }
                    // The test yields false only when bits 0, 1 and 4 are exactly 0, 1 and 1, that
                    // is masked value 18. For flags 18 the else branch runs; for 20 the label is
                    // drawn.
                    if (composer.S(changedFlags & 1, (changedFlags & 0x13) == 18 ? false : enabled)) {
                        String label = (String) labelContent.invoke(composer, 0);
                        // A blank label is passed to `x.b_2.c` before the tooltip call, so the
                        // blank-label check runs before anything is shown.
                        if (ag.p_2.E0(label)) {
                            x.b_2.c("Label must not be blank");
                        }
                        tooltipState.getClass();
                        Boolean visible = Boolean.TRUE;
                        // Bits 1 to 3 of the flags move up nine places into bits 10 to 12. For
                        // example, flags 4 become 2048 and flags 6 become 3072.
                        Integer forwardedFlags = changedFlags << 9 & 0x1c00;
                        t.b_2.a.a(label, visible, scope, content, onDismiss, composer, forwardedFlags);
                    } else {
                        composer.V();
                    }
                    return unit;
                }
        }
    }

    /**
     * The last two `y0_2` parameters are stored crosswise: the third parameter goes to `capture4`
     * and the fourth goes to `capture3`. Mode 6 reads the dialog state from `capture4` and the
     * input state from `capture3`.
     */
    public ScreenContentLambda(Object first, Object second, y0_2 fourth, y0_2 third, int mode) {
        this.mode = mode;
        capture1 = first;
        capture2 = second;
        capture4 = fourth;
        capture3 = third;
    }

    /**
     * A general constructor that stores captures in parameter order. Used by modes whose branches
     * cast `capture1` to `capture4` in the same order they are passed.
     */
    public ScreenContentLambda(Object first, Object second, Object third, Object fourth, int mode) {
        this.mode = mode;
        capture1 = first;
        capture2 = second;
        capture3 = third;
        capture4 = fourth;
    }
}
