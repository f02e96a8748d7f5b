package filters

/**
 * The flight-school filter's "all countries" chip click (LeaderboardContent mode 2, kind 16): clears the country
 * filter, the empty string being the chip's selected state. Only kind 16 is called by a built file.
 */
class CountryPicker(private val state: z0.y0_2, private val kind: Int) : jd.a_2 {
    override fun invoke(): Any {
        if (kind == 16) state.value = ""
        return Unit
    }
}
