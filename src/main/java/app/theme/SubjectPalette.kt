/*
 * Holds a per-subject palette of seven Long values and a building string, all exposed as plain
 * Java fields through @JvmField.
 */
package app.theme

class SubjectPalette(
    @JvmField val ink: Long,
    @JvmField val paper: Long,
    @JvmField val surface: Long,
    @JvmField val accent: Long,
    @JvmField val glow: Long,
    @JvmField val mist: Long,
    @JvmField val building: String,
    /** Text/Icon-Farbe auf [accent]. */
    @JvmField val onAccent: Long,
) {
    /**
     * Equality compares all eight fields, so two palettes that differ only in building are not
     * equal.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is SubjectPalette) return false
        return ink == other.ink &&
            paper == other.paper &&
            surface == other.surface &&
            accent == other.accent &&
            glow == other.glow &&
            mist == other.mist &&
            building == other.building &&
            onAccent == other.onAccent
    }

    /**
     * Hashes the fields in declaration order with the 31-multiplier scheme, covering the same
     * fields that equals checks.
     */
    override fun hashCode(): Int {
        var result = ink.hashCode()
        result = 31 * result + paper.hashCode()
        result = 31 * result + surface.hashCode()
        result = 31 * result + accent.hashCode()
        result = 31 * result + glow.hashCode()
        result = 31 * result + mist.hashCode()
        result = 31 * result + building.hashCode()
        result = 31 * result + onAccent.hashCode()
        return result
    }

    /**
     * The Long values print as decimal numbers, not hex.
     */
    override fun toString(): String =
        "SubjectPalette(ink=$ink, paper=$paper, surface=$surface, accent=$accent, glow=$glow, " +
            "mist=$mist, building=$building, onAccent=$onAccent)"
}
