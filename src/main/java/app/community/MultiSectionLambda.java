/*
 * Runs one of four composable bodies, picked by the constructor that built the instance. Variant 0
 * draws two labelled clickable items through w0.k_2.b. Variant 1 draws a padded column with a
 * header row and optional badge and trailing slot, then the caller's content. Variant 2 draws an
 * add-email settings button when no linked provider is "email". Variant 3 draws a shop entry for
 * the stealth theme, with locked, price and affordability values taken from entitlement and game
 * state. The five capture fields are untyped slots whose meaning changes per variant; invoke casts
 * them back, and every body returns Unit.INSTANCE.
 */
package app.community;

import app.model.LinkedIdentity;
import aviation.trainer.domain.GameState;
import app.startup.SessionManager;
import dialogs.DismissClickLambda;
import account.ui.LabelledTextContent;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;
import java.util.Map;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import app.ui.NavigationButtonContent;
import app.auth.AuthRepository;
import app.entitlement.EntitlementState;
import app.account.SettingsScreenKt;
import settings.SettingsLambda;
import app.shop.ui.ShopStockKt;
import app.theme.ThemeTokens;
import app.theme.Themes;
import ui.ColorLocals;
import w0.r3_2;

/**
 * Holds the captures of several composable lambdas; the variant selects which one runs.
 */
public final class MultiSectionLambda implements Function3 {
    /**
     * Set by the constructor: 0 for (onFirst, onSecond, ...), 1 for (content, ...), 2 for (scope,
     * strings, ...) and 3 for (strings, scope, ...).
     */
    public final int variant;
    /**
     * The first slot holds onFirst, content, scope or scope, per variant 0 to 3. The second holds
     * onSecond, trailing, dialogState or repository. The third holds strings, badge, strings or
     * strings. The fourth holds colors in variants 0 to 2 and purchaseState in 3. The fifth holds
     * menuState, title, providersState or gameState. A value of another type in a slot makes the
     * matching cast in invoke throw ClassCastException.
     */
    public final Object thirdCapture;
    public final Object fourthCapture;
    public final Object firstCapture;
    public final Object fifthCapture;
    public final Object secondCapture;

    public MultiSectionLambda(eg.b0_2 scope, Function1 strings, AuthRepository profile, ThemeTokens colors,
            z0.y0_2 providersState, z0.y0_2 extraState, z0.y0_2 dialogState) {
        variant = 2;
        this.thirdCapture = strings;
        this.fourthCapture = colors;
        this.firstCapture = scope;
        fifthCapture = providersState;
        this.secondCapture = dialogState;
    }

