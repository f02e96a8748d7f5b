/*
 * One collected frame: group key with optional source info and offset, compared by value.
 */
package app.stacktrace

import app.stats.StatsSupport

internal data class ComposeStackTraceFrame(
    val groupKey: Int,
    private val sourceInfo: StatsSupport?,
    val groupOffset: Int?
)
