/*
 * Plain data record holding a rung's id, name, hue and display flags.
 */
package app.theme

data class Rung(
    val id: String,
    val name: String,
    val hue: Double,
    val dark: Boolean,
    val art: String,
    val rotateAccent: Boolean,
)
