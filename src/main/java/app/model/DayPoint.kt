/*
 * One day's entry: the day label, the answered count and the correct count.
 */
package app.model

data class DayPoint(val day: String, val answered: Int, val correct: Int)
