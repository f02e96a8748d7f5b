/*
 * Renders one of five fixed labels, or forwards a value to a callback, depending on the variant
 * chosen at construction. For variants 0 to 4, invoke looks up a key through the strings function
 * and passes the resulting String to r3_2.b together with the composer. It does this only when
 * composer.S accepts the changed flags, and calls composer.V otherwise. Any other variant treats
 * strings as a plain one-argument callback and hands it the first argument. Every path returns
 * b0_2.a.
 */
package app.account;

import tc.b0_2;

import w0.r3_2;

import z0.h0_2;

public final class LabelTextContent implements jd.p_2 {
    /**
     * Chooses the branch. 0 is the email label, 1 the password label, 2 and 3 the
     * reset-confirmation title and body, and 4 the delete-account title. Any other value takes the
     * forwarding branch.
     */
    public final int variant;
    /**
     * Used two ways. In variants 0 to 4 it is called with a fixed key and its result is cast to
     * String, so it must return a String for those keys. In the default branch its return value is
     * ignored.
     */
    public final jd.l_2 strings;

    public LabelTextContent(int variant, jd.l_2 strings) {
        this.variant = variant;
        this.strings = strings;
    }

    @Override
    public final Object invoke(Object arg, Object changedArg) {
        switch (variant) {
            case 0:
                {
                    h0_2 composer = (h0_2) arg;
                    int changed = (Integer) changedArg;
                    // The low bit of changed and whether the low two bits differ from 2 are passed
                    // to S. For example, changed = 2 gives (0, false) and changed = 3 gives (1,
                    // true). The same test repeats in each text branch.
                    if (composer.S(changed & 1, (changed & 3) != 2)) {
                        // Only the text and composer vary between branches; every other argument
                        // is null, zero or false.
                        r3_2.b((String) this.strings.invoke("login.email"), null, 0L, null, 0L, null, null, 0L, null, 0L, 0,
                                false, 0, 0, null, composer, 0, 0, 262142);
                    } else {
                        composer.V();
                    }
                    return b0_2.a;
                }
            case 1:
                {
                    h0_2 composer = (h0_2) arg;
                    int changed = (Integer) changedArg;
                    if (composer.S(changed & 1, (changed & 3) != 2)) {
                        r3_2.b((String) this.strings.invoke("login.password"), null, 0L, null, 0L, null, null, 0L, null, 0L,
                                0, false, 0, 0, null, composer, 0, 0, 262142);
                    } else {
                        composer.V();
                    }
                    return b0_2.a;
                }
            case 2:
                {
                    h0_2 composer = (h0_2) arg;
                    int changed = (Integer) changedArg;
                    if (composer.S(changed & 1, (changed & 3) != 2)) {
                        r3_2.b((String) this.strings.invoke("settings.resetConfirmTitle"), null, 0L, null, 0L, null, null, 0L,
                                null, 0L, 0, false, 0, 0, null, composer, 0, 0, 262142);
                    } else {
                        composer.V();
                    }
                    return b0_2.a;
                }
            case 3:
                {
                    h0_2 composer = (h0_2) arg;
                    int changed = (Integer) changedArg;
                    if (composer.S(changed & 1, (changed & 3) != 2)) {
                        r3_2.b((String) this.strings.invoke("settings.resetConfirmBody"), null, 0L, null, 0L, null, null, 0L,
                                null, 0L, 0, false, 0, 0, null, composer, 0, 0, 262142);
                    } else {
                        composer.V();
                    }
                    return b0_2.a;
                }
            case 4:
                {
                    h0_2 composer = (h0_2) arg;
                    int changed = (Integer) changedArg;
                    if (composer.S(changed & 1, (changed & 3) != 2)) {
                        r3_2.b((String) this.strings.invoke("settings.deleteAccountConfirmTitle"), null, 0L, null, 0L, null,
                                null, 0L, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 262142);
                    } else {
                        composer.V();
                    }
                    return b0_2.a;
                }
            default:
                {
                    // Forwards the first argument to the callback; the second is the unit result.
                    b0_2 unit = (b0_2) changedArg;
                    this.strings.invoke(arg);
                    return b0_2.a;
                }
        }
    }
}
