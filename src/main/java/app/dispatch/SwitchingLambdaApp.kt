package app.dispatch

import app.dimens.Dimens
import app.schools.FlightSchool
import app.theme.ThemeTokens
import app.ui.text.TextStyles

/**
 * Kind 12 of the merged lambda SwitchingLambda (SwitchingLambda.kt is kept whole and excluded: its other kinds are
 * restart lambdas of composables that exist nowhere and library bodies), copied: a flight school's registration in
 * the details' head (SchoolSummaryContent), which puts it in a selection container.
 */
class SwitchingLambda(
    val first: Any?,
    val kind: Int,
    val second: Any?
) : jd.p_2 {

    override fun invoke(input: Any?, extra: Any?): Any? {
        val unit = tc.b0_2.a
        when (kind) {
            else -> {
                val school = first as FlightSchool
                val tokens = second as ThemeTokens
                val composer = input as z0.h0_2
                val changed = extra as Int
                if (composer.S(changed and 1, (changed and 3) != 2)) {
                    val name = school.registration
                    val color = tokens.text
                    val textColor = w1.c(color.toInt()).value.toLong()
                    w0.r3_2.b(
                        name, null, textColor, null, 0L, null, null, 0L, null, 0L, 0, false, 0, 0,
                        TextStyles.emphasisStyle(Dimens.textSize(14), e3.t_2.t), composer, 0, 0, 131066
                    )
                } else {
                    composer.V()
                }
            }

        }
        return unit
    }
}
