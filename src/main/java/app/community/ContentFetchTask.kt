/*
 * Loads data for one id into state the caller supplies: run fetches content through client.api,
 * passing 60, and runTagged fetches question counts.
 */
package app.community

import androidx.compose.runtime.MutableState
import app.feed.ContentData
import app.feed.QuestionCounts
import app.startup.SessionManager

class ContentFetchTask(private val client: SessionManager, private val id: String) {
    suspend fun run(target: MutableState<ContentData?>) {
        target.value = client.api.fetchContent(id, 60)
    }

    suspend fun runTagged(target: MutableState<QuestionCounts?>) {
        target.value = client.holder.fetchQuestionCounts(id)
    }
}
