/*
 * Renders the body of the delete-account confirmation dialog as a column holding the translated
 * confirmation text and, when an error state holds a string, that string colored from the theme's
 * wrongBg. One of four constructors stores three captured values, and invoke later receives the
 * composer and change flags. Only kind 9 draws anything, and every call returns the same unit
 * value.
 */
package account.ui

import app.theme.ThemeTokens as AppColors
import style.StyleLocals
import w0.o0_2
import w0.q0_2
import w0.r3_2
import z0.h0_2
import z0.i2_2
import z0.j2_2
import z0.y0_2

// One class backs several composable and drag callbacks; kind selects which body runs.
class SettingsScreenLambda : jd.p_2 {
    /**
     * Selects the branch in invoke. Kind 9 (the delete-account dialog's text) runs here; the other kinds moved to
     * SettingsScreenLambdaLib.kt, and here do nothing.
     */
    @JvmField
    val kind: Int

    /**
     * first, second and third hold the captured values; for kind 9 they must be a jd.l_2
     * translator, AppColors and a y0_2 state, or the casts in invoke throw ClassCastException.
     */
    @JvmField
    val first: Any?

    @JvmField
    val second: Any?

    @JvmField
    val third: Any?

    @Suppress("UNCHECKED_CAST")
    override fun invoke(input: Any?, flags: Any?): Any? {
        // Every kind returns this same value, so callers cannot tell from the result which branch
        // ran.
        val unit = tc.b0_2.a
        return when (kind) {
            9 -> {
                val translate = first as jd.l_2
                val colors = second as AppColors
                val errorState: i2_2 = third as y0_2
                val composer = input as h0_2
                val changed = flags as Int
                // Drawing depends on the low two bits of flags: flags 2 gives (2 and 3) != 2 as
                // false, flags 0 gives true, and a false result from S sends control to V instead.
                if (composer.S(changed and 1, (changed and 3) != 2)) {
                    val column = y.q_2.a(y.i_2.c, p1.b_2.z, composer, 0)
                    val compositeKeyHash = composer.T.hashCode()
                    val localMap = composer.l()
                    val modifierCompanion = p1.n_2.b
                    val materialized = p1.a_2.c(modifierCompanion, composer)
                    val nodeFactory = p2.f_2.b
                    // The d0 call, the k or m0 choice on composer.S, and the five D/z calls run in
                    // this fixed order before any text is emitted; p(true) at the end pairs with
                    // this opening.
                    composer.d0()
                    if (composer.S) {
                        composer.k(nodeFactory)
                    } else {
                        composer.m0()
                    }
                    z0.p_2.D(column, p2.f_2.f, composer)
                    z0.p_2.D(localMap, p2.f_2.e, composer)
                    z0.p_2.D(compositeKeyHash, p2.f_2.g, composer)
                    z0.p_2.z(composer, p2.f_2.h)
                    z0.p_2.D(materialized, p2.f_2.d, composer)
                    // The cast to String throws if translate returns anything else for this key.
                    r3_2.b(
                        translate.invoke("settings.deleteAccountConfirmBody") as String, null, 0L, null, 0L, null, null,
                        0L, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 262142
                    )
                    // Both branches pair an a0 call, each with its own constant, with p(false), so
                    // the call shape stays balanced whichever branch runs.
                    if (errorState.value as String? != null) {
                        composer.a0(1626765373)
                        y.c_2.g(y.f(modifierCompanion, 8f), composer)
                        val value = errorState.value as String
                        // wrongBg goes through toInt and w1.c, and the resulting value is passed
                        // to r3_2.b as a Long.
                        val colorValue = colors.wrongBg
                        val styleLocal: j2_2 = StyleLocals.LocalAppStyle
                        r3_2.b(
                            value, null, w1.c(colorValue.toInt()).value.toLong(), null, 0L, null, null, 0L, null, 0L, 0, false, 0, 0,
                            (composer.j(q0_2.a) as o0_2).b.l, composer, 0, 0, 131066
                        )
                        composer.p(false)
                    } else {
                        composer.a0(1627070010)
                        composer.p(false)
                    }
                    composer.p(true)
                } else {
                    composer.V()
                }
                unit
            }
            else -> unit
        }
    }

    /**
     * Stores the arguments in parameter order.
     */
    constructor(firstValue: Any?, secondValue: Any?, thirdValue: Any?, kind: Int) {
        this.kind = kind
        first = firstValue
        second = secondValue
        third = thirdValue
    }

    /**
     * The second argument is stored in third and the third in second; the Int and Boolean
     * arguments are not kept.
     */
    constructor(firstValue: Any?, thirdValue: Any?, secondValue: Any?, unused: Int, kind: Int, flag: Boolean) {
        this.kind = kind
        first = firstValue
        third = thirdValue
        second = secondValue
    }

    constructor(unused: Int, kind: Int, firstValue: Any?, secondValue: Any?, thirdValue: Any?) {
        this.kind = kind
        first = firstValue
        second = secondValue
        third = thirdValue
    }

    /**
     * modifier lands in second and value in first, so for these instances first does not hold the
     * modifier.
     */
    constructor(modifier: p1.q_2, value: Any?, content: j1.e_2, kind: Int) {
        this.kind = kind
        second = modifier
        first = value
        third = content
    }

}
