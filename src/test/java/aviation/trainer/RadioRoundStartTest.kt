/*
 * Plays a radio-licence area's round in the launched app through to its result card. Separately,
 * it decodes the bundled sample questions and matches them to TopicCatalog's areas, requiring at
 * least two communication questions in every area of each radio licence.
 */
package aviation.trainer

import app.feed.QuestionRepository
import app.model.TopicCatalog
import aviation.trainer.domain.Question
import aviation.trainer.host.AppHost
import kotlinx.serialization.json.Json
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/** From the start: the radio licence's areas, a round of one area with its questions, its result card and Continue. */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w400dp-h1000dp")
class RadioRoundStartTest {
    @Test
    fun anAreaOfTheRadioLicenceStartsARound() {
        AppHost.launch().use { controller ->
            val activity = controller.get() as MainActivity
            AppHost.tap(activity, "Radio licence")
            AppHost.tap(activity, "Q Codes")
            val round = AppHost.texts(activity)
            // The counter starts at question one of two, matching the two sample questions per
            // area.
            assertTrue(AppHost.screen(activity), "1/2" in round)
            assertTrue(round.toString(), round.any { it.startsWith("Which Q code") })
            // Played to its end, the round's result card (RoundResultContent) gives its figures; Continue reopens the area.
            while ("Continue" !in AppHost.texts(activity)) {
                // Always answering "A" then Next ends the round, whatever the answers are.
                AppHost.tap(activity, "A")
                AppHost.tap(activity, "Next")
            }
            assertTrue(AppHost.screen(activity), AppHost.texts(activity).containsAll(listOf("Flight time", "Avgas", "Best run")))
            AppHost.tap(activity, "Continue")
            assertTrue(AppHost.screen(activity), "1/2" in AppHost.texts(activity))
        }
    }

    @Test
    fun everyAreaOfEveryRadioLicenceHasTwoQuestionsInTheBundledSample() {
        val text = QuestionRepository.SAMPLE_QUESTIONS_JSON
        // ignoreUnknownKeys lets the sample carry fields that Question does not declare.
        val questions = Json { ignoreUnknownKeys = true }.decodeFromString<List<Question>>(text)
        for (license in listOf("BZF_I", "BZF_II", "AZF")) {
            // The group is cast as a pair: a base number, then a list of areas, each a name paired
            // with a list of id ranges.
            val group = TopicCatalog.findGroupByCode(license)!!
            val base = group.first as Int
            for (area in group.second as List<*>) {
                val pair = area as Pair<*, *>
                val ranges = pair.second as List<*>
                // A question falls in an area when it is a COMMUNICATION question for this licence
                // and its numeric id minus the base lies in one of the area's ranges. For example,
                // with base 100 and range 1..5, ids 101 to 105 count.
                val count = questions.count { q ->
                    q.subject.name == "COMMUNICATION" && license in q.licenses &&
                        ranges.any { r -> (q.id.toInt() - base) in (r as Iterable<*>) }
                }
                // The message names the licence, area and count, so a failing area can be
                // identified.
                assertTrue("$license ${pair.first}: $count", count >= 2)
            }
        }
    }
}
