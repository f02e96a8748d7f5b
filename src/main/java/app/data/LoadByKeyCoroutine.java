/*
 * Runs one of two database lookups keyed by a string against a Registry's query object, as a
 * coroutine body picked by kind. Kind 0 fetches a question row by id and turns it into a question
 * through Registry.buildQuestion, returning null when no row comes back; kind 1 counts the
 * questions for the license named by the key. create and invoke build a fresh instance per call
 * and run it with Unit.
 */
package app.data;

import app.data2.Registry;

import app.db.AviationDatabaseQueries;
import app.db.CountQuestionsForLicenseQuery;
import app.db.QuestionByIdQuery;
import app.db.QuestionEntity;
import app.db.RowMapper;

import app.mapping.CaseMapper;

import app.database.DatabaseHolder;

import app.support.dispatch.DispatchFunction;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.CoroutineScope;

import tc.a_2;

public final class LoadByKeyCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    /**
     * Question id for kind 0, license key for kind 1.
     */
    public final String $key;
    public final Registry this$0;
    public final int kind;

    /**
     * Note the argument order: continuation comes before kind.
     */
    public LoadByKeyCoroutine(Registry registry, String str, Continuation continuation, int kind) {
        super(2, continuation);
        this.kind = kind;
        this.this$0 = registry;
        this.$key = str;
    }

    /**
     * Any kind other than 0 becomes 1, matching the default branch of invokeSuspend.
     */
    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        switch (this.kind) {
            case 0:
                return new LoadByKeyCoroutine(this.this$0, this.$key, continuation, 0);
            default:
                return new LoadByKeyCoroutine(this.this$0, this.$key, continuation, 1);
        }
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Continuation continuation = (Continuation) obj2;
        switch (this.kind) {
            case 0:
                return ((LoadByKeyCoroutine) create((CoroutineScope) obj, continuation)).invokeSuspend(Unit.INSTANCE);
            default:
                return ((LoadByKeyCoroutine) create((CoroutineScope) obj, continuation)).invokeSuspend(Unit.INSTANCE);
        }
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        switch (this.kind) {
            case 0: {
                a_2.f(obj);
                Registry registry = this.this$0;
                AviationDatabaseQueries aviationDatabaseQueries = registry.database.queries;
                String str = this.$key;
                // getClass on the queries object throws NullPointerException if it is null, before
                // any query is built.
                aviationDatabaseQueries.getClass();
                RowMapper rowMapper = new RowMapper(1);
                QuestionByIdQuery questionByIdQuery = new QuestionByIdQuery(aviationDatabaseQueries, str, new DispatchFunction(25, rowMapper));
                QuestionEntity questionEntity = (QuestionEntity) questionByIdQuery.executeAsOneOrNull();
                // A missing row yields null instead of reaching buildQuestion.
                if (questionEntity != null) {
                    return Registry.buildQuestion(registry, questionEntity);
                }
                return null;
            }
            default: {
                a_2.f(obj);
                AviationDatabaseQueries aviationDatabaseQueries = this.this$0.database.queries;
                String str = this.$key;
                aviationDatabaseQueries.getClass();
                // The count query's single result is returned as executeAsOne gives it.
                return new CountQuestionsForLicenseQuery(aviationDatabaseQueries, str, new CaseMapper(26)).executeAsOne();
            }
        }
    }
}
