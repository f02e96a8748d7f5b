@file:JvmName("CursorColumns")

package labels

import app.i18n.Translations
import aviation.trainer.domain.Subject

/**
 * A subject's label in [language]: the text of "subject.<code>.<part>" (part "short" or "name"), or [fallback] when
 * the table has none (the lookup gives the key back), the rule StatsSectionContent and SubjectCardContent spell out
 * for the short name beside it.
 */
fun subjectLabel(language: String, subject: Subject, part: String, fallback: String): String {
    val key = "subject.${subject.code}.$part"
    val text = Translations.translate(language, key)
    return if (text == key) fallback else text
}