    @Override
    public final Object invoke(Object o, Object o1, Object o2) {
        // All five slots are read into locals before the switch, and each case casts only the ones
        // it uses.
        int variant = this.variant;
        Object empty = z0.j_2.a;
        Object first = this.firstCapture;
        Unit done = Unit.INSTANCE;
        Object fifth = fifthCapture;
        Object fourth = this.fourthCapture;
        Object second = this.secondCapture;
        Object third = this.thirdCapture;
        switch (variant) {
            case 0:
                {
                    Function0 onFirst = (Function0) first;
                    Function0 onSecond = (Function0) second;
                    Function1 strings = (Function1) third;
                    z0.y0_2 menuState = (z0.y0_2) fifth;
                    ThemeTokens colors = (ThemeTokens) fourth;
                    // o is the receiver scope, o1 the composer and o2 the changed flags; the scope
                    // is only null-checked through getClass.
                    y.s_2 columnScope = (y.s_2) o;
                    z0.h0_2 composer = (z0.h0_2) o1;
                    int changed = (Integer) o2;
                    columnScope.getClass();
                    // The body runs when composer.S returns true. With changed = 16, bit 0 is 0
                    // and changed & 0x11 equals 16, so both arguments are false. changed = 17
                    // gives 1 and true. On false, composer.V runs instead.
                    if (composer.S(changed & 1, (changed & 0x11) != 16)) {
                        j1.e_2 firstLabel = j1.k_2.d(-555083407, new LabelledTextContent(10, strings), composer);
                        // Each click lambda is rebuilt only when composer.f reports that its own
                        // callback changed, or the slot holds the sentinel. The two
                        // DismissClickLambda instances differ only in their callback and the
                        // trailing 2 or 3.
                        boolean firstChanged = composer.f(onFirst);
                        Object firstClick = composer.P();
                        if (firstChanged || firstClick == empty) {
                            firstClick = new DismissClickLambda(onFirst, menuState, 2);
                            composer.j0(firstClick);
                        }
                        w0.k_2.b(firstLabel, (Function0) firstClick, null, false, null, null, composer, 6);
                        // strings is cast to jd.l_2 here, so a strings function that is not a
                        // jd.l_2 makes this line throw ClassCastException.
                        j1.e_2 secondLabel = j1.k_2.d(855070298, new NavigationButtonContent((jd.l_2) strings, colors, 2), composer);
                        boolean secondChanged = composer.f(onSecond);
                        Object secondClick = composer.P();
                        if (secondChanged || secondClick == empty) {
                            secondClick = new DismissClickLambda(onSecond, menuState, 3);
                            composer.j0(secondClick);
                        }
                        w0.k_2.b(secondLabel, (Function0) secondClick, null, false, null, null, composer, 6);
                    } else {
                        composer.V();
                    }
                    return done;
                }
            case 1:
                {
                    j1.e_2 content = (j1.e_2) first;
                    Function2 trailing = (Function2) second;
                    String badge = (String) third;
                    ThemeTokens colors = (ThemeTokens) fourth;
                    String title = (String) fifth;
                    y.p_2 boxScope = (y.p_2) o;
                    z0.h0_2 composer = (z0.h0_2) o1;
                    int changed = (Integer) o2;
                    boxScope.getClass();
                    if (composer.S(changed & 1, (changed & 0x11) != 16)) {
                        p1.n_2 modifier = p1.n_2.b;
                        // The outer column fills the width, takes the 16 argument of y.c_2.w and
                        // spaces its children with y.i_2.g(12). It holds the header row first,
                        // then the caller's content.
                        p1.q_2 padded = y.c_2.w(y.r1_2.d(modifier, 1.0F), 16);
                        y.g_2 spacing = y.i_2.g(12);
                        p1.g_2 start = p1.b_2.z;
                        y.r_2 columnPolicy = y.q_2.a(spacing, start, composer, 6);
                        int keyHash = Long.hashCode(composer.T);
                        j1.i_2 locals = composer.l();
                        p1.q_2 materialized = p1.a_2.c(padded, composer);
                        p2.g_2.k.getClass();
                        p2.e_2 factory = p2.f_2.b;
                        // Three nodes are opened with composer.d0: this one, the row and the text
                        // column. The three composer.p(true) calls below close them in reverse
                        // order: text column, then row, then outer column.
                        composer.d0();
                        if (composer.S) {
                            composer.k(factory);
                        } else {
                            composer.m0();
                        }
                        p2.d_2 setPolicy = p2.f_2.f;
                        z0.p_2.D(columnPolicy, setPolicy, composer);
                        p2.d_2 setLocals = p2.f_2.e;
                        z0.p_2.D(locals, setLocals, composer);
                        // factory and the four setter handles read here are reused unchanged for
                        // the row and the text column.
                        Integer keyHashValue = keyHash;
                        p2.d_2 setKeyHash = p2.f_2.g;
                        z0.p_2.D(keyHashValue, setKeyHash, composer);
                        p2.c_2 setKeyHashIfNeeded = p2.f_2.h;
                        z0.p_2.z(composer, setKeyHashIfNeeded);
                        p2.d_2 setModifier = p2.f_2.d;
                        z0.p_2.D(materialized, setModifier, composer);
                        p1.q_2 rowModifier = y.r1_2.d(modifier, 1.0F);
                        p1.h_2 centerVertically = p1.b_2.w;
                        y.m1_2 rowPolicy = y.k1_2.a(y.i_2.a, centerVertically, composer, 48);
                        int rowKeyHash = Long.hashCode(composer.T);
                        j1.i_2 rowLocals = composer.l();
                        p1.q_2 rowMaterialized = p1.a_2.c(rowModifier, composer);
                        composer.d0();
                        if (composer.S) {
                            composer.k(factory);
                        } else {
                            composer.m0();
                        }
                        z0.p_2.D(rowPolicy, setPolicy, composer);
                        z0.p_2.D(rowLocals, setLocals, composer);
                        // The row and the text column pass the key hash through p.h0_2.q, where
                        // the outer column uses separate z0.p_2.D and z0.p_2.z calls.
                        p.h0_2.q(rowKeyHash, composer, setKeyHash, composer, setKeyHashIfNeeded);
                        z0.p_2.D(rowMaterialized, setModifier, composer);
                        if (!(1.0F > 0.0)) {
                            z.a_2.a("invalid weight; must be greater than zero");
                        }
                        y.x0_2 weight = new y.x0_2(1.0F, true);
                        y.r_2 textColumnPolicy = y.q_2.a(y.i_2.g(2), start, composer, 6);
                        int textKeyHash = Long.hashCode(composer.T);
                        j1.i_2 textLocals = composer.l();
                        // The text column's modifier is the y.x0_2 built with weight 1 and true,
                        // and its children are spaced by y.i_2.g(2).
                        p1.q_2 textMaterialized = p1.a_2.c(weight, composer);
                        composer.d0();
                        if (composer.S) {
                            composer.k(factory);
                        } else {
                            composer.m0();
                        }
                        z0.p_2.D(textColumnPolicy, setPolicy, composer);
                        z0.p_2.D(textLocals, setLocals, composer);
                        p.h0_2.q(textKeyHash, composer, setKeyHash, composer, setKeyHashIfNeeded);
                        z0.p_2.D(textMaterialized, setModifier, composer);
                        // A null badge skips the badge text. Both paths open a keyed group and
                        // close it with p(false).
                        if (badge != null) {
                            composer.a0(-1686692667);
                            // Locale.ROOT keeps upper-casing the same on every device. Under a
                            // Turkish default locale, for example, "i" would otherwise become a
                            // dotted capital İ.
                            String upperBadge = badge.toUpperCase(Locale.ROOT);
                            upperBadge.getClass();
                            app.text.layout.t0 badgeStyle = ((w0.o0_2) composer.j(w0.q0_2.a)).b.o;
                            long fontSize = w8.i_2.A(9);
                            long letterSpacing = w8.i_2.A(2);
                            e3.t_2 weightBold = e3.t_2.t;
                            long badgeColor = colors.softText;
                            z0.j2_2 localColors = ColorLocals.LocalAppColors;
                            // The badge gets font size 9 and letter spacing 2, both converted by
                            // w8.i_2.A, the bold weight and the softText colour.
                            r3_2.b(upperBadge, null, w1.z_2.c((int) badgeColor), null, fontSize, weightBold, null,
                                    letterSpacing, null, 0L, 2, false, 1, 0, badgeStyle,
                                    composer, 102260736, 24960, 110250);
                            composer.p(false);
                        } else {
                            composer.a0(-1686197070);
                            composer.p(false);
                        }
                        app.text.layout.t0 titleStyle = ((w0.o0_2) composer.j(w0.q0_2.a)).b.h;
                        e3.t_2 weightBold = e3.t_2.t;
                        long titleColor = colors.text;
                        z0.j2_2 localColors = ColorLocals.LocalAppColors;
                        r3_2.b(title, null, w1.z_2.c((int) titleColor), null, 0L, weightBold, null, 0L, null, 0L, 0, false,
                                0, 0, titleStyle, composer, 1572864, 0, 131002);
                        composer.p(true);
                        // When trailing is set, it is drawn after an 8 spacer inside the row, with
                        // changed flags 0. When it is null, only an empty keyed group is recorded.
                        if (trailing != null) {
                            composer.a0(1053342256);
                            y.c_2.g(y.r1_2.o(modifier, 8), composer);
                            trailing.invoke(composer, 0);
                            composer.p(false);
                        } else {
                            composer.a0(1053457576);
                            composer.p(false);
                        }
                        composer.p(true);
                        // The content runs after the row is closed, so it lands in the outer
                        // column below the header. It receives y.s_2.a as its receiver and 6 as
                        // its changed flags.
                        Integer contentChanged = 6;
                        content.invoke(y.s_2.a, composer, contentChanged);
                        composer.p(true);
                    } else {
                        composer.V();
                    }
                    return done;
                }
            case 2:
                {
                    Function1 strings = (Function1) third;
                    ThemeTokens colors = (ThemeTokens) fourth;
                    z0.i2_2 providersState = (z0.y0_2) fifth;
                    z0.y0_2 dialogState = (z0.y0_2) second;
                    y.i0_2 flowScope = (y.i0_2) o;
                    z0.h0_2 composer = (z0.h0_2) o1;
                    int changed = (Integer) o2;
                    flowScope.getClass();
                    if (composer.S(changed & 1, (changed & 0x11) != 16)) {
                        // providersState must hold a List of LinkedIdentity. Each entry adds its
                        // getProvider value, duplicates kept, so the id list has one entry per
                        // identity.
                        Iterable providers = (Iterable) (List) providersState.getValue();
                        ArrayList providerIds = new ArrayList<>(uc.n_2.T(providers, 10));
                        for (LinkedIdentity provider : (Iterable<LinkedIdentity>) providers) {
                            providerIds.add(provider.getProvider());
                        }
                        // These two keyed groups open and close at once and draw nothing.
                        composer.a0(318973856);
                        composer.p(false);
                        composer.a0(319204000);
                        composer.p(false);
                        // An empty provider list, or one holding only "phone", shows the button. A
                        // list with "email" anywhere in it records only the group keyed 319310144.
                        if (!providerIds.contains("email")) {
                            composer.a0(-1236627739);
                            String addEmail = (String) strings.invoke("settings.addEmail");
                            Object onClick = composer.P();
                            // The click handler is built only on the sentinel, with no input
                            // checks; dialogState, its one capture, is a final slot of this
                            // instance.
                            if (onClick == empty) {
                                onClick = new SettingsLambda(dialogState, 2);
                                composer.j0(onClick);
                            }
                            SettingsScreenKt.settingsButton(addEmail, colors, false, (Function0) onClick, composer, 3072, 4);
                        } else {
                            composer.a0(319310144);
                        }
                        composer.p(false);
                    } else {
                        composer.V();
                    }
                    return done;
                }
            // Variant 3 lands here, as does any variant number outside 0 to 2.
            default:
                {
                    Function1 strings = (Function1) third;
                    eg.b0_2 scope = (eg.b0_2) first;
                    SessionManager repository = (SessionManager) second;
                    z0.i2_2 purchaseState = (z0.i2_2) fourth;
                    z0.i2_2 gameState = (z0.y0_2) fifth;
                    a0.d_2 visibilityScope = (a0.d_2) o;
                    z0.h0_2 composer = (z0.h0_2) o1;
                    int changed = (Integer) o2;
                    visibilityScope.getClass();
                    if (composer.S(changed & 1, (changed & 0x11) != 16)) {
                        int unlocked;
                        // The theme counts as unlocked when hasFullAccess is true or the unlocked
                        // badge ids contain "theme-stealth". For example, no full access and no
                        // such badge gives 0, and either one alone gives 1.
                        if (!((EntitlementState) purchaseState.getValue()).getHasFullAccess()
                                && !((GameState) gameState.getValue()).getUnlockedBadgeIds().contains("theme-stealth")) {
                            unlocked = 0;
                        } else {
                            unlocked = 1;
                        }
                        String name = (String) strings.invoke("shop.stealthName");
                        // The description key switches between "shop.unlocked" and
                        // "shop.stealthDesc" on the same flag.
                        String description = (String) strings.invoke(unlocked != 0 ? "shop.unlocked" : "shop.stealthDesc");
                        ThemeTokens.Companion.getClass();
                        ThemeTokens stealthTheme = Themes.stealth;
                        String themeId = stealthTheme.id;
                        themeId.getClass();
                        Map prices = Themes.prices;
                        Integer priceValue = (Integer) prices.get(themeId);
                        // A theme id missing from Themes.prices gives price 0.
                        int price = priceValue != null ? priceValue.intValue() : 0;
                        boolean affordable;
                        // affordable can be true only while the theme is locked, so unlocked and
                        // affordable are never both set. With gems 40 and a price of 50 it is
                        // false; gems 50 make it true.
                        if (unlocked == 0) {
                            int balance = ((GameState) gameState.getValue()).getGems();
                            String id = stealthTheme.id;
                            id.getClass();
                            Integer requiredValue = (Integer) prices.get(id);
                            // The price is looked up again with the same id and the same 0
                            // default. A missing price therefore makes any balance of 0 or more
                            // affordable.
                            if (balance >= (requiredValue != null ? requiredValue.intValue() : 0)) {
                                affordable = true;
                            } else {
                                affordable = false;
                            }
                        } else {
                            affordable = false;
                        }
                        // The buy handler is rebuilt only when composer.h flags scope or
                        // repository, or on the sentinel.
                        boolean inputsChanged = composer.h(scope) | composer.h(repository);
                        Object onBuy = composer.P();
                        if (inputsChanged || onBuy == empty) {
                            onBuy = new m0.l_2(scope, 6, repository);
                            composer.j0(onBuy);
                        }
                        // unlocked is passed as the int 0 or 1, not as a boolean.
                        ShopStockKt.shopStockItem("\ud83d\udee9", name, description, price, unlocked, affordable, (jd.a_2) onBuy,
                                composer, 6);
                    } else {
                        composer.V();
                    }
                    return done;
                }
        }
    }

    public MultiSectionLambda(j1.e_2 content, Function2 trailing, String badge, ThemeTokens colors, String title) {
        variant = 1;
        this.firstCapture = content;
        this.secondCapture = trailing;
        this.thirdCapture = badge;
        this.fourthCapture = colors;
        fifthCapture = title;
    }

    public MultiSectionLambda(Function0 onFirst, Function0 onSecond, Function1 strings, z0.y0_2 menuState,
            ThemeTokens colors) {
        variant = 0;
        this.firstCapture = onFirst;
        this.secondCapture = onSecond;
        this.thirdCapture = strings;
        fifthCapture = menuState;
        this.fourthCapture = colors;
    }

    public MultiSectionLambda(Function1 strings, eg.b0_2 scope, SessionManager repository, z0.i2_2 purchaseState,
            z0.y0_2 gameState) {
        variant = 3;
        this.thirdCapture = strings;
        this.firstCapture = scope;
        this.secondCapture = repository;
        this.fourthCapture = purchaseState;
        fifthCapture = gameState;
    }
}
