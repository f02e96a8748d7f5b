package app.screens;

import app.theme.ThemeTokens;

import kotlin.Unit;
import kotlin.jvm.functions.Function3;

import z0.h0_2;

/**
 * The content of a sign-in button (a TextButton's row): the "login.signIn" text in the theme's accent colour.
 * kind tells the app's button contents apart; the redeem form's sign-in button (kind 13) is the one the first
 * commit builds.
 */
public final class AuthButtonContent implements Function3 {
    public final jd.l_2 strings;
    public final ThemeTokens colors;
    public final int kind;

    public AuthButtonContent(jd.l_2 strings, ThemeTokens colors, int kind) {
        this.strings = strings;
        this.colors = colors;
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object scope, Object composerArg, Object changedArg) {
        h0_2 composer = (h0_2) composerArg;
        int changed = (Integer) changedArg;
        if (composer.S(changed & 1, (changed & 0x11) != 16)) {
            // Text(text, color = accent): every other parameter defaulted (bits 1 and 3..17).
            w0.r3_2.b((String) strings.invoke("login.signIn"), null, w1.z_2.c((int) colors.accent), null, 0L, null, null, 0L,
                    null, 0L, 0, false, 0, 0, null, composer, 0, 0, 262138);
        } else {
            composer.V();
        }
        return Unit.INSTANCE;
    }
}
