/*
 * Renders several Compose content blocks from one function object, picking the block by mode and
 * reading its four captured objects as different types for each mode. Mode 3 draws a flight-school
 * row with icon, name, type badge, location line, registration, contact icons and an optional
 * distance; mode 4 builds the school's contact buttons from its phone, email, website, address and
 * directory link. Mode 9 draws two stats rows, and every other mode draws a summary row plus an
 * optional chart of daily answered counts. The captures are cast blindly per mode, so a
 * constructor call whose captures do not match its mode fails with ClassCastException on first
 * invoke.
 */
package app.drifter;

import android.content.Context;
import app.community.ScreenContentLambda2App;
import app.schools.FlightSchool;
import app.schools.SchoolContactAction;
import app.schools.SchoolUiKt;
import app.screens.ExternalIntentAction;
import app.support.ComposeHelpers;
import app.text.layout.t0;
import app.theme.ThemeTokens;
import app.ui.text.AppTheme;
import app.ui.text.TextStyles;
import java.text.NumberFormat;
import java.util.HashMap;
import w0.r3_2;
import y.k1_2;
import y.m1_2;
import y.x0_2;
import z0.j2_2;
import app.model.DayPoint;
import app.model.StreakInfo;
import app.model.WindowSummary;
import app.stats.StatsSupport;
import aviation.trainer.domain.GameState;
import app.dashboard.load.OverviewContent;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;
import kotlin.jvm.functions.Function3;

/**
 * The statistics' content blocks of ScreenContentLambda (kept whole and excluded: its other modes wait on names that
 * exist nowhere), copied: mode 9 the streak card's body, mode 10 this week's. ScaffoldContainer is StatsSupport.SpacedRow
 * and SectionContent ScreenContentLambda2 (kinds 7 and 8), built from ScreenContentLambda2App.
 */
public final class ScreenContentLambdaApp implements jd.q_2 {
    /**
     * Selects the branch in invoke: 3 and 4 are handled inline, 9 goes to statsContent, and every
     * other value, 10 included, falls through to historyContent.
     */
    public final int mode;
    /**
     * The four captures have no fixed type: mode 3 reads school, tokens, language, distance; mode
     * 4 school, strings, tokens, context; mode 9 state, strings, streak, rank; the default reads
     * days, summary, strings, previous summary.
     */
    public final Object capture1;
    public final Object capture2;
    public final Object capture3;
    public final Object capture4;

    /**
     * Draws the stats block as two SpacedRow calls in a fixed order, the OverviewContent row (kind
     * 2, from state and strings) above the ScreenContentLambda2App row (kind 7, from streak,
     * strings and rank), and returns the same tc.b0_2.a value that invoke returns as unit.
     */
    private final Object statsContent(Object first, Object second, Object third) {
        GameState state = (GameState) this.capture1;
        jd.l_2 strings = (jd.l_2) this.capture2;
        StreakInfo streak = (StreakInfo) this.capture3;
        Integer rank = (Integer) this.capture4;
        // The scope is only cast and null-checked; getClass() throws NullPointerException when
        // first is null, and nothing else reads it.
        y.s_2 scope = (y.s_2) first;
        z0.h0_2 composer = (z0.h0_2) second;
        int changedFlags = (Integer) third;
        scope.getClass();
        // The second argument is false only when the bits under 0x11 equal exactly 16:
        // changedFlags 16 gives false, while 0, 1 and 17 give true; when the call returns false
        // the block skips all drawing and calls composer.V() instead.
        if (composer.S(changedFlags & 1, (changedFlags & 0x11) != 16)) {
            StatsSupport.SpacedRow((Function3) j1.k_2.d(1968184095, new OverviewContent(state, strings, 2), composer),
                    composer, 6);
            StatsSupport.SpacedRow((Function3) j1.k_2.d(766344392, new ScreenContentLambda2App(streak, strings, rank, 7), composer),
                    composer, 6);
        } else {
            composer.V();
        }
        return tc.b0_2.a;
    }

