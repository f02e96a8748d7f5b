/*
 * Holds a uid and a local-removal flag; toString renders both with German labels.
 */
package app.sync2

data class DeregistrationInfo(val uid: String, val localRemovable: Boolean) {
    override fun toString() = "Abmeldung(uid=$uid, lokalDarfWeg=$localRemovable)"
}
