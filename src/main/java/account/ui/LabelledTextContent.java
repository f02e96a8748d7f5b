/*
 * Maps an integer mode, fixed at construction, to one translation key and, when invoked with a
 * composer and an integer of change bits, passes the translated text to r3_2.b. invoke casts its
 * first argument to h0_2 and derives two arguments for composer.S from the change bits. If S
 * returns true, the text is looked up through translate and handed to r3_2.b with fixed arguments;
 * otherwise composer.V is called. Modes 17 and 18 instead hand translate and the composer to
 * ComposeHelper.render. Several modes share a key, and any mode outside 0–28 falls to the default
 * branch, which uses the same key as mode 24.
 */
package account.ui;

import app.compose.ComposeHelper;

import w0.r3_2;

import z0.h0_2;

/** Composable text content: shows the translated label selected by [mode]. */
public final class LabelledTextContent implements jd.p_2 {
    /**
     * Chooses the switch branch in invoke and never changes after construction, so a given
     * instance always produces the same label. Values 0–28 have their own case; any other value,
     * including a negative one, uses the default branch.
     */
    public final int mode;
    /**
     * Called again on every invoke rather than cached, so the text always reflects what the
     * function returns at that moment. Every label case except 23 casts the result to String, so a
     * result of another type throws ClassCastException there.
     */
    public final kotlin.jvm.functions.Function1 translate;

    /**
     * Primary constructor, taking mode first and then the function; the second constructor at the
     * bottom takes its arguments in the opposite order.
     */
    public LabelledTextContent(int mode, kotlin.jvm.functions.Function1 translate) {
        this.mode = mode;
        this.translate = translate;
    }

