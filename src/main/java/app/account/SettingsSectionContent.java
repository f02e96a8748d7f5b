/*
 * Builds one of two settings lists from a shared lambda whose mode field is fixed by the
 * constructor used. The constructor taking an AuthRepository sets mode 0, and the one taking a
 * SessionManager sets mode 1. Both branches fetch their texts by key through resolver, read the
 * list held in methods and emit one row per item. Each row has a title, a secondary line and, when
 * allowed, an action object that is remembered through the composer and rebuilt only when its
 * inputs change. Mode 0 then adds a spaced block built by MultiSectionLambda; mode 1 shows a
 * warning while statusState holds a LimitExceeded.
 */
package app.account;

import app.text.layout.t0;

import account.ui.DeviceActionLambda;
import account.ui.ScreenContentLambda;

import app.auth.AuthRepository;

import app.community.MultiSectionLambda;

import app.model.LimitExceeded;
import app.model.LinkedIdentity;
import app.model.UserDevice;

import app.startup.SessionManager;

import app.theme.ThemeTokens;

import app.ui.text.AppTheme;

import eg.b0_2;

import java.util.Iterator;
import java.util.List;
import java.util.Locale;

import w0.o0_2;
import w0.q0_2;
import w0.r3_2;

import w1.z_2;

import y.k1_2;
import y.m1_2;
import y.r1_2;
import y.x0_2;

import z0.h0_2;
import z0.i2_2;
import z0.j2_2;
import z0.y0_2;

/**
 * invoke takes three arguments and never reads the first; it uses only the composer and the
 * changed flags. Every path returns tc.b0_2.a.
 */
public final class SettingsSectionContent implements jd.q_2 {
    /**
     * Only 0 has its own case in invoke. The second constructor stores 1, which falls to the
     * default branch.
     */
    public final int mode;
    public final jd.l_2 resolver;
    public final ThemeTokens palette;
    /**
     * Holds the list to render: LinkedIdentity items in mode 0 and UserDevice items in mode 1. Its
     * value is read again each time it is needed during a pass.
     */
    public final y0_2 methods;
    public final b0_2 scope;
    /**
     * Typed Object because it holds an AuthRepository in mode 0 and a SessionManager in mode 1;
     * each branch casts it back to its own type.
     */
    public final Object handler;
    public final y0_2 selectedState;
    /**
     * Both constructors pass a y0_2 here. Mode 0 casts it back to y0_2 to hand it to
     * MultiSectionLambda, while mode 1 only reads its value.
     */
    public final i2_2 statusState;

    /**
     * The argument order differs from the mode-1 constructor. The AuthRepository must be given as
     * handler, because the mode-0 branch casts handler to that type.
     */
    public SettingsSectionContent(b0_2 scope, jd.l_2 resolver, AuthRepository handler, ThemeTokens palette, y0_2 methods, y0_2 selectedState, y0_2 statusState) {
        this.mode = 0;
        this.resolver = resolver;
        this.palette = palette;
        this.methods = methods;
        this.scope = scope;
        this.handler = handler;
        this.selectedState = selectedState;
        this.statusState = statusState;
    }

