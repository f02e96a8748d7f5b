package app.util

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.ArrowBack
import app.theme.SubjectPalette
import aviation.trainer.domain.Subject

/**
 * The app's members of AppUtils, moved here from the mixed AppUtils.kt (whose other members are
 * decompiled library code, left out of the build).
 */
object AppUtils {

    /*
     * Returns the colour palette for the given style.
     */
    @JvmStatic
    fun getPalette(style: Subject): SubjectPalette {
        // The palette is chosen by ordinal, so reordering or inserting style constants changes
        // which palette each style gets.
        return when (style.ordinal) {
            0 -> SubjectPalette(
                4280225336L, 4293912824L, 4294439676L, 4287253192L, 4290283752L, 4285151896L,
                "Terminal", 4294967295L
            )
            1 -> SubjectPalette(
                4279902768L, 4293783539L, 4294375418L, 4283067018L, 4286554304L, 4282011760L,
                "Hangar", 4294967295L
            )
            2 -> SubjectPalette(
                4279638584L, 4293586168L, 4294243836L, 4284111560L, 4287269608L, 4282006168L,
                "Terminal", 4294967295L
            )
            3 -> SubjectPalette(
                4281994794L, 4294634227L, 4294767351L, 4291181194L, 4293425328L, 4288297072L,
                "WindSock", 4294967295L
            )
            4 -> SubjectPalette(
                4279181114L, 4293456120L, 4294244604L, 4282018504L, 4286228712L, 4284119712L,
                "Radar", 4294967295L
            )
            5 -> SubjectPalette(
                4278592542L, 4293457392L, 4294245111L, 4280264848L, 4284403896L, 4283075192L,
                "ControlTower", 4278592542L
            )
            6 -> SubjectPalette(
                4279118372L, 4293457136L, 4294245112L, 4280187486L, 4284403880L, 4279921234L,
                "ControlTower", 4294967295L
            )
            7 -> SubjectPalette(
                4281994762L, 4294701034L, 4294833906L, 4290787631L, 4294936688L, 4288694320L,
                "Hangar", 4294967295L
            )
            8 -> SubjectPalette(
                4281999108L, 4294767072L, 4294899950L, 4293431328L, 4294951008L, 4289226784L,
                "CommsTower", 4281999108L
            )
            else -> {
                // No subject has an ordinal from 9 upward (the decompiled code called l0_2.r(), Kotlin's
                // no-when-branch error, here).
                throw NoWhenBranchMatchedException()
            }
        }
    }

    /*
     * Compares two values, treating null as less than any value.
     */
    @JvmStatic
    fun compareNullable(
        x: Comparable<*>?,
        y: Comparable<*>?
    ): Int {
        // Identity is tested first, so two nulls compare equal. After that, null sorts before any
        // value: (null, x) gives -1 and (x, null) gives 1.
        return when {
            x === y -> 0
            x == null -> -1
            y == null -> 1
            else -> @Suppress("UNCHECKED_CAST") (x as Comparable<Any>).compareTo(y)
        }
    }

    /*
     * The library's Icons.Filled.ArrowBack getter that R8 put here (its decompiled path builder stays in the
     * mixed AppUtils.kt): handed on to the real icon, boxed as d2.f_2.
     */
    @JvmStatic
    fun getArrowBackIcon(): d2.f_2 =
        d2.f_2(Icons.Filled.ArrowBack)
}