    /**
     * o is the composer and o1 the change bits; o must be an h0_2 and, for the label modes, o1 a
     * non-null Integer, or the cast or unboxing throws. Every path yields tc.b0_2.a: label modes
     * return inside their case, while modes 17 and 18 break and reach the return after the switch.
     */
    @Override
    public final Object invoke(Object o, Object o1) {
        // The mode numbers are the case labels, so renumbering a case changes which label every
        // caller passing that number receives.
        switch (mode) {
            // Modes 0 and 8 pass the same key, login.password, as separate branches, so an edit to
            // one does not carry over to the other.
            case 0:
                {
                    h0_2 composer = (h0_2) o;
                    int changed = (Integer) o1;
                    // Both arguments to composer.S come from the change bits: the first is the
                    // lowest bit, and the second is false only when the two low bits are exactly
                    // binary 10. For changed = 2 this gives S(0, false), for changed = 3 S(1,
                    // true), and for changed = 0 S(0, true).
                    if (composer.S(changed & 1, (changed & 3) != 2)) {
                        // Only the key and the composer differ between the label cases; all of
                        // them pass the same remaining arguments, so a change to one of those
                        // arguments has to be made in each case for the labels to stay alike.
                        r3_2.b((String) this.translate.invoke("login.password"), null, 0L, null, 0L, null, null, 0L,
                                null, 0L, 0, false, 0, 0, null, composer, 0, 0, 262142);
                    } else {
                        // On this path translate is never called, so no lookup happens for the key
                        // of this case.
                        composer.V();
                    }
                    // Returns instead of breaking, which is why the shared return after the switch
                    // is reached only by modes 17 and 18.
                    return tc.b0_2.a;
                }
            // Mode 1 uses guest.secure.passwordMismatch, a key no other mode uses.
            case 1:
                {
                    h0_2 composer = (h0_2) o;
                    int changed = (Integer) o1;
                    if (composer.S(changed & 1, (changed & 3) != 2)) {
                        r3_2.b((String) this.translate.invoke("guest.secure.passwordMismatch"), null, 0L, null, 0L,
                                null, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 262142);
                    } else {
                        composer.V();
                    }
                    return tc.b0_2.a;
                }
            // Mode 2 uses guest.secure.passwordRepeat, a key no other mode uses.
            case 2:
                {
                    h0_2 composer = (h0_2) o;
                    int changed = (Integer) o1;
                    if (composer.S(changed & 1, (changed & 3) != 2)) {
                        r3_2.b((String) this.translate.invoke("guest.secure.passwordRepeat"), null, 0L, null, 0L,
                                null, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 262142);
                    } else {
                        composer.V();
                    }
                    return tc.b0_2.a;
                }
            // Modes 3 and 7 both pass login.email.
            case 3:
                {
                    h0_2 composer = (h0_2) o;
                    int changed = (Integer) o1;
                    if (composer.S(changed & 1, (changed & 3) != 2)) {
                        r3_2.b((String) this.translate.invoke("login.email"), null, 0L, null, 0L, null, null, 0L,
                                null, 0L, 0, false, 0, 0, null, composer, 0, 0, 262142);
                    } else {
                        composer.V();
                    }
                    return tc.b0_2.a;
                }
            // Mode 4 uses guest.secure.weakPassword, a key no other mode uses.
            case 4:
                {
                    h0_2 composer = (h0_2) o;
                    int changed = (Integer) o1;
                    if (composer.S(changed & 1, (changed & 3) != 2)) {
                        r3_2.b((String) this.translate.invoke("guest.secure.weakPassword"), null, 0L, null, 0L, null,
                                null, 0L, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 262142);
                    } else {
                        composer.V();
                    }
                    return tc.b0_2.a;
                }
            // Modes 5 and 19 both pass guest.otherAccount.title, but their neighbouring body modes
            // differ: mode 6 uses guest.otherAccount.bodyResume and mode 20 uses
            // guest.otherAccount.body.
            case 5:
                {
                    h0_2 composer = (h0_2) o;
                    int changed = (Integer) o1;
                    if (composer.S(changed & 1, (changed & 3) != 2)) {
                        r3_2.b((String) this.translate.invoke("guest.otherAccount.title"), null, 0L, null, 0L, null,
                                null, 0L, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 262142);
                    } else {
                        composer.V();
                    }
                    return tc.b0_2.a;
                }
            case 6:
                {
                    h0_2 composer = (h0_2) o;
                    int changed = (Integer) o1;
                    if (composer.S(changed & 1, (changed & 3) != 2)) {
                        r3_2.b((String) this.translate.invoke("guest.otherAccount.bodyResume"), null, 0L, null, 0L,
                                null, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 262142);
                    } else {
                        composer.V();
                    }
                    return tc.b0_2.a;
                }
            // Identical in every argument to mode 3.
            case 7:
                {
                    h0_2 composer = (h0_2) o;
                    int changed = (Integer) o1;
                    if (composer.S(changed & 1, (changed & 3) != 2)) {
                        r3_2.b((String) this.translate.invoke("login.email"), null, 0L, null, 0L, null, null, 0L,
                                null, 0L, 0, false, 0, 0, null, composer, 0, 0, 262142);
                    } else {
                        composer.V();
                    }
                    return tc.b0_2.a;
                }
            // Identical in every argument to mode 0.
            case 8:
                {
                    h0_2 composer = (h0_2) o;
                    int changed = (Integer) o1;
                    if (composer.S(changed & 1, (changed & 3) != 2)) {
                        r3_2.b((String) this.translate.invoke("login.password"), null, 0L, null, 0L, null, null, 0L,
                                null, 0L, 0, false, 0, 0, null, composer, 0, 0, 262142);
                    } else {
                        composer.V();
                    }
                    return tc.b0_2.a;
                }
            // Modes 9 and 11 both pass community.search.placeholder.
            case 9:
                {
                    h0_2 composer = (h0_2) o;
                    int changed = (Integer) o1;
                    if (composer.S(changed & 1, (changed & 3) != 2)) {
                        r3_2.b((String) this.translate.invoke("community.search.placeholder"), null, 0L, null, 0L,
                                null, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 262142);
                    } else {
                        composer.V();
                    }
                    return tc.b0_2.a;
                }
            // Mode 10 uses community.reportUser, a key no other mode uses.
            case 10:
                {
                    h0_2 composer = (h0_2) o;
                    int changed = (Integer) o1;
                    if (composer.S(changed & 1, (changed & 3) != 2)) {
                        r3_2.b((String) this.translate.invoke("community.reportUser"), null, 0L, null, 0L, null, null,
                                0L, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 262142);
                    } else {
                        composer.V();
                    }
                    return tc.b0_2.a;
                }
            case 11:
                {
                    h0_2 composer = (h0_2) o;
                    int changed = (Integer) o1;
                    if (composer.S(changed & 1, (changed & 3) != 2)) {
                        r3_2.b((String) this.translate.invoke("community.search.placeholder"), null, 0L, null, 0L,
                                null, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 262142);
                    } else {
                        composer.V();
                    }
                    return tc.b0_2.a;
                }
            // Mode 12 uses community.username.field, a key no other mode uses.
            case 12:
                {
                    h0_2 composer = (h0_2) o;
                    int changed = (Integer) o1;
                    if (composer.S(changed & 1, (changed & 3) != 2)) {
                        r3_2.b((String) this.translate.invoke("community.username.field"), null, 0L, null, 0L, null,
                                null, 0L, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 262142);
                    } else {
                        composer.V();
                    }
                    return tc.b0_2.a;
                }
            // Modes 13 and 15 both pass community.block.confirmTitle, while
            // community.block.confirmBody appears only in mode 16.
            case 13:
                {
                    h0_2 composer = (h0_2) o;
                    int changed = (Integer) o1;
                    if (composer.S(changed & 1, (changed & 3) != 2)) {
                        r3_2.b((String) this.translate.invoke("community.block.confirmTitle"), null, 0L, null, 0L,
                                null, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 262142);
                    } else {
                        composer.V();
                    }
                    return tc.b0_2.a;
                }
            // Mode 14 uses community.comments.placeholder, a key no other mode uses.
            case 14:
                {
                    h0_2 composer = (h0_2) o;
                    int changed = (Integer) o1;
                    if (composer.S(changed & 1, (changed & 3) != 2)) {
                        r3_2.b((String) this.translate.invoke("community.comments.placeholder"), null, 0L, null, 0L,
                                null, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 262142);
                    } else {
                        composer.V();
                    }
                    return tc.b0_2.a;
                }
            case 15:
                {
                    h0_2 composer = (h0_2) o;
                    int changed = (Integer) o1;
                    if (composer.S(changed & 1, (changed & 3) != 2)) {
                        r3_2.b((String) this.translate.invoke("community.block.confirmTitle"), null, 0L, null, 0L,
                                null, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 262142);
                    } else {
                        composer.V();
                    }
                    return tc.b0_2.a;
                }
            case 16:
                {
                    h0_2 composer = (h0_2) o;
                    int changed = (Integer) o1;
                    if (composer.S(changed & 1, (changed & 3) != 2)) {
                        r3_2.b((String) this.translate.invoke("community.block.confirmBody"), null, 0L, null, 0L,
                                null, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 262142);
                    } else {
                        composer.V();
                    }
                    return tc.b0_2.a;
                }
            // Modes 17 and 18 neither read o1 nor call composer.S or translate here; the translate
            // function itself goes to ComposeHelper.render together with the composer.
            case 17:
                {
                    h0_2 composer = (h0_2) o;
                    // The flags come from the constant 1 rather than from o1, so the incoming
                    // change bits have no effect in this mode.
                    int flags = z0.p_2.F(1);
                    ComposeHelper.render(this.translate, composer, flags);
                    // break rather than return: control leaves the switch and reaches the final
                    // return of tc.b0_2.a.
                    break;
                }
            // Runs the same statements as mode 17.
            case 18:
                {
                    h0_2 composer = (h0_2) o;
                    int flags = z0.p_2.F(1);
                    ComposeHelper.render(this.translate, composer, flags);
                    break;
                }
            // Identical in every argument to mode 5.
            case 19:
                {
                    h0_2 composer = (h0_2) o;
                    int changed = (Integer) o1;
                    if (composer.S(changed & 1, (changed & 3) != 2)) {
                        r3_2.b((String) this.translate.invoke("guest.otherAccount.title"), null, 0L, null, 0L, null,
                                null, 0L, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 262142);
                    } else {
                        composer.V();
                    }
                    return tc.b0_2.a;
                }
            case 20:
                {
                    h0_2 composer = (h0_2) o;
                    int changed = (Integer) o1;
                    if (composer.S(changed & 1, (changed & 3) != 2)) {
                        r3_2.b((String) this.translate.invoke("guest.otherAccount.body"), null, 0L, null, 0L, null,
                                null, 0L, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 262142);
                    } else {
                        composer.V();
                    }
                    return tc.b0_2.a;
                }
            // Modes 21 and 25 both pass guest.signOut.title, and modes 22 and 26 both pass
            // guest.signOut.bodyAndroid.
            case 21:
                {
                    h0_2 composer = (h0_2) o;
                    int changed = (Integer) o1;
                    if (composer.S(changed & 1, (changed & 3) != 2)) {
                        r3_2.b((String) this.translate.invoke("guest.signOut.title"), null, 0L, null, 0L, null, null,
                                0L, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 262142);
                    } else {
                        composer.V();
                    }
                    return tc.b0_2.a;
                }
            case 22:
                {
                    h0_2 composer = (h0_2) o;
                    int changed = (Integer) o1;
                    if (composer.S(changed & 1, (changed & 3) != 2)) {
                        r3_2.b((String) this.translate.invoke("guest.signOut.bodyAndroid"), null, 0L, null, 0L, null,
                                null, 0L, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 262142);
                    } else {
                        composer.V();
                    }
                    return tc.b0_2.a;
                }
            // The only label case that alters the translated text instead of passing it through
            // unchanged.
            case 23:
                {
                    h0_2 composer = (h0_2) o;
                    int changed = (Integer) o1;
                    if (composer.S(changed & 1, (changed & 3) != 2)) {
                        // The result is joined with "?" by string concatenation without a String
                        // cast, so any result type is accepted; a translation of "Quit" is passed
                        // on as "Quit?".
                        r3_2.b(this.translate.invoke("play.quit") + "?", null, 0L, null, 0L, null, null, 0L, null, 0L,
                                0, false, 0, 0, null, composer, 0, 0, 262142);
                    } else {
                        composer.V();
                    }
                    return tc.b0_2.a;
                }
            // Mode 24 and the default branch both pass redeem.inputHint.
            case 24:
                {
                    h0_2 composer = (h0_2) o;
                    int changed = (Integer) o1;
                    if (composer.S(changed & 1, (changed & 3) != 2)) {
                        r3_2.b((String) this.translate.invoke("redeem.inputHint"), null, 0L, null, 0L, null, null, 0L,
                                null, 0L, 0, false, 0, 0, null, composer, 0, 0, 262142);
                    } else {
                        composer.V();
                    }
                    return tc.b0_2.a;
                }
            case 25:
                {
                    h0_2 composer = (h0_2) o;
                    int changed = (Integer) o1;
                    if (composer.S(changed & 1, (changed & 3) != 2)) {
                        r3_2.b((String) this.translate.invoke("guest.signOut.title"), null, 0L, null, 0L, null, null,
                                0L, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 262142);
                    } else {
                        composer.V();
                    }
                    return tc.b0_2.a;
                }
            case 26:
                {
                    h0_2 composer = (h0_2) o;
                    int changed = (Integer) o1;
                    if (composer.S(changed & 1, (changed & 3) != 2)) {
                        r3_2.b((String) this.translate.invoke("guest.signOut.bodyAndroid"), null, 0L, null, 0L, null,
                                null, 0L, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 262142);
                    } else {
                        composer.V();
                    }
                    return tc.b0_2.a;
                }
            // Mode 27 uses settings.addEmail, a key no other mode uses.
            case 27:
                {
                    h0_2 composer = (h0_2) o;
                    int changed = (Integer) o1;
                    if (composer.S(changed & 1, (changed & 3) != 2)) {
                        r3_2.b((String) this.translate.invoke("settings.addEmail"), null, 0L, null, 0L, null, null,
                                0L, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 262142);
                    } else {
                        composer.V();
                    }
                    return tc.b0_2.a;
                }
            case 28:
                {
                    h0_2 composer = (h0_2) o;
                    int changed = (Integer) o1;
                    if (composer.S(changed & 1, (changed & 3) != 2)) {
                        r3_2.b((String) this.translate.invoke("redeem.title"), null, 0L, null, 0L, null, null, 0L,
                                null, 0L, 0, false, 0, 0, null, composer, 0, 0, 262142);
                    } else {
                        composer.V();
                    }
                    return tc.b0_2.a;
                }
            // Reached for any mode other than 0–28, such as 29 or -1, and shows the same key as
            // mode 24, so an out-of-range mode still produces a label instead of an exception.
            default:
                {
                    h0_2 composer = (h0_2) o;
                    int changed = (Integer) o1;
                    if (composer.S(changed & 1, (changed & 3) != 2)) {
                        r3_2.b((String) this.translate.invoke("redeem.inputHint"), null, 0L, null, 0L, null, null, 0L,
                                null, 0L, 0, false, 0, 0, null, composer, 0, 0, 262142);
                    } else {
                        composer.V();
                    }
                    return tc.b0_2.a;
                }
        }
        // Reached only by modes 17 and 18, since every other branch returns inside the switch.
        return tc.b0_2.a;
    }

    /**
     * Alternative constructor that stores a jd.l_2 in the Function1 field; the int between the two
     * parameters is never read, and mode comes last, unlike the primary constructor.
     */
    public LabelledTextContent(jd.l_2 translate, int unused, int mode) {
        this.mode = mode;
        this.translate = translate;
    }
}
