/*
 * Holds three separate helpers that share no state. The first is the placement block for a
 * horizontally scrolling text field. The second is a transformer that folds a finished quiz into
 * the game state and unlocks achievements. The third is a read observer that records which state
 * objects a derived state calculation depends on.
 */
package app.core.ui

import androidx.collection.MutableObjectIntMap
import androidx.compose.foundation.gestures.Orientation
import androidx.compose.runtime.DerivedState
import androidx.compose.runtime.internal.IntRef
import androidx.compose.runtime.snapshots.StateObject
import androidx.compose.ui.layout.MeasureScope
import androidx.compose.ui.layout.Placeable
import androidx.compose.ui.unit.LayoutDirection
import aviation.trainer.domain.GameState
import aviation.trainer.domain.SubjectStats
import kotlin.jvm.internal.Ref
import kotlin.math.max
import kotlin.math.min
import kotlin.math.roundToInt
import progress.advanceToDay
import quiz.Achievement
import quiz.QuizResult
import time.DayClock

/**
 * Returns the placement block used by HorizontalScrollModifier. It finds the cursor rectangle
 * within the full-width child, accounting for right-to-left layout. It lets the scroller position
 * adjust its offset for that cursor and the visible width, then places the child shifted left by
 * the rounded offset.
 */
internal fun ScrollLayoutFunction(
    width: Int,
    modifier: HorizontalScrollModifier,
    measureScope: MeasureScope,
    placeable: Placeable,
): Placeable.PlacementScope.() -> Unit = {
    val cursorOffset = modifier.cursorOffset
    val scrollerPosition = modifier.scrollerPosition
    val transformedText = modifier.transformedText
    val layoutResult = modifier.textLayoutResultProvider()
    val cursorRect = cursorRectInScroller(
        cursorOffset,
        transformedText,
        layoutResult?.value,
        measureScope.layoutDirection == LayoutDirection.Rtl,
        placeable.width,
    )
    scrollerPosition.update(Orientation.Horizontal, cursorRect, width, placeable.width)
    placeable.placeRelative((-scrollerPosition.offset).roundToInt(), 0)
}

/**
 * Builds a GameState transformer that first advances the state to today. It then adds answered and
 * correct counts, minutes, XP and best streak, and unlocks achievements whose progress reaches its
 * target. Minutes round to the nearest whole minute: 89 s gives (89+30)/60 = 1, and 90 s gives 2.
 * The achievements unlocked by this call are written to newAchievements as a side effect, so
 * callers read it after applying the function.
 */
internal fun applyQuizResult(
    dayClock: DayClock,
    result: QuizResult,
    answered: Int,
    newAchievements: Ref.ObjectRef<List<Achievement>>,
): (GameState) -> GameState = { state ->
    val current = advanceToDay(state, dayClock.today())
    val stats = current.subjectStats.toMutableMap()
    val subject = result.subject
    val correct = result.correctCount
    if (subject != null) {
        // A subject with no stats yet starts from zero answered and zero correct.
        val subjectStats = stats[subject] ?: SubjectStats(0, 0)
        stats[subject] = SubjectStats(subjectStats.answered + answered, subjectStats.correct + correct)
    } else {
        // Without a fixed subject every answered question counts towards its own subject.
        result.questions.take(answered).forEachIndexed { index, question ->
            val subjectStats = stats[question.subject] ?: SubjectStats(0, 0)
            // An answer counts as correct only when it is exactly true; a missing or false entry
            // adds nothing.
            val correctIncrement = if (result.answers.getOrNull(index) == true) 1 else 0
            stats[question.subject] = SubjectStats(subjectStats.answered + 1, subjectStats.correct + correctIncrement)
        }
    }
    val minutes = (result.durationSeconds + 30) / 60
    val updated = current.copy(
        totalMinutes = current.totalMinutes + minutes,
        questionsAnswered = answered + current.questionsAnswered,
        correctAnswers = current.correctAnswers + correct,
        xp = result.xpEarned + current.xp,
        bestStreak = max(current.bestStreak, result.bestStreak),
        todayMinutes = current.todayMinutes + minutes,
        subjectStats = stats,
    )
    val unlockedNow = ArrayList<Achievement>()
    val unlockedIds = updated.unlockedAchievements.toMutableSet()
    for (achievement in Achievement.all) {
        // Achievements already unlocked are skipped, so each is reported at most once. Progress is
        // measured on the updated state, after this quiz's totals are added.
        if (!unlockedIds.contains(achievement.id)) {
            val progress = achievement.progress(updated)
            if (progress.current >= progress.target) {
                unlockedNow.add(achievement)
                unlockedIds.add(achievement.id)
            }
        }
    }
    val finalState = updated.copy(unlockedAchievements = unlockedIds)
    newAchievements.element = unlockedNow
    finalState
}

/**
 * Returns an observer for state reads during a derived state calculation. It fails on a self read
 * and records each StateObject in dependencies with its read depth relative to baseDepth.
 */
internal fun derivedStateReadObserver(
    derivedState: DerivedState<*>,
    nestedDepth: IntRef,
    dependencies: MutableObjectIntMap<StateObject>,
    baseDepth: Int,
): (Any) -> Unit = { value ->
    if (value === derivedState) {
        error("A derived state calculation cannot read itself")
    }
    if (value is StateObject) {
        // Keeps the shallowest depth at which the state object was read.
        val readDepth = nestedDepth.element - baseDepth
        // A first read compares against Int.MAX_VALUE and so stores its depth. An object read at
        // depth 2 and later at depth 1 ends with 1.
        dependencies[value] = min(readDepth, dependencies.getOrDefault(value, Int.MAX_VALUE))
    }
}
