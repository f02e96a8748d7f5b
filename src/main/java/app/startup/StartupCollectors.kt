package app.startup

import aviation.trainer.AviationApplication

/** Das Fragenverzeichnis reicht nach dem Start nach. */
internal suspend fun AviationApplication.countQuestionsOnStart() {
    // Only starts the count; its result is not used here.
    game.questionRepository.countQuestions()
}