    @Override
    public final Object invoke(Object scopeArg, Object composerArg, Object changedArg) {
        int mode = this.mode;
        tc.b0_2 unit = tc.b0_2.a;
        Object empty = z0.j_2.a;
        Object handler = this.handler;
        i2_2 statusState = this.statusState;
        // mode 0 lists the linked login methods, mode 1 the signed-in devices
        switch (mode) {
            case 0:
                {
                    ThemeTokens palette = this.palette;
                    long secondaryColor = palette.softText;
                    AuthRepository authHandler = (AuthRepository) handler;
                    y0_2 extraState = (y0_2) statusState;
                    h0_2 composer = (h0_2) composerArg;
                    int changed = (Integer) changedArg;
                    // Passes the lowest flag bit and whether bits 0x11 differ from 16. For changed
                    // = 16 the second value is false; for 17 it is true. When composer.S returns
                    // false, this branch calls composer.V and emits nothing.
                    if (composer.S(changed & 1, (changed & 0x11) != 16)) {
                        jd.l_2 resolver = this.resolver;
                        String hint = (String) resolver.invoke("settings.loginMethodsHint");
                        j2_2 appLocal = AppTheme.shapes;
                        long hintColor = z_2.c((int) secondaryColor);
                        t0 hintStyle = ((o0_2) composer.j(q0_2.a)).b.l;
                        p1.n_2 modifier = p1.n_2.b;
                        r3_2.b(hint, y.c_2.z(modifier, 0.0F, 0.0F, 0.0F, 10, 7), hintColor, null, 0L, null, null, 0L, null, 0L, 0, false,
                                0, 0, hintStyle, composer, 48, 0, 131064);
                        // This key, together with the composer.p(false) after the loop, wraps
                        // every row built from the list.
                        composer.a0(-342672239);
                        y0_2 methods = this.methods;
                        b0_2 scope = this.scope;
                        y0_2 selectedState = this.selectedState;
                        // Each pass emits a row whose first child is a column with weight 1.0,
                        // followed by the optional remove action.
                        Iterator iterator = ((List) methods.getValue()).iterator();
                        while (iterator.hasNext()) {
                            LinkedIdentity identity = (LinkedIdentity) iterator.next();
                            p1.q_2 rowModifier = y.c_2.y(r1_2.d(modifier, 1.0F), 0.0F, 4, 1);
                            p1.h_2 verticalAlignment = p1.b_2.x;
                            m1_2 rowPolicy = k1_2.a(y.i_2.a, verticalAlignment, composer, 48);
                            int rowKeyHash = Long.hashCode(composer.T);
                            j1.i_2 rowLocals = composer.l();
                            p1.q_2 rowMaterialized = p1.a_2.c(rowModifier, composer);
                            p2.e_2 nodeFactory = p2.f_2.b;
                            // Each node is opened with composer.d0. Depending on the composer.S
                            // field, it is then made through composer.k with nodeFactory or
                            // handled by composer.m0. After that, the policy, locals, key hash and
                            // modifier are passed to their setters in that order, and the column
                            // below repeats the same sequence.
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
                            Integer keyHash = rowKeyHash;
                            p2.d_2 setKeyHash = p2.f_2.g;
                            z0.p_2.D(keyHash, setKeyHash, composer);
                            p2.c_2 updateKeyHash = p2.f_2.h;
                            z0.p_2.z(composer, updateKeyHash);
                            p2.d_2 setModifier = p2.f_2.d;
                            z0.p_2.D(rowMaterialized, setModifier, composer);
                            if (!(1.0F > 0.0)) {
                                z.a_2.a("invalid weight; must be greater than zero");
                            }
                            x0_2 weightModifier = new x0_2(1.0F, true);
                            y.r_2 columnPolicy = y.q_2.a(y.i_2.c, p1.b_2.z, composer, 0);
                            int columnKeyHash = Long.hashCode(composer.T);
                            j1.i_2 columnLocals = composer.l();
                            p1.q_2 columnMaterialized = p1.a_2.c(weightModifier, composer);
                            composer.d0();
                            if (composer.S) {
                                composer.k(nodeFactory);
                            } else {
                                composer.m0();
                            }
                            z0.p_2.D(columnPolicy, setPolicy, composer);
                            z0.p_2.D(columnLocals, setLocals, composer);
                            // Performs the same key-hash steps as the row, done in a single call
                            // to p.h0_2.q.
                            p.h0_2.q(columnKeyHash, composer, setKeyHash, composer, updateKeyHash);
                            z0.p_2.D(columnMaterialized, setModifier, composer);
                            String title = identity.getProvider();
                            String detail = identity.getIdentifier();
                            // Capitalize the first letter of the provider name
                            if (title.length() > 0) {
                                // The length test keeps charAt(0) from throwing on an empty
                                // provider. Locale.ROOT makes the result independent of the device
                                // locale; for example, "github" becomes "Github".
                                String first = String.valueOf(title.charAt(0));
                                String upper = first.toUpperCase(Locale.ROOT);
                                title = upper + title.substring(1);
                            }
                            long titleColor = z_2.c((int) palette.text);
                            e3.t_2 titleWeight = e3.t_2.s;
                            j2_2 typographyLocal = q0_2.a;
                            r3_2.b(title, null, titleColor, null, 0L, titleWeight, null, 0L, null, 0L, 0, false, 0, 0,
                                    ((o0_2) composer.j(typographyLocal)).b.k, composer, 1572864, 0, 131002);
                            // A null identifier emits only an empty a0/p(false) pair, so the
                            // column holds just the title.
                            if (detail != null) {
                                composer.a0(-335366919);
                                r3_2.b(detail, null, z_2.c((int) secondaryColor), null, 0L, null, null, 0L, null, 0L, 0, false, 0, 0,
                                        ((o0_2) composer.j(typographyLocal)).b.l, composer, 0, 0, 131066);
                                composer.p(false);
                            } else {
                                composer.a0(-335105527);
                                composer.p(false);
                            }
                            // Matches the column's composer.d0; the composer.p(true) after the
                            // action matches the row's.
                            composer.p(true);
                            // The last remaining login method cannot be removed
                            if (((List) methods.getValue()).size() > 1) {
                                // The size is read from methods again for every item, so all rows
                                // follow the same rule. Each branch uses its own a0 key with a
                                // matching p(false), so either outcome leaves the same nesting.
                                composer.a0(102872601);
                                // The action is rebuilt when composer.h reports a change in scope,
                                // authHandler or identity, or when composer.P returns the empty
                                // marker. Otherwise the remembered object is reused.
                                boolean inputsChanged = composer.h(scope) | composer.h(authHandler) | composer.h(identity);
                                Object onClick = composer.P();
                                if (inputsChanged || onClick == empty) {
                                    onClick = new DeviceActionLambda(scope, authHandler, identity, selectedState, 4);
                                    composer.j0(onClick);
                                }
                                w0.y_2.h((jd.a_2) onClick, null, false, null, null, null,
                                        j1.k_2.d(-688089065, new ScreenContentLambda(resolver, palette, 14), composer), composer, 805306368, 510);
                                composer.p(false);
                            } else {
                                composer.a0(103112851);
                                composer.p(false);
                            }
                            composer.p(true);
                        }
                        composer.p(false);
                        float spacing = 8;
                        // Both gaps use the same spacing of 8. statusState reaches
                        // MultiSectionLambda as extraState.
                        y.g_2 horizontalSpacing = y.i_2.g(spacing);
                        y.g_2 verticalSpacing = y.i_2.g(spacing);
                        y.c_2.a(y.c_2.z(modifier, 0.0F, 6, 0.0F, 0.0F, 13), horizontalSpacing, verticalSpacing, null, 0, 0,
                                j1.k_2.d(1482510402, new MultiSectionLambda(scope, resolver, authHandler, palette, methods, selectedState, extraState), composer), composer, 1573302, 56);
                        return unit;
                    }
                    composer.V();
                    return unit;
                }
            // Reached for any mode other than 0. The hint and the limit warning both use a bottom
            // padding of 10.
            default:
                {
                    ThemeTokens palette = this.palette;
                    long secondaryColor = palette.softText;
                    SessionManager sessionManager = (SessionManager) handler;
                    h0_2 composer = (h0_2) composerArg;
                    int changed = (Integer) changedArg;
                    // Uses the same skip test as mode 0; for example, changed = 16 leads to
                    // composer.V.
                    if (composer.S(changed & 1, (changed & 0x11) != 16)) {
                        jd.l_2 resolver = this.resolver;
                        String hint = (String) resolver.invoke("settings.devicesHint");
                        j2_2 appLocal = AppTheme.shapes;
                        long hintColor = z_2.c((int) secondaryColor);
                        j2_2 typographyLocal = q0_2.a;
                        t0 hintStyle = ((o0_2) composer.j(typographyLocal)).b.l;
                        float bottomPadding = 10;
                        p1.n_2 modifier = p1.n_2.b;
                        r3_2.b(hint, y.c_2.z(modifier, 0.0F, 0.0F, 0.0F, bottomPadding, 7), hintColor, null, 0L, null, null, 0L, null, 0L, 0, false,
                                0, 0, hintStyle, composer, 48, 0, 131064);
                        // The warning appears only while statusState holds a LimitExceeded. Its
                        // text uses palette.warningBg as its color and weight e3.t_2.s.
                        if (statusState.getValue() instanceof LimitExceeded) {
                            composer.a0(1973832422);
                            String limitBody = (String) resolver.invoke("settings.deviceLimitBody");
                            long limitColor = z_2.c((int) palette.warningBg);
                            e3.t_2 limitWeight = e3.t_2.s;
                            t0 limitStyle = ((o0_2) composer.j(typographyLocal)).b.l;
                            r3_2.b(limitBody, y.c_2.z(modifier, 0.0F, 0.0F, 0.0F, bottomPadding, 7), limitColor, null, 0L, limitWeight, null, 0L, null, 0L, 0,
                                    false, 0, 0, limitStyle, composer, 1572912, 0, 131000);
                            composer.p(false);
                        } else {
                            composer.a0(1974122954);
                            composer.p(false);
                        }
                        // The list is cast to UserDevice items, so methods must hold only
                        // UserDevice objects in this mode; any other element makes the loop throw
                        // a ClassCastException.
                        for (UserDevice device : (List<UserDevice>) this.methods.getValue()) {
                            p1.q_2 rowModifier = y.c_2.y(r1_2.d(modifier, 1.0F), 0.0F, 4, 1);
                            p1.h_2 verticalAlignment = p1.b_2.x;
                            m1_2 rowPolicy = k1_2.a(y.i_2.a, verticalAlignment, composer, 48);
                            int rowKeyHash = Long.hashCode(composer.T);
                            j1.i_2 rowLocals = composer.l();
                            p1.q_2 rowMaterialized = p1.a_2.c(rowModifier, composer);
                            p2.e_2 nodeFactory = p2.f_2.b;
                            // Follows the same row and column node sequence as the login-method
                            // list.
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
                            Integer keyHash = rowKeyHash;
                            p2.d_2 setKeyHash = p2.f_2.g;
                            z0.p_2.D(keyHash, setKeyHash, composer);
                            p2.c_2 updateKeyHash = p2.f_2.h;
                            z0.p_2.z(composer, updateKeyHash);
                            p2.d_2 setModifier = p2.f_2.d;
                            z0.p_2.D(rowMaterialized, setModifier, composer);
                            if (!(1.0F > 0.0)) {
                                z.a_2.a("invalid weight; must be greater than zero");
                            }
                            x0_2 weightModifier = new x0_2(1.0F, true);
                            y.r_2 columnPolicy = y.q_2.a(y.i_2.c, p1.b_2.z, composer, 0);
                            int columnKeyHash = Long.hashCode(composer.T);
                            j1.i_2 columnLocals = composer.l();
                            p1.q_2 columnMaterialized = p1.a_2.c(weightModifier, composer);
                            composer.d0();
                            if (composer.S) {
                                composer.k(nodeFactory);
                            } else {
                                composer.m0();
                            }
                            z0.p_2.D(columnPolicy, setPolicy, composer);
                            z0.p_2.D(columnLocals, setLocals, composer);
                            p.h0_2.q(columnKeyHash, composer, setKeyHash, composer, updateKeyHash);
                            z0.p_2.D(columnMaterialized, setModifier, composer);
                            String name = device.getDeviceName();
                            boolean current = device.isThisDevice();
                            String platform = device.getPlatform();
                            boolean active = device.getActive();
                            // Devices without a name are titled by their platform
                            String title = ag.p_2.E0(name) ? platform : name;
                            // Inactive devices pass 0.5 instead of 1.0, together with the text
                            // color, to w1.s_2.b, so the title color varies with the device state.
                            long titleColor = w1.s_2.b(active ? 1.0F : 0.5F, z_2.c((int) palette.text));
                            e3.t_2 titleWeight = e3.t_2.s;
                            j2_2 rowTypographyLocal = q0_2.a;
                            r3_2.b(title, null, titleColor, null, 0L, titleWeight, null, 0L, null, 0L, 0, false, 0, 0,
                                    ((o0_2) composer.j(rowTypographyLocal)).b.k, composer, 1572864, 0, 131002);
                            String lastSeen = device.lastSeenAt;
                            String inactiveLabel = null;
                            // A null lastSeenAt leaves lastSeenDate null; otherwise ag.p_2.a1 is
                            // applied to it with 10.
                            String lastSeenDate = lastSeen != null ? ag.p_2.a1(10, lastSeen) : null;
                            String currentLabel;
                            // Each label stays null unless its condition holds: currentLabel for
                            // this device, inactiveLabel for an inactive one.
                            if (current) {
                                currentLabel = (String) resolver.invoke("settings.thisDevice");
                            } else {
                                currentLabel = null;
                            }
                            if (!active) {
                                inactiveLabel = (String) resolver.invoke("settings.deviceInactive");
                            }
                            // The four parts (platform, the date value and the two labels) go to
                            // uc.k_2.e0, and its result goes to uc.m_2.t0 with " · " as the
                            // separator. For an active current device, the last array slot is
                            // null.
                            r3_2.b(uc.m_2.t0(uc.k_2.e0(new String[]{platform, lastSeenDate, currentLabel, inactiveLabel}), " \u00b7 ", null, null, null, 62),
                                    null, z_2.c((int) secondaryColor), null, 0L, null, null, 0L, null, 0L, 0, false, 0, 0,
                                    ((o0_2) composer.j(rowTypographyLocal)).b.l, composer, 0, 0, 131066);
                            composer.p(true);
                            // Only other active devices can be signed out
                            if (active && !current) {
                                composer.a0(171721105);
                                b0_2 scope = this.scope;
                                // The sign-out action is rebuilt when scope, sessionManager or
                                // device report a change, or when the slot holds the empty marker.
                                // It also receives selectedState.
                                boolean inputsChanged = composer.h(scope) | composer.h(sessionManager) | composer.h(device);
                                Object onClick = composer.P();
                                if (inputsChanged || onClick == empty) {
                                    onClick = new DeviceActionLambda(scope, sessionManager, device, this.selectedState, 3);
                                    composer.j0(onClick);
                                }
                                w0.y_2.h((jd.a_2) onClick, null, false, null, null, null,
                                        j1.k_2.d(-2129105508, new ScreenContentLambda(resolver, palette, 12), composer), composer, 805306368, 510);
                                composer.p(false);
                            } else {
                                composer.a0(172117998);
                                composer.p(false);
                            }
                            composer.p(true);
                        }
                    } else {
                        composer.V();
                    }
                    // Both outcomes of the skip test return unit.
                    return unit;
                }
        }
    }

    /**
     * Stores 1 in mode, so invoke takes the default branch. Here handler is a SessionManager, and
     * statusState is checked for a LimitExceeded.
     */
    public SettingsSectionContent(jd.l_2 resolver, ThemeTokens palette, y0_2 statusState, y0_2 methods, b0_2 scope, SessionManager handler, y0_2 selectedState) {
        this.mode = 1;
        this.resolver = resolver;
        this.palette = palette;
        this.statusState = statusState;
        this.methods = methods;
        this.scope = scope;
        this.handler = handler;
        this.selectedState = selectedState;
    }
}
