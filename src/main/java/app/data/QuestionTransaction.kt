/*
 * Writes a list of questions through a Registry, chosen by mode: append, swap out the non-free
 * set, or rebuild the whole table. The class is itself a function from TransactionWithoutReturn to
 * Unit, matching the block SQLDelight's transaction takes, so handing it to a transaction makes
 * the deletes and inserts commit or roll back together. invoke does all the work, and the
 * transaction argument itself is not read.
 */
package app.data

import app.cash.sqldelight.TransactionWithoutReturn
import app.data2.Registry
import aviation.trainer.domain.Question

// mode 0: insert only; mode 1: replace the non-free questions; otherwise: replace all questions.
class QuestionTransaction(
    private val repository: Registry,
    private val questions: ArrayList<Question>,
    private val mode: Int,
) : (TransactionWithoutReturn) -> Unit {

    /**
     * Shorthand that defaults to mode 0, inserting only.
     */
    constructor(questions: ArrayList<Question>, repository: Registry) : this(repository, questions, 0)

    override fun invoke(transaction: TransactionWithoutReturn) {
        when (mode) {
            0 -> {
                for (question in questions) {
                    repository.insertQuestion(question)
                }
            }
            1 -> {
                // Free questions stay in place, and only the rest are replaced by the given list.
                repository.database.gameStateQueries.deleteNonFreeQuestions()
                for (question in questions) {
                    repository.insertQuestion(question)
                }
            }
            else -> {
                // This path writes rows directly: translations are encoded as JSON, licenses are
                // joined with commas, and isFree is stored as 1 or 0.
                val queries = repository.database.gameStateQueries
                queries.deleteAllQuestions()
                for (question in questions) {
                    queries.insertQuestion(
                        question.id,
                        question.subject.code,
                        repository.json.encodeToString(QuestionSerializers.questionTextSerializer, question.translations),
                        question.correctIndex.toLong(),
                        question.licenses.joinToString(","),
                        question.imageRef,
                        question.explanation,
                        question.difficulty.toLong(),
                        if (question.isFree) 1L else 0L,
                    )
                }
            }
        }
    }
}
