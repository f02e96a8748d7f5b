/*
 * Converts between the domain Question and its QuestionEntity row: insertQuestion flattens a
 * question into the nine columns, and buildQuestion rebuilds one with the same translations
 * serializer, so the two round-trip. QuestionQueries passes each row it reads through
 * buildQuestion. Both database and json must be assigned before any call, since neither has a
 * default.
 */
package app.data2

import app.data.DedupeQuestionsTask
import app.data.QuestionSerializers
import app.database.DatabaseHolder
import app.db.QuestionEntity
import aviation.trainer.domain.Question
import aviation.trainer.domain.QuestionText
import aviation.trainer.domain.Subject
import aviation.trainer.domain.findByCode
import kotlinx.serialization.json.Json

/** The question catalogue on the local database: the JSON it stores translations in and its statements. */
class Registry {
    /**
     * Being lateinit, reading it before assignment throws UninitializedPropertyAccessException.
     */
    lateinit var database: DatabaseHolder
    lateinit var json: Json

    /**
     * Built once on first access and bound to this registry, so it uses whatever database and json
     * hold at call time.
     */
    val questionQueries: QuestionQueries by lazy { QuestionQueries(this) }

    /** One question; translations as JSON, licences comma-joined, isFree as 1 or 0. */
    fun insertQuestion(question: Question) {
        // INSERT OR REPLACE on the id key, so inserting an existing id overwrites the earlier row.
        database.gameStateQueries.insertQuestion(
            question.id,
            question.subject.code,
            json.encodeToString(QuestionSerializers.questionTextSerializer, question.translations),
            question.correctIndex.toLong(),
            question.licenses.joinToString(","),
            question.imageRef,
            question.explanation,
            question.difficulty.toLong(),
            if (question.isFree) 1L else 0L,
        )
    }

    companion object {
        /** The stored row as a Question; rows whose subject is unknown give null. */
        @JvmStatic
        fun buildQuestion(registry: Registry, entity: QuestionEntity): Question? {
            val subject = Subject.findByCode(entity.subjectId) ?: return null
            @Suppress("UNCHECKED_CAST")
            val translations = registry.json.decodeFromString(QuestionSerializers.questionTextSerializer, entity.translations) as Map<String, QuestionText>
            // Licences "PPL,LAPL" split to [PPL, LAPL]; an empty column splits to [""], which the
            // filter drops, giving an empty list. Any nonzero isFree reads as true.
            return Question(
                id = entity.id,
                subject = subject,
                correctIndex = entity.correctIndex.toInt(),
                translations = translations,
                licenses = entity.licenses.split(',').filter { it.isNotEmpty() },
                imageRef = entity.imageRef,
                difficulty = entity.difficulty.toInt(),
                isFree = entity.isFree != 0L,
                explanation = entity.explanation,
            )
        }
    }
}
