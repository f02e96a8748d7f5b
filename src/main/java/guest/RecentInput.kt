package guest

// The last search text and when it was entered (milliseconds of System.nanoTime), written together under this
// object's lock by app.core.recordSearchAndRun.
object RecentInput {
    @JvmField
    var text: String? = null

    @JvmField
    var timestampMillis: Long = 0L
}
