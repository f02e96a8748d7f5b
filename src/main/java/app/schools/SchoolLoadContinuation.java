/*
 * Suspended state of FlightSchoolCache.loadCache. invokeSuspend stores the result, sets the sign
 * bit of label to mark a resumption, and re-enters loadCache with this object. The context, state
 * and flags fields are available to carry values across the suspension.
 */
package app.schools;

import android.content.Context;

import coroutines.ContinuationImpl;

import sync.Lock;

public final class SchoolLoadContinuation extends ContinuationImpl {
    public Context context;
    public int flags;
    public final FlightSchoolCache owner;
    public Lock state;
    public int label;
    public Object result;

    public SchoolLoadContinuation(FlightSchoolCache flightSchoolCache, ContinuationImpl continuationImpl) {
        super(continuationImpl);
        this.owner = flightSchoolCache;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.owner.loadCache(null, this);
    }
}
