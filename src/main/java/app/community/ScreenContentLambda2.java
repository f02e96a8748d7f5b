/*
 * Holds eight UI content bodies in one Function3, picked by kind when invoke runs: a retry view or
 * accent-coloured box, a bordered label, a question explanation column, a centred title with
 * subtitle, a show-more control for a school list, privacy and contact buttons, a language list,
 * and labels comparing streak and window statistics. Each constructor fills the shared slots
 * first, second and third in its own order, and every case casts them back itself, so a slot's
 * type depends on kind. All cases except kind 1 test the changed flags with the composer's S
 * before emitting, and otherwise call V.
 */
package app.community;

import android.content.Context;
import app.account.SettingsScreen;
import app.coroutines.FlagSetter;
import app.coroutines.MeasurePair;
import app.coroutines.StateMachineTask;
import app.drifter.LabelContent;
import app.drifter.SceneComposablesKt;
import app.lambdas.StateAction;
import app.model.StreakInfo;
import app.model.WindowSummary;
import app.paywall.LinkAction;
import app.schools.SchoolUiKt;
import app.strings.StringBuilders;
import app.theme.ThemeTokens;
import app.ui.common.UiUtilsKt;
import app.ui.text.AppTheme;
import aviation.trainer.domain.Question;
import java.util.List;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;
import kotlin.Pair;
import kotlin.Unit;
import w0.r3_2;

public final class ScreenContentLambda2 implements Function3 {
    public final int kind;

    /**
     * Keeps first typed as z0.y0_2 and the other two as plain objects; kind alone decides which
     * case reads them.
     */
    public ScreenContentLambda2(Object second, Object third, z0.y0_2 first, int kind) {
        this.kind = kind;
        this.second = second;
        this.third = third;
        this.first = first;
    }

    /**
     * Always sets kind to 4, whose case reads first and second as states and third as the string
     * lookup.
     */
    public ScreenContentLambda2(z0.y0_2 first, Function1 third, z0.y0_2 second) {
        this.kind = 4;
        this.third = third;
        this.first = first;
        this.second = second;
    }

    /**
     * Puts tokens in third, the slot from which every case that uses ThemeTokens (0, 1, 2, 3 and
     * 5) reads them.
     */
    public ScreenContentLambda2(Object first, ThemeTokens tokens, Object second, int kind) {
        this.kind = kind;
        this.first = first;
        this.third = tokens;
        this.second = second;
    }

    public ScreenContentLambda2(Object first, Object second, Object third, int kind) {
        this.kind = kind;
        this.first = first;
        this.second = second;
        this.third = third;
    }

    /**
     * The slots have no fixed type. A kind paired with values of the wrong types fails with
     * ClassCastException only when invoke runs, not at construction.
     */
    public final Object first;
    public final Object second;
    public final Object third;