    /**
     * Draws the period block: the summary row, built from summary, strings and the previous
     * summary (kind 8), always comes first, and the chart follows only when some day has a
     * positive answered count.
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
            StatsSupport.SpacedRow(
                    (Function3) j1.k_2.d(847193957, new ScreenContentLambda2App(summary, strings, previousSummary, 8), composer), composer, 6);
            // The days list is walked as an Iterable so the positive-value scan below works for
            // any list without copying it.
            Iterable points = (Iterable) days;
            // The chart is only drawn when at least one day has a positive value
            checkPoints: {
                // An empty Collection skips the scan and leaves the labeled block at once; a
                // non-Collection Iterable is always scanned, even if it yields nothing.
                if (!(points instanceof Collection) || !((Collection) points).isEmpty()) {
                    Iterator iterator = points.iterator();
                    // The loop ends by breaking out of checkPoints when the iterator runs dry, or
                    // falls through to the chart as soon as a point has getAnswered() > 0;
                    // answered counts 0, 0, 3 stop on the third point, while 0, 0 break out with
                    // no chart.
                    do {
                        if (!iterator.hasNext()) {
                            break checkPoints;
                        }
                    } while (((DayPoint) iterator.next()).getAnswered() <= 0);
                    composer.a0(-1494036781);
                    // The chart is fed from the iterable uc.m_2.N0 returns for 14 and days, not
                    // from days itself.
                    Iterable recent = (Iterable) uc.m_2.N0(14, days);
                    // Each point's answered count becomes a Float in the order recent yields them,
                    // so the chart values keep the day order.
                    ArrayList values = new ArrayList<>(uc.n_2.T(recent, 10));
                    for (DayPoint point : (Iterable<DayPoint>) recent) {
                        values.add(Float.valueOf(point.getAnswered()));
                    }
                    SceneComposablesKt.HorizontalTrack(values, null, null, composer, 0, 6);
                    composer.p(false);
                    // Returning here skips the no-chart calls below, so exactly one keyed a0/p
                    // pair runs whichever way the scan ends.
                    return tc.b0_2.a;
                }
            }
            // The no-chart path still makes a keyed a0 and a p(false) call, with a key different
            // from the chart path's, so both outcomes run the same kind of calls.
            composer.a0(-1493944525);
            composer.p(false);
        } else {
            composer.V();
        }
        return tc.b0_2.a;
    }

    /**
     * Reads the mode and all four captures into locals once, then dispatches; each case casts the
     * locals it needs.
     */
    @Override
    public final Object invoke(Object first, Object second, Object third) {
        int currentMode = mode;
        // modifier is the base modifier the nested layouts are built on, and empty is the value
        // composer.P() is compared with in mode 4 to decide whether a click action must be
        // created.
        p1.n_2 modifier = p1.n_2.b;
        Object empty = z0.j_2.a;
        tc.b0_2 unit = tc.b0_2.a;
        Object fourthCapture = this.capture4;
        Object thirdCapture = this.capture3;
        Object secondCapture = this.capture2;
        Object firstCapture = this.capture1;
        switch (currentMode) {
            // School row: a row holding the school icon and a weighted text column, which in turn
            // holds the name, a details row and a footer row.
            case 3:
                {
                    FlightSchool school = (FlightSchool) firstCapture;
                    ThemeTokens tokens = (ThemeTokens) secondCapture;
                    String language = (String) thirdCapture;
                    // May be null; a null distance leaves out the distance text and its spacer.
                    Double distanceKm = (Double) fourthCapture;
                    y.p_2 scope = (y.p_2) first;
                    z0.h0_2 composer = (z0.h0_2) second;
                    int changedFlags = (Integer) third;
                    // Used as the vertical alignment for the details and footer rows, while the
                    // outer row and the column get their own alignments.
                    p1.h_2 centerVertically = p1.b_2.x;
                    scope.getClass();
                    if (composer.S(changedFlags & 1, (changedFlags & 0x11) != 16)) {
                        p1.q_2 rowBase = y.c_2.w(modifier, 14);
                        m1_2 rowPolicy = k1_2.a(y.i_2.g(12), p1.b_2.w, composer, 6);
                        // Long.hashCode folds the 64-bit composer.T value into an int as (int)(v ^
                        // (v >>> 32)); the same is done for each nested layout.
                        int rowHash = Long.hashCode(composer.T);
                        j1.i_2 rowLocals = composer.l();
                        p1.q_2 rowModifier = p1.a_2.c(rowBase, composer);
                        p2.g_2.k.getClass();
                        p2.e_2 nodeFactory = p2.f_2.b;
                        // Every nested layout here follows the same order: policy, locals, hash
                        // and modifier setters are applied after the node branch, and the row,
                        // column, details row and footer row all repeat it with their own values.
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
                        // The icon is emitted before the column, so it sits at the row's start.
                        SchoolUiKt.SchoolIcon(school, 0.0F, composer, 0, 2);
                        if (!(1.0F > 0.0)) {
                            z.a_2.a("invalid weight; must be greater than zero");
                        }
                        // The text column is built on this weight modifier with fill true rather
                        // than on the plain base modifier used by the other layouts.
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
                        String info = school.registration;
                        String countryCode = school.countryCode;
                        long textPrimary = tokens.text;
                        long textSecondary = tokens.softText;
                        j2_2 colorsLocal = AppTheme.localColors;
                        // The tokens hold colours as long values; the (int) cast keeps the low 32
                        // bits, the same narrowing RoundResultCard does with toInt().
                        long titleColor = w1.z_2.c((int) textPrimary);
                        long titleSize = w8.i_2.A(14);
                        long titleLineHeight = w8.i_2.A(19);
                        // The school name is drawn first in the column using the primary text
                        // colour and a 14/19 size and line height.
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
                        // The type badge leads the details row, followed by the location text.
                        SchoolUiKt.TypeBadge(school.kind, composer, 0);
                        String flag = SchoolUiKt.countryFlagEmoji(countryCode);
                        // The location is built from the city and the country name in the current
                        // language; empty parts are dropped, so an empty city leaves only the
                        // country name and no separator.
                        Iterable locationParts = (Iterable) g8.g_2.A(
                                new String[]{school.city, SchoolUiKt.countryName(countryCode, language)});
                        ArrayList nonEmptyParts = new ArrayList<>();
                        for (Object part : locationParts) {
                            // Each part is cast to String before its length is read, so a null
                            // entry would throw here.
                            if (((String) part).length() > 0) {
                                nonEmptyParts.add(part);
                            }
                        }
                        // The flag, a single space and the remaining parts joined with " · " form
                        // the location line, so a city and a country give the city, the separator,
                        // then the country, all after the flag.
                        String location = ComposeHelpers.concat3(flag, " ",
                                uc.m_2.t0(nonEmptyParts, " \u00b7 ", null, null, null, 62));
                        // The secondary colour is narrowed once here and reused for the location
                        // and the registration text.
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
                        // The registration text is shown only when non-empty, and then takes a
                        // weight of 1 without fill so the contact icons and distance follow it.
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
                        // Contact icons appear in a fixed order (website, email, phone), each only
                        // when its field is non-empty; each branch passes its own a0 key and both
                        // branches end with p(false).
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
                        // With a distance, a filling weight spacer comes first so the distance
                        // text is pushed after the registration and icons.
                        if (distanceKm != null) {
                            composer.a0(-467851894);
                            if (!(1.0F > 0.0)) {
                                z.a_2.a("invalid weight; must be greater than zero");
                            }
                            y.c_2.g(new x0_2(1.0F, true), composer);
                            double km = distanceKm;
                            // Short distances get one decimal place
                            int fractionDigits;
                            // Distances under 10 km allow one decimal and the rest none, with no
                            // forced decimals: 3.0 prints as 3, 3.46 as 3.5 and 12.7 as 13.
                            if (km < 10.0) {
                                fractionDigits = 1;
                            } else {
                                fractionDigits = 0;
                            }
                            // Formats are cached in the shared SchoolUiKt.formatCache under
                            // language, "#" and the digit count, so each pair is built and
                            // configured once and reused by every later row.
                            String cacheKey = language + "#" + fractionDigits;
                            HashMap formatCache = SchoolUiKt.formatCache;
                            Object format = formatCache.get(cacheKey);
                            if (format == null) {
                                // The digit limits are set only when the format is first created;
                                // a cached format is used unchanged.
                                NumberFormat numberInstance = NumberFormat.getNumberInstance(SchoolUiKt.localeFor(language));
                                format = numberInstance;
                                numberInstance.setMaximumFractionDigits(fractionDigits);
                                numberInstance.setMinimumFractionDigits(0);
                                formatCache.put(cacheKey, format);
                            }
                            // The formatted number gets " km" appended and is drawn in the tokens'
                            // correctBg colour at size 11.
                            String distanceText = ComposeHelpers.concat(((NumberFormat) format).format(km), " km");
                            long distanceColor = w1.z_2.c((int) tokens.correctBg);
                            e3.m_2 fontFamily = TextStyles.fontFamily;
                            r3_2.b(distanceText, null, distanceColor, null, 0L, null, null, 0L, null, 0L, 0, false, 0, 0,
                                    TextStyles.style(w8.i_2.A(11), e3.t_2.t), composer, 0, 0, 131066);
                            composer.p(false);
                        } else {
                            composer.a0(-467525154);
                            composer.p(false);
                        }
                        // These three p(true) calls follow the footer row's contents and end the
                        // school-row branch.
                        composer.p(true);
                        composer.p(true);
                        composer.p(true);
                    } else {
                        composer.V();
                    }
                    return unit;
                }
            // Contact buttons for one school: values are derived first, then a column of buttons
            // is drawn, each only when its value exists.
            case 4:
                {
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
                            // Characters from '0' up to but not including ':' are exactly the
                            // digits 0 to 9; for example "+1 (800) 555-01" keeps "+180055501",
                            // while "x+12" keeps only "12".
                            if ('0' <= charAt && charAt < ':' || position == 0 && charAt == '+') {
                                builder.append(charAt);
                            }
                            index++;
                            position = nextPosition;
                        }
                        String dialNumber;
                        // Fewer than three kept characters, the plus included, gives no dial
                        // number and so no call button: "+1" keeps two and yields null.
                        if (builder.length() >= 3) {
                            dialNumber = builder.toString();
                        } else {
                            dialNumber = null;
                        }
                        // A null result means no website button; the website counts toward
                        // hasContact only when non-null.
                        String website = SchoolUiKt.normalizeUrl(school.website);
                        int hasDirections;
                        // Directions are offered when the school has a latitude or a non-empty
                        // address; a latitude alone is enough.
                        if (school.lat == null && school.address.length() <= 0) {
                            hasDirections = 0;
                        } else {
                            hasDirections = 1;
                        }
                        String profileUrl = SchoolUiKt.normalizeUrl(school.directoryUrl);
                        int hasContact;
                        // hasContact is 0 only when all four ways are missing: no dial number,
                        // empty email, null website and no directions.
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
                        // The "schools.noContact" text appears only when there is neither a
                        // contact way nor a directory link.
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
                            // The single | evaluates both calls every time; the stored action is
                            // reused unless either reports a change or the stored value is still
                            // empty, and a new action is then built and passed to composer.j0.
                            boolean changed = composer.h(context) | composer.f(dialNumber);
                            Object onClick = composer.P();
                            if (changed || onClick == empty) {
                                // ExternalIntentAction gets kind 1 with the dial number here, kind
                                // 2 with the website and kind 3 with the profile URL below.
                                onClick = new ExternalIntentAction(1, context, dialNumber);
                                composer.j0(onClick);
                            }
                            // Only the call button is passed true as its third argument; the mail,
                            // website, directions and profile buttons pass false with flags 0 and
                            // 4.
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
                            // The mail action is keyed on the whole school rather than the email
                            // string, so any change to the school rebuilds it.
                            boolean changed = composer.h(context) | composer.f(school);
                            Object onClick = composer.P();
                            if (changed || onClick == empty) {
                                // SchoolContactAction is built with kind 0 for mail and kind 1 for
                                // directions, both from the context and the school.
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
                        // The directory profile button is a fallback: it appears only when
                        // hasContact is 0, which is exactly when the no-contact text is not shown.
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
                        // This p(true) follows the buttons and ends the contact column branch.
                        composer.p(true);
                    } else {
                        composer.V();
                    }
                    return unit;
                }
            // Modes 9 and everything else are delegated to the two helper methods, which share the
            // same flag check and unit return.
            case 9:
                return statsContent(first, second, third);
            default:
                return historyContent(first, second, third);
        }
    }

    /**
     * Captures are stored in argument order, first to fourth, and the mode comes last; invoke
     * decides later how each capture is cast.
     */
    public ScreenContentLambdaApp(Object first, Object second, Object third, Object fourth, int mode) {
        this.mode = mode;
        capture1 = first;
        capture2 = second;
        capture3 = third;
        capture4 = fourth;
    }
}
