package gate

/** Benannter Schalter mit seinem Wahrheitswert. */
data class GateKeeper(
    val name: String,
    val value: Boolean,
) {
    /** Protokollzeile. */
    override fun toString(): String = "GateKeeper(name=$name, value=$value)"
}
