/*
 * Holds an id string together with an integer count for it.
 */
package app.model

data class Area(val id: String, val count: Int)
