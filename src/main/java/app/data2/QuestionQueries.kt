package app.data2

import app.cash.sqldelight.Query
import app.cash.sqldelight.db.QueryResult
import app.cash.sqldelight.db.SqlCursor
import app.data.DedupeQuestionsTask
import app.support.dispatch.DispatchFunction
import app.db.QuestionEntity
import app.db.QuestionsBySubjectQuery
import app.db.RowMapper
import aviation.trainer.domain.Question
import aviation.trainer.domain.Subject

/** The question catalogue's statements on a Registry. */
class QuestionQueries(private val registry: Registry) {

    /** The stored questions for a licence, or all of them for null. */
    fun loadByKey(license: String?): Query<QuestionEntity> = object : Query<QuestionEntity>(rowMapper()) {
        override fun <R> execute(mapper: (SqlCursor) -> QueryResult<R>): QueryResult<R> =
            registry.database.driver().executeQuery(
                -1402885093,
                """SELECT id, subjectId, translations, correctIndex, licenses, imageRef, explanation, difficulty, isFree
                  FROM QuestionEntity WHERE ? IS NULL OR instr(',' || licenses || ',', ',' || ? || ',') > 0""",
                mapper,
                2,
            ) {
                bindString(0, license)
                bindString(1, license)
            }

        override fun addListener(listener: Query.Listener) {
            registry.database.driver().addListener("QuestionEntity", listener = listener)
        }

        override fun removeListener(listener: Query.Listener) {
            registry.database.driver().removeListener("QuestionEntity", listener = listener)
        }
    }

    /** Every stored question; rows whose subject is unknown are left out. */
    fun allQuestions(): List<Question> =
        loadByKey(null).executeAsList().mapNotNull { Registry.buildQuestion(registry, it) }

    /** The stored questions of one subject (the generated questionsBySubject query). */
    fun questionsFor(subject: Subject): List<Question> =
        QuestionsBySubjectQuery(registry.database.queries, subject.code, DispatchFunction(25, RowMapper(1))).executeAsList()
            .mapNotNull { Registry.buildQuestion(registry, it as QuestionEntity) }

    /** Replaces the catalogue with these questions, the first of each id kept. */
    fun dedupeQuestions(questions: List<Question>) {
        DedupeQuestionsTask(questions, registry).run()
    }

    /** The generated question-row mapper: the nine columns into RowMapper's QuestionEntity. */
    @Suppress("UNCHECKED_CAST")
    private fun rowMapper() = DispatchFunction(25, RowMapper(1)) as (SqlCursor) -> QuestionEntity
}
