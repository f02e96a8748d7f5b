package aviation.trainer.quiz

import aviation.trainer.domain.Question

/**
 * One question as the quiz screen shows it: its position in the round, the language shown, the
 * pick, whether it is answered, the options 50/50 hid and whether double XP is armed.
 */
data class QuestionFrame(
    @JvmField val index: Int,
    @JvmField val question: Question,
    @JvmField val language: String,
    @JvmField val selected: Int?,
    @JvmField val answered: Boolean,
    @JvmField val hiddenOptions: Set<Int>,
    @JvmField val doubleXpArmed: Boolean,
)
