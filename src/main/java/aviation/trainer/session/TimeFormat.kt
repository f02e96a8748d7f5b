package aviation.trainer.session

/** Seconds as minutes and two-digit seconds: 75 gives "1:15", 5 gives "0:05"; below 0 reads "0:00". */
fun formatSeconds(seconds: Int): String {
    val s = seconds.coerceAtLeast(0)
    return "${s / 60}:${(s % 60).toString().padStart(2, '0')}"
}
