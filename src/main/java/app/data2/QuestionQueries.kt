package app.data2

import app.cash.sqldelight.Query
import app.cash.sqldelight.db.QueryResult
import app.cash.sqldelight.db.SqlCursor
import app.data.DedupeQuestionsTask
import app.db.QuestionEntity
import app.db.RowMapper
import aviation.trainer.domain.Question
import aviation.trainer.domain.Subject

/** The question catalogue's statements on a Registry. */
class QuestionQueries(private val registry: Registry) {

    /** The stored questions for a licence, or all of them for null. */
    fun loadByKey(license: String?): Query<QuestionEntity> = object : Query<QuestionEntity>({ cursor -> mapRow(cursor) }) {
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

    /** The stored questions of one subject. */
    fun questionsFor(subject: Subject): List<Question> = allQuestions().filter { it.subject == subject }

    /** Replaces the catalogue with these questions, the first of each id kept. */
    fun dedupeQuestions(questions: List<Question>) {
        DedupeQuestionsTask(questions, registry).run()
    }

    private fun mapRow(cursor: SqlCursor): QuestionEntity = RowMapper(1).mapRow(
        cursor.getString(0), cursor.getString(1), cursor.getString(2), cursor.getLong(3), cursor.getString(4),
        cursor.getString(5), cursor.getString(6), cursor.getLong(7), cursor.getLong(8),
    ) as QuestionEntity
}
