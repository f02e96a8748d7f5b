/*
 * Drops questions whose ids repeat, keeping the first of each in input order (ids a, b, a give a,
 * b). It then writes the survivors in one database transaction.
 */
package app.data

import app.data2.Registry
import app.database.DatabaseHolder
import aviation.trainer.domain.Question

class DedupeQuestionsTask(
    private val questions: List<Question>,
    private val database: Registry
) {
    fun run() {
        val seen = HashSet<String>()
        val deduped = ArrayList<Question>()
        for (q in questions) {
            if (seen.add(q.id)) {
                deduped.add(q)
            }
        }
        database.database.queries.transaction(
            body = QuestionTransaction(database, deduped, 2)
        )
    }
}