    @Override
    public Object invoke(Object object, Object object2, Object object3) {
        switch (kind) {
            case 0: {
                z0.i2_2 hintState = (z0.y0_2) first;
                z0.y0_2 retryState = (z0.y0_2) second;
                ThemeTokens tokens = (ThemeTokens) third;
                MeasurePair scope = (MeasurePair) object;
                z0.h0_2 composer = (z0.h0_2) object2;
                int changed = (Integer) object3;
                scope.getClass();
                if (composer.S(changed & 1, (changed & 0x11) != 16)) {
                    // A NoHintMessage hint shows ErrorRetry; any other hint value shows a
                    // full-width box holding w0.f2_2.a with the accent colour.
                    if ((HintMessage) hintState.getValue() instanceof NoHintMessage) {
                        composer.a0(1654771981);
                        // The retry action is built only while the slot read by P still equals
                        // z0.j_2.a, and it is stored with j0, so later calls reuse that same
                        // FlagSetter instead of creating one each time.
                        Object remembered = composer.P();
                        if (remembered == z0.j_2.a) {
                            remembered = new FlagSetter(retryState, 9);
                            composer.j0(remembered);
                        }
                        UiUtilsKt.ErrorRetry((Function0) remembered, composer, 6);
                        composer.p(false);
                    } else {
                        composer.a0(1654887456);
                        // The box's modifier and measure policy are built before the node is
                        // emitted, because the block below applies both to it.
                        p1.q_2 boxModifier = y.c_2.y(y.r1_2.d(p1.n_2.b, 1.0F), 0.0F, 32, 1);
                        n2.s0_2 measurePolicy = y.m_2.d(p1.b_2.r, false);
                        int keyHash = Long.hashCode(composer.T);
                        j1.i_2 localMap = composer.l();
                        p1.q_2 materialized = p1.a_2.c(boxModifier, composer);
                        p2.g_2.k.getClass();
                        p2.e_2 factory = p2.f_2.b;
                        // emit the layout node, then apply its measure policy, locals, key hash and modifier
                        composer.d0();
                        if (composer.S) {
                            composer.k(factory);
                        } else {
                            composer.m0();
                        }
                        z0.p_2.D(measurePolicy, p2.f_2.f, composer);
                        z0.p_2.D(localMap, p2.f_2.e, composer);
                        z0.p_2.D(keyHash, p2.f_2.g, composer);
                        z0.p_2.z(composer, p2.f_2.h);
                        z0.p_2.D(materialized, p2.f_2.d, composer);
                        // The accent is a long but is narrowed to int before w1.z_2.c, so only its
                        // low 32 bits reach the colour; case 1 and the rest narrow their tokens
                        // the same way.
                        long accent = tokens.accent;
                        z0.j2_2 shapesLocal = AppTheme.shapes;
                        w0.f2_2.a(null, w1.z_2.c((int) accent), 0.0F, 0L, 0, 0.0F, composer, 0);
                        // p(true) comes after the box's content, then p(false) after it, in
                        // reverse order of the d0 and a0 opened above. The other branch pairs its
                        // a0 with a single p(false).
                        composer.p(true);
                        composer.p(false);
                    }
                } else {
                    composer.V();
                }
                return Unit.INSTANCE;
            }
            case 1: {
                // Renders without any changed-flags check; the Integer argument is cast only.
                String label = (String) second;
                ThemeTokens tokens = (ThemeTokens) third;
                z0.i2_2 fallbackState = (z0.y0_2) first;
                o.b0_2 scope = (o.b0_2) object;
                z0.h0_2 composer = (z0.h0_2) object2;
                ((Integer) object3).getClass();
                scope.getClass();
                // A null label falls back to the current value of fallbackState. A non-null label
                // such as "Solo" is shown as is, whatever the state holds.
                String text = label == null ? (String) fallbackState.getValue() : label;
                long textColor = tokens.text;
                z0.j2_2 shapesLocal = AppTheme.shapes;
                long color = w1.z_2.c((int) textColor);
                e3.t_2 fontWeight = e3.t_2.u;
                // The text style is field h of the value read through w0.q0_2.a, the same field
                // case 2 uses for its title.
                a3.t0 style = ((w0.o0_2) composer.j(w0.q0_2.a)).b.h;
                // The same f0.g_2.a() shape is passed to t1.g_2.b here and to r.n_2.h on the next
                // line, so both must change together. The card background goes to r.n_2.f, and the
                // accent with width 2 goes to r.n_2.h.
                p1.q_2 background = r.n_2.f(t1.g_2.b(p1.n_2.b, f0.g_2.a()), w1.z_2.c((int) tokens.cardBg), w1.z_2.b);
                r3_2.b(text, y.c_2.x(r.n_2.h(2, w1.z_2.c((int) tokens.accent), background, f0.g_2.a()), 16, 8), color, null, 0L,
                        fontWeight, null, 0L, null, 0L, 0, false, 0, 0, style, composer, 1572864, 0, 131000);
                return Unit.INSTANCE;
            }
            case 2: {
                Function1 getString = (Function1) first;
                ThemeTokens tokens = (ThemeTokens) third;
                long textColor = tokens.text;
                // The explanation is read once from the Question in second before the flags check,
                // and is shared by the blank test and the body text below.
                String explanation = ((Question) second).explanation;
                y.s_2 scope = (y.s_2) object;
                z0.h0_2 composer = (z0.h0_2) object2;
                int changed = (Integer) object3;
                scope.getClass();
                if (composer.S(changed & 1, (changed & 0x11) != 16)) {
                    p1.q_2 columnModifier = y.c_2.z(y.c_2.y(y.r1_2.d(p1.n_2.b, 1.0F), 20, 0.0F, 2), 0.0F, 0.0F, 0.0F, 32, 7);
                    y.r_2 measurePolicy = y.q_2.a(y.i_2.c, p1.b_2.z, composer, 0);
                    int keyHash = Long.hashCode(composer.T);
                    j1.i_2 localMap = composer.l();
                    p1.q_2 materialized = p1.a_2.c(columnModifier, composer);
                    p2.g_2.k.getClass();
                    p2.e_2 factory = p2.f_2.b;
                    // emit the layout node, then apply its measure policy, locals, key hash and modifier
                    composer.d0();
                    if (composer.S) {
                        composer.k(factory);
                    } else {
                        composer.m0();
                    }
                    z0.p_2.D(measurePolicy, p2.f_2.f, composer);
                    z0.p_2.D(localMap, p2.f_2.e, composer);
                    z0.p_2.D(keyHash, p2.f_2.g, composer);
                    z0.p_2.z(composer, p2.f_2.h);
                    z0.p_2.D(materialized, p2.f_2.d, composer);
                    // Title, empty text and disclaimer are each looked up by key through getString
                    // at render time, so they follow whatever strings that function returns.
                    String title = (String) getString.invoke("play.explanationTitle");
                    e3.t_2 fontWeight = e3.t_2.u;
                    long softText = tokens.softText;
                    z0.j2_2 shapesLocal = AppTheme.shapes;
                    long titleColor = w1.z_2.c((int) textColor);
                    z0.j2_2 typographyLocal = w0.q0_2.a;
                    r3_2.b(title, null, titleColor, null, 0L, fontWeight, null, 0L, null, 0L, 0, false, 0, 0,
                            ((w0.o0_2) composer.j(typographyLocal)).b.h, composer, 1572864, 0, 131002);
                    y.c_2.g(y.r1_2.f(p1.n_2.b, 12), composer);
                    // The result of ag.p_2.E0 on the explanation, held as blank, decides three
                    // things. When true, the body is the play.explanationEmpty text in softText
                    // colour and no disclaimer follows. When false, the explanation is shown in
                    // the text colour and the disclaimer follows it.
                    boolean blank = ag.p_2.E0(explanation);
                    r3_2.b(blank ? (String) getString.invoke("play.explanationEmpty") : explanation, null,
                            w1.z_2.c(!blank ? (int) textColor : (int) softText), null, 0L, null, null, 0L, null, 0L, 0, false, 0, 0,
                            ((w0.o0_2) composer.j(typographyLocal)).b.k, composer, 0, 0, 131066);
                    if (!blank) {
                        // Both outcomes open and close an a0 group, each with its own key, even
                        // the one that emits nothing, so the group structure stays matched either
                        // way.
                        composer.a0(-1864085811);
                        // The disclaimer is fetched through StringBuilders.stringResource with the
                        // modifier, 16, the composer and getString, not by calling getString
                        // directly as the title does. It is styled with field o, while the body
                        // above uses k.
                        r3_2.b((String) StringBuilders.stringResource(p1.n_2.b, 16, composer, getString, "play.explanationDisclaimer"), null,
                                w1.z_2.c((int) softText), null, 0L, null, null, 0L, null, 0L, 0, false, 0, 0,
                                ((w0.o0_2) composer.j(typographyLocal)).b.o, composer, 0, 0, 131066);
                        composer.p(false);
                    } else {
                        composer.a0(-1863788862);
                        composer.p(false);
                    }
                    // Closes the column node opened by d0 after all of its children have been
                    // emitted.
                    composer.p(true);
                } else {
                    composer.V();
                }
                return Unit.INSTANCE;
            }
            case 3: {
                String title = (String) first;
                ThemeTokens tokens = (ThemeTokens) third;
                String subtitle = (String) second;
                y.p_2 scope = (y.p_2) object;
                z0.h0_2 composer = (z0.h0_2) object2;
                int changed = (Integer) object3;
                scope.getClass();
                if (composer.S(changed & 1, (changed & 0x11) != 16)) {
                    p1.q_2 columnModifier = y.c_2.w(y.r1_2.d(p1.n_2.b, 1.0F), 24);
                    p1.g_2 horizontalAlignment = p1.b_2.A;
                    // Children are spaced with y.i_2.g(8) and aligned with p1.b_2.A, so title and
                    // subtitle share one centred column within the width set by y.c_2.w(..., 24).
                    y.r_2 measurePolicy = y.q_2.a(y.i_2.g(8), horizontalAlignment, composer, 54);
                    int keyHash = Long.hashCode(composer.T);
                    j1.i_2 localMap = composer.l();
                    p1.q_2 materialized = p1.a_2.c(columnModifier, composer);
                    p2.g_2.k.getClass();
                    p2.e_2 factory = p2.f_2.b;
                    // emit the layout node, then apply its measure policy, locals, key hash and modifier
                    composer.d0();
                    if (composer.S) {
                        composer.k(factory);
                    } else {
                        composer.m0();
                    }
                    z0.p_2.D(measurePolicy, p2.f_2.f, composer);
                    z0.p_2.D(localMap, p2.f_2.e, composer);
                    z0.p_2.D(keyHash, p2.f_2.g, composer);
                    z0.p_2.z(composer, p2.f_2.h);
                    z0.p_2.D(materialized, p2.f_2.d, composer);
                    long textColor = tokens.text;
                    z0.j2_2 shapesLocal = AppTheme.shapes;
                    // The title gets w8.i_2.A(14) in the same argument slot that fontSize fills
                    // below, together with weight e3.t_2.t. The subtitle uses 12 with line height
                    // 16, l3.k_2(3) and softText colour, so it renders as the smaller second line.
                    r3_2.b(title, null, w1.z_2.c((int) textColor), null, w8.i_2.A(14), e3.t_2.t, null, 0L, null, 0L, 0, false,
                            0, 0, null, composer, 1597440, 0, 262058);
                    long subtitleColor = w1.z_2.c((int) tokens.softText);
                    long fontSize = w8.i_2.A(12);
                    long lineHeight = w8.i_2.A(16);
                    r3_2.b(subtitle, null, subtitleColor, null, fontSize, null, null, 0L, new l3.k_2(3), lineHeight, 0, false, 0, 0,
                            null, composer, 24576, 48, 259050);
                    composer.p(true);
                } else {
                    composer.V();
                }
                return Unit.INSTANCE;
            }
            case 4: {
                Function1 getString = (Function1) third;
                z0.i2_2 itemsState = (z0.y0_2) first;
                z0.y0_2 visibleState = (z0.y0_2) second;
                MeasurePair scope = (MeasurePair) object;
                z0.h0_2 composer = (z0.h0_2) object2;
                int changed = (Integer) object3;
                scope.getClass();
                if (composer.S(changed & 1, (changed & 0x11) != 16)) {
                    Pair[] args = new Pair[1];
                    // The count is the list size minus the visible count, capped at 60. For
                    // example, 130 items with 40 visible gives min(60, 90) = 60, and 70 with 40
                    // gives 30. A visible count above the size gives a negative number, which
                    // passes through unchanged.
                    int remaining = Math.min(60, ((List) itemsState.getValue()).size() - ((Number) visibleState.getValue()).intValue());
                    String template = (String) getString.invoke("schools.more");
                    String count = String.valueOf(remaining);
                    args[0] = new Pair("n", count);
                    // The template from schools.more is formatted with the single pair ("n",
                    // count), so the label carries the number computed above.
                    String label = SchoolUiKt.formatTemplate(template, args);
                    // The StateAction on visibleState is built once and then reused from the slot.
                    // Unlike case 5, nothing here compares the state instance, so a different
                    // visibleState passed later keeps the first action.
                    Object remembered = composer.P();
                    if (remembered == z0.j_2.a) {
                        remembered = new StateAction(visibleState, 23);
                        composer.j0(remembered);
                    }
                    SchoolUiKt.titleText(label, (Function0) remembered, composer, 48);
                } else {
                    composer.V();
                }
                return Unit.INSTANCE;
            }
            case 5: {
                Function1 getString = (Function1) first;
                ThemeTokens tokens = (ThemeTokens) third;
                Context context = (Context) second;
                y.i0_2 scope = (y.i0_2) object;
                z0.h0_2 composer = (z0.h0_2) object2;
                int changed = (Integer) object3;
                scope.getClass();
                if (composer.S(changed & 1, (changed & 0x11) != 16)) {
                    String privacyLabel = (String) getString.invoke("paywall.privacy");
                    // A new LinkAction is built when h(context) returns true or when the slot
                    // still holds z0.j_2.a. The privacy button gets LinkAction kind 3 and the
                    // contact button below gets kind 4.
                    boolean contextChanged = composer.h(context);
                    Object remembered = composer.P();
                    if (contextChanged || remembered == z0.j_2.a) {
                        remembered = new LinkAction(context, 3);
                        composer.j0(remembered);
                    }
                    SettingsScreen.settingsButton(privacyLabel, tokens, false, (Function0) remembered, composer, 0, 4);
                    String contactLabel = (String) getString.invoke("settings.contact");
                    // h(context) is called again for the second slot, so each button's cached
                    // action is checked and rebuilt on its own.
                    boolean contextChangedAgain = composer.h(context);
                    Object rememberedContact = composer.P();
                    if (contextChangedAgain || rememberedContact == z0.j_2.a) {
                        rememberedContact = new LinkAction(context, 4);
                        composer.j0(rememberedContact);
                    }
                    SettingsScreen.settingsButton(contactLabel, tokens, false, (Function0) rememberedContact, composer, 0, 4);
                } else {
                    composer.V();
                }
                return Unit.INSTANCE;
            }
            case 6: {
                Function1 onSelect = (Function1) second;
                String selected = (String) third;
                z0.y0_2 state = (z0.y0_2) first;
                y.s_2 scope = (y.s_2) object;
                z0.h0_2 composer = (z0.h0_2) object2;
                int changed = (Integer) object3;
                scope.getClass();
                if (composer.S(changed & 1, (changed & 0x11) != 16)) {
                    // Emits one item per entry of SettingsScreen.visibleLanguages, in list order;
                    // each item's content is a LabelContent built from that language and the
                    // selected value.
                    for (String language : (List<String>) SettingsScreen.visibleLanguages) {
                        j1.e_2 content = j1.k_2.d(-1564494949, new LabelContent(language, selected), composer);
                        // The bitwise | runs both f calls for every item, so onSelect and language
                        // are always both checked before the slot decides whether to rebuild the
                        // action.
                        boolean argsChanged = composer.f(onSelect) | composer.f(language);
                        Object remembered = composer.P();
                        if (argsChanged || remembered == z0.j_2.a) {
                            // Each item's action carries onSelect, that item's language and the
                            // shared state, with kind 12; it is rebuilt whenever either f call
                            // reports a change.
                            remembered = new StateMachineTask(onSelect, language, state, 12);
                            composer.j0(remembered);
                        }
                        w0.k_2.b(content, (Function0) remembered, null, false, null, null, composer, 6);
                    }
                } else {
                    composer.V();
                }
                return Unit.INSTANCE;
            }
            case 7: {
                StreakInfo streakInfo = (StreakInfo) first;
                Function1 getString = (Function1) second;
                Integer lastFlight = (Integer) third;
                y.n1_2 scope = (y.n1_2) object;
                z0.h0_2 composer = (z0.h0_2) object2;
                int changed = (Integer) object3;
                scope.getClass();
                // When bits 1 and 2 of changed are both clear, one of them is set from f(scope): 2
                // when f is false, 4 when it is true. For example, changed 0 with f true becomes
                // 4.
                if ((changed & 6) == 0) {
                    changed |= !composer.f(scope) ? 2 : 4;
                }
                // The mask 0x13 (19) now covers those bits, and only a masked value of exactly 18
                // makes the second argument false. For example, changed 4 gives 4, so the labels
                // render.
                if (composer.S(changed & 1, (changed & 0x13) != 18)) {
                    // The longest run is shown with a null delta and scope.a(true) as its
                    // modifier.
                    SceneComposablesKt.DeltaLabel(String.valueOf(streakInfo.longest), (String) getString.invoke("stats.longestRun"), null,
                            scope.a(true), composer, 0, 4);
                    String value;
                    // A null lastFlight shows an em dash instead of a number; a value of 7 shows
                    // "7".
                    if (lastFlight == null || (value = String.valueOf(lastFlight.intValue())) == null) {
                        value = "\u2014";
                    }
                    SceneComposablesKt.DeltaLabel(value, (String) getString.invoke("stats.lastFlight"), null, scope.a(true), composer, 0, 4);
                } else {
                    composer.V();
                }
                return Unit.INSTANCE;
            }
            default: {
                // Kinds outside 0 to 7 land here and read first as the current WindowSummary and
                // third as the previous one.
                WindowSummary current = (WindowSummary) first;
                int correct = current.correct;
                int answered = current.answered;
                Function1 getString = (Function1) second;
                WindowSummary previous = (WindowSummary) third;
                int previousAnswered = previous.answered;
                y.n1_2 scope = (y.n1_2) object;
                z0.h0_2 composer = (z0.h0_2) object2;
                int changed = (Integer) object3;
                scope.getClass();
                // The flag merge and mask test match case 7.
                if ((changed & 6) == 0) {
                    changed |= !composer.f(scope) ? 2 : 4;
                }
                if (composer.S(changed & 1, (changed & 0x13) != 18)) {
                    int activeDays = current.activeDays;
                    // The delta is the change in answered count: 50 now and 30 before gives 20.0.
                    SceneComposablesKt.DeltaLabel(String.valueOf(answered), (String) getString.invoke("stats.questions"),
                            (float) (answered - previousAnswered), scope.a(true), composer, 0, 0);
                    // Accuracy is correct divided by answered, or 0 when nothing was answered. The
                    // label truncates the percentage, so 3 of 4 shows "75 %". The delta is the
                    // difference of the fractions, not of percentage points: 0.75 against a
                    // previous 1 of 2 gives 0.25.
                    SceneComposablesKt.DeltaLabel((int) ((answered <= 0 ? 0.0F : (float) correct / answered) * 100) + " %",
                            (String) getString.invoke("stats.accuracy"),
                            (answered <= 0 ? 0.0F : (float) correct / answered)
                                    - (previousAnswered <= 0 ? 0.0F : (float) previous.correct / previousAnswered),
                            scope.a(true), composer, 0, 0);
                    // The active-days delta is current minus previous: 5 against 3 gives 2.0.
                    SceneComposablesKt.DeltaLabel(String.valueOf(activeDays), (String) getString.invoke("stats.activeDays"),
                            (float) (activeDays - previous.activeDays), scope.a(true), composer, 0, 0);
                } else {
                    composer.V();
                }
                return Unit.INSTANCE;
            }
        }
    }
}
