package app.dispatch2

import aviation.trainer.data.community.LeaderboardWrongRow
import aviation.trainer.data.community.LeaderboardXpRow
import aviation.trainer.data.community.PlayerRow

// The app's kinds of the merged lambda in SwitchedInvoker.kt (its other kinds are library code, left out of the
// build): the community page's row taps (3, 5, 7: the player's id) and row menus (4, 6, 8: id and name). The rows'
// `id` / `name` are read as the data classes name them, `userId` / `username`.
class SwitchedInvoker(@JvmField val second: Any?, @JvmField val kind: Int, @JvmField val first: Any?) : jd.Brush {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(): Any? {
        val unit = Unit
        return when (kind) {
            3 -> {
                (first as Function1<Any?, Any?>).invoke((second as LeaderboardWrongRow).userId)
                unit
            }
            4 -> {
                val call = first as Function2<Any?, Any?, Any?>
                val row = second as LeaderboardWrongRow
                call.invoke(row.userId, row.username)
                unit
            }
            5 -> {
                (first as Function1<Any?, Any?>).invoke((second as LeaderboardXpRow).userId)
                unit
            }
            6 -> {
                val call = first as Function2<Any?, Any?, Any?>
                val row = second as LeaderboardXpRow
                call.invoke(row.userId, row.username)
                unit
            }
            7 -> {
                (first as Function1<Any?, Any?>).invoke((second as PlayerRow).userId)
                unit
            }
            8 -> {
                val call = first as Function2<Any?, Any?, Any?>
                val row = second as PlayerRow
                call.invoke(row.userId, row.username)
                unit
            }
            else -> throw IllegalArgumentException("kind $kind")
        }
    }
}
