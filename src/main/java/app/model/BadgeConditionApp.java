package app.model;

import app.lists.FeatureFlags;
import aviation.trainer.domain.GameState;
import aviation.trainer.domain.Subject;
import aviation.trainer.domain.SubjectStats;


import kotlin.jvm.functions.Function1;

/**
 * Function1 whose behaviour is picked by kind. Kinds 0 to 5 turn a GameState into a BadgeProgress.
 * The app kinds of the mixed BadgeCondition.java, which stays out whole for its library kinds 6 to 25.
 * Each case casts obj to its own expected type, so a mismatched argument throws ClassCastException.
 */
final class BadgeCondition implements Function1 { // package-private: its file is named for the copy
    // Selects which of the bundled callbacks invoke() runs.
    public final int kind;

    public BadgeCondition(int i) {
        this.kind = i;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        int i = 0;
        switch (this.kind) {
            case 0:
                GameState gameState = (GameState) obj;
                // getClass() makes a null state fail here with NullPointerException before any
                // field is read; the other cases use it the same way.
                gameState.getClass();
                return new BadgeProgress(gameState.getTotalAnswered(), 50);
            case 1:
                GameState gameState2 = (GameState) obj;
                gameState2.getClass();
                return new BadgeProgress(gameState2.getTotalCorrect(), 100);
            case 2:
                GameState gameState3 = (GameState) obj;
                gameState3.getClass();
                java.util.List<Subject> subjects = Subject.ENTRIES;
                // If Subject has no entries the loop is skipped and the result is 0 of 0.
                if (subjects == null || !subjects.isEmpty()) {
                    for (Subject subject : subjects) {
                        SubjectStats subjectStats = (SubjectStats) gameState3.getPerSubject().get(subject);
                        // A subject with no stats entry counts as never answered.
                        if ((subjectStats != null ? subjectStats.getAnswered() : 0) > 0) {
                            i++;
                            // A negative counter can only mean int overflow, so it is reported
                            // instead of returning a wrong count.
                            if (i < 0) {
                                FeatureFlags.throwCountOverflow();
                                throw null;
                            }
                        }
                    }
                }
                // The target is the number of subjects, so touching 3 of 8 subjects gives
                // BadgeProgress(3, 8).
                return new BadgeProgress(i, Subject.ENTRIES.size());
            case 3:
                GameState gameState4 = (GameState) obj;
                gameState4.getClass();
                return new BadgeProgress(gameState4.getDailyStreak(), 3);
            case 4:
                GameState gameState5 = (GameState) obj;
                gameState5.getClass();
                return new BadgeProgress(gameState5.getDailyStreak(), 7);
            case 5:
                GameState gameState6 = (GameState) obj;
                gameState6.getClass();
                return new BadgeProgress(gameState6.getTotalXp(), 300);
            default:
                // Any kind outside 0 to 25 returns true for a null argument and false otherwise.
                return obj == null;
        }
    }
}
