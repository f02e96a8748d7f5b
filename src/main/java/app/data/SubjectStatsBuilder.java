/*
 * Turns a stored game-state row, the per-subject stat rows and the unlocked-badge rows into one
 * GameState. invoke binds the three inputs onto a fresh instance tied to the given continuation,
 * and invokeSuspend maps subject ids to Subject values, collects badge ids into a set and passes
 * both with the row to GameStateRepository.toGameState. It runs in one step without suspending.
 */
package app.data;

import aviation.trainer.domain.SubjectKt;
import aviation.trainer.domain.SubjectStats;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.Set;

import kotlinx.serialization.json.Json;

import app.db.GameStateEntity;
import app.db.SubjectStatsEntity;
import app.db.UnlockedBadgeEntity;

import aviation.trainer.domain.Subject;

import kotlin.Pair;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.collections.MapsKt;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function4;

public final class SubjectStatsBuilder extends SuspendLambda implements Function4<Object, Object, Object, Object, Object> {
    /**
     * Unlocked-badge rows; only their ids are used.
     */
    public List answers;
    public final GameStateRepository repository;
    /**
     * The stored game-state row handed unchanged to toGameState.
     */
    public GameStateEntity stats;
    /**
     * Per-subject stat rows, looked up by subject code.
     */
    public List subjects;

    public SubjectStatsBuilder(GameStateRepository gameStateRepository, Continuation continuation) {
        super(4, continuation);
        this.repository = gameStateRepository;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3, Object obj4) {
        GameStateEntity gameStateEntity = (GameStateEntity) obj;
        List list = (List) obj2;
        List list2 = (List) obj3;
        Continuation continuation = (Continuation) obj4;
        SubjectStatsBuilder subjectStatsBuilder = new SubjectStatsBuilder(this.repository, continuation);
        subjectStatsBuilder.stats = gameStateEntity;
        subjectStatsBuilder.subjects = list;
        subjectStatsBuilder.answers = list2;
        return subjectStatsBuilder.invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        GameStateEntity gameStateEntity = this.stats;
        List list = this.subjects;
        List list2 = this.answers;
        // Rethrows if the coroutine was resumed with a failure.
        ResultKt.throwOnFailure(obj);
        ArrayList pairs = new ArrayList<>();
        for (SubjectStatsEntity entity : (Iterable<SubjectStatsEntity>) list) {
            Subject.Companion companion = Subject.Companion;
            String key = entity.subjectId;
            companion.getClass();
            // A subject code with no matching Subject yields no pair, so that row is skipped
            // rather than failing the whole build.
            Subject subject = SubjectKt.findByCode(companion, key);
            Pair pair;
            if (subject != null) {
                // Answered and correct counts are narrowed from long to int.
                SubjectStats subjectStats = new SubjectStats((int) entity.answered, (int) entity.correct);
                pair = new Pair(subject, subjectStats);
            } else {
                pair = null;
            }
            if (pair != null) {
                pairs.add(pair);
            }
        }
        // If two rows map to the same Subject, the later pair replaces the earlier one.
        Map statsBySubject = MapsKt.toMap(pairs);
        ArrayList badgeIdList = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(list2, 10));
        for (UnlockedBadgeEntity badge : (Iterable<UnlockedBadgeEntity>) list2) {
            badgeIdList.add(badge.badgeId);
        }
        // Duplicate badge ids collapse into one entry.
        Set badgeIds = CollectionsKt.toSet(badgeIdList);
        Json json = GameStateRepository.json;
        this.repository.getClass();
        return GameStateRepository.toGameState(gameStateEntity, statsBySubject, badgeIds);
    }
}
