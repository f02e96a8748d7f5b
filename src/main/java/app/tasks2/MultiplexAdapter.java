/*
 * Implements many unrelated roles in one class: the kind set by each constructor picks the role,
 * and delegate holds the object that role works on. Most methods cast delegate to the type their
 * role expects, so calling a method that belongs to another role fails. Roles include a one-shot
 * latch released by task callbacks, spring and fling animation math, a depth-ordered node set, a
 * lock, class-data lookup, billing connection handling, pointer tracking, install referrer
 * handling and a database setting read.
 */
package app.tasks2;

import android.os.Build;
import android.os.RemoteException;
import android.view.View;
import android.view.autofill.AutofillManager;

import animation.AnimVector;
import animation.AnimationVectorSpec;
import animation.ArcSegment;
import animation.DecaySpec;
import animation.FloatSpec;
import animation.SpecTables;
import animation.SpringSegment;

import animspec.VectorizedSpecWrapper;

import appevents.ReferrerStore;

import arraycollections.CompactMap;
import arraycollections.GrowableLongArray;
import arraycollections.LongKeyedMap;

import aviation.trainer.AviationApplication;

import billing.BillingManager;
import billing.BillingState;

import callbacks.PurchasesCallback;

import calls.TaskCalls;

import checks.Checks;

import classdata.ClassDataEntry;
import classdata.ClassDataLookup;

import collections.ArrayCopies;
import collections.DecodeResults;
import collections.GameStorage;

import com.android.billingclient.api.BillingClient;
import com.android.billingclient.api.BillingClientStateListener;
import com.android.billingclient.api.BillingResult;
import com.android.billingclient.api.QueryPurchasesParams;
import com.android.installreferrer.api.ReferrerDetails;
import com.google.android.gms.internal.measurement.h4_2;
import com.google.firebase.analytics.FirebaseAnalytics;

import coroutines.CancellableWaiter;
import coroutines.Waiter;

import app.db.AviationDatabaseQueries;

import descriptors.FragmentProvider;
import descriptors.PackageFragment;

import deserialization.DeserializedFragment;

import diagnostics.StateErrors;

import app.data2.Registry;

import fling.FlingConstants;
import fling.FlingDefaults;
import fling.FlingMath;
import fling.FlingResult;
import fling.SplinePoint;

import flow.MutableStateFlowWrapper;

import guard.FailureGuard;

import input.PositionMapper;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.Iterator;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.locks.ReentrantLock;

import jobs.DelayedCall;
import jobs.TaskSource;

import layout.NodeComparators;
import layout.NodeTreeSet;
import layout.TreeNode;

import names.ClassKey;
import names.QualifiedName;

import packing.FloatPairs;

import pointer.PointerChange;
import pointer.PointerEventData;
import pointer.PointerRecord;

import referrer.ReferrerConnection;

import retain.ValuesStore;
import retain.ValuesStoreHolder;

import runtime.ComposeErrors;

import sdk.SdkContext;

import app.startup.SessionManager;

import stdlib.Failure;

import storage.StorageLock;

import app.lambdas.StringUtils;

import units.DensityInfo;
import units.VelocityValue;

import util.VelocityTrackerPair;

import velocity.AxisVelocityTracker;

public class MultiplexAdapter implements OxfordWithPartOfSpeech, FailureListener, CancelListener, ClassDataLookup, BillingClientStateListener, StorageLock, AnimationVectorSpec, DecaySpec, ValuesStoreHolder {
    /**
     * Role selector, fixed at construction; getSegment and toString also branch on it.
     */
    public final int kind;
    /**
     * Object the current role works on; its type depends on kind, and some kinds leave it null.
     */
    public Object delegate;

    /**
     * Builds the default delegate for kinds that need no outside object; every unlisted kind gets
     * a CountDownLatch with count 1, which onSuccess, onFailure and onCanceled release.
     */
    public MultiplexAdapter(int i) {
        this.kind = i;
        switch (i) {
            case 1:
                this.delegate = new LocalEntry();
                return;
            case 3:
                this.delegate = new LinkedHashSet();
                return;
            case 6:
                this.delegate = new LongKeyedMap(null);
                return;
            case 10:
                this.delegate = new VelocityTrackerPair();
                return;
            case 12:
                this.delegate = new ConcurrentHashMap();
                return;
            case 13:
                return;
            case 23:
                this.delegate = new NodeTreeSet(NodeComparators.depthOrder);
                return;
            case 24:
                this.delegate = null;
                return;
            case 26:
                this.delegate = Collections.synchronizedMap(new CompactMap(0));
                return;
            case 29:
                // The new store enters composition at once unless already disposed; setting
                // entered afterwards makes a second entry attempt report a composition error.
                ValuesStore store = new ValuesStore();
                this.delegate = store;
                if (!store.disposed) {
                    if (store.entered) {
                        ComposeErrors.composeError("ManagedValuesStore tried to enter composition twice. Did you attempt to install the same store multiple times or into two compositions?");
                    }
                    store.enterComposition();
                    store.entered = true;
                }
                return;
            default:
                this.delegate = new CountDownLatch(1);
                return;
        }
    }

    /**
     * The getClass call fails fast when no spec is wrapped; the spec is always reported as finite.
     */
    @Override
    public boolean isInfinite() {
        ((VectorizedSpecWrapper) this.delegate).getClass();
        return false;
    }

    @Override
    public long getDurationNanos(AnimVector from, AnimVector to, AnimVector velocity) {
        return ((VectorizedSpecWrapper) this.delegate).getDurationNanos(from, to, velocity);
    }

    @Override
    public float getVelocityThreshold() {
        return 0.0f;
    }

    /**
     * With a count of 1, the first of onSuccess, onFailure or onCanceled releases every waiter;
     * later calls leave the latch at zero.
     */
    @Override
    public void onSuccess(Object obj) {
        ((CountDownLatch) this.delegate).countDown();
    }

    @Override
    public AnimVector getValueFromNanos(long j, AnimVector from, AnimVector to, AnimVector velocity) {
        return ((VectorizedSpecWrapper) this.delegate).getValueFromNanos(j, from, to, velocity);
    }

    /**
     * Converts elapsed nanoseconds to whole milliseconds, takes the fraction of the fling duration
     * that has passed (1 when the duration is 0), and scales the spline velocity coefficient at
     * that fraction by distance over duration times 1000, signed like the initial velocity.
     * Example: a 500 ms fling queried at 250,000,000 ns gives 250 ms and a fraction of 0.5.
     */
    @Override
    public float getDecayVelocity(float f, long j) {
        long j2 = j / 1000000L;
        FlingResult result = ((FlingMath) this.delegate).flingInfo(f);
        long j3 = result.durationMillis;
        float velocityCoefficient = SplinePoint.at(j3 > 0L ? (float) j2 / j3 : 1.0f).velocityCoefficient;
        return Math.signum(result.initialVelocity) * velocityCoefficient * result.distance / j3 * 1000.0f;
    }

    /**
     * Uses the same elapsed fraction as getDecayVelocity and returns the start value f plus the
     * signed fling distance scaled by the spline distance coefficient at that fraction.
     */
    @Override
    public float getDecayValue(float f, float f2, long j) {
        long j2 = j / 1000000L;
        FlingResult result = ((FlingMath) this.delegate).flingInfo(f2);
        long j3 = result.durationMillis;
        float f3 = j3 > 0L ? (float) j2 / j3 : 1.0f;
        float f4 = result.distance;
        return Math.signum(result.initialVelocity) * f4 * SplinePoint.at(f3).distanceCoefficient + f;
    }

    @Override
    public void onCanceled() {
        ((CountDownLatch) this.delegate).countDown();
    }

    /**
     * Computes the fling duration in seconds as exp(logDeceleration / (rate - 1)), truncates it to
     * whole milliseconds and returns nanoseconds. Example: 0.4567 s becomes 456 ms and then
     * 456,000,000 ns.
     */
    @Override
    public long getDecayDurationNanos(float f) {
        FlingMath flingMath = (FlingMath) this.delegate;
        double exp = Math.exp(flingMath.logDeceleration(f) / (FlingConstants.decelerationRate - 1.0d));
        return ((long) (exp * 1000.0d)) * 1000000L;
    }

    /**
     * Returns the resting position: start value f plus the total fling distance, friction times
     * coefficient times exp(rate / (rate - 1) times logDeceleration), with the sign of the
     * velocity f2.
     */
    @Override
    public float getDecayTarget(float f, float f2) {
        FlingMath flingMath = (FlingMath) this.delegate;
        double b = flingMath.logDeceleration(f2);
        double d = FlingConstants.decelerationRate;
        double d1 = flingMath.friction * flingMath.coefficient;
        float f3 = (float) (Math.exp(d / (d - 1.0d) * b) * d1);
        return Math.signum(f2) * f3 + f;
    }

    @Override
    public void onFailure(Exception e) {
        ((CountDownLatch) this.delegate).countDown();
    }

    /**
     * Requires an attached node and adds it to the set ordered by the depth comparator given in
     * the kind 23 constructor.
     */
    public void addNode(TreeNode node) {
        if (!node.isAttached()) {
            StateErrors.illegalState("DepthSortedSet.add called on an unattached node");
        }
        ((NodeTreeSet) this.delegate).add(node);
    }

    /**
     * Needs a ReentrantLock delegate; every lock call must be balanced by an unlock from the same
     * thread, because a reentrant lock counts its holds.
     */
    @Override
    public void lock() {
        ((ReentrantLock) this.delegate).lock();
    }

    /**
     * Gathers the fragments for the key's package, then asks each DeserializedFragment's own
     * lookup in list order and returns the first non-null entry. Other fragment types are skipped,
     * and null means no fragment knew the class.
     */
    @Override
    public ClassDataEntry findData(ClassKey classKey) {
        classKey.getClass();
        FragmentProvider provider = (FragmentProvider) this.delegate;
        QualifiedName packageName = classKey.packageName;
        packageName.getClass();
        ArrayList arrayList = new ArrayList();
        provider.collectFragments(packageName, arrayList);
        Iterator it = arrayList.iterator();
        while (it.hasNext()) {
            PackageFragment fragment = (PackageFragment) it.next();
            if (fragment instanceof DeserializedFragment) {
                ClassDataEntry entry = ((DeserializedFragment) fragment).dataLookup.findData(classKey);
                if (entry != null) {
                    return entry;
                }
            }
        }
        return null;
    }

    @Override
    public AnimVector getEndVelocity(AnimVector from, AnimVector to, AnimVector velocity) {
        return ((VectorizedSpecWrapper) this.delegate).getEndVelocity(from, to, velocity);
    }

    @Override
    public AnimVector getVelocityFromNanos(long j, AnimVector from, AnimVector to, AnimVector velocity) {
        return ((VectorizedSpecWrapper) this.delegate).getVelocityFromNanos(j, from, to, velocity);
    }

    /**
     * Clears the connect time and the queued requests, writes a copy of the state whose first flag
     * is false, and only then asks for a reconnect.
     */
    @Override
    public void onBillingServiceDisconnected() {
        Object obj;
        BillingState updated;
        ((BillingManager) this.delegate).lastConnectTime = 0L;
        ((BillingManager) this.delegate).pendingRequests.clear();
        MutableStateFlowWrapper mutableStateFlowWrapper = ((BillingManager) this.delegate).state;
        // compareAndSet fails if another thread replaced the state after getValue, so the loop
        // re-reads and rebuilds the copy until its write lands.
        do {
            obj = mutableStateFlowWrapper.getValue();
            updated = BillingState.copy((BillingState) obj, false, null, GameStorage.INSTANCE, false, null, null, null, null, null, null, false, null, 3066);
        } while (!mutableStateFlowWrapper.compareAndSet(obj, updated));
        ((BillingManager) this.delegate).reconnect();
    }

    @Override
    public void onBillingSetupFinished(BillingResult billingResult) {
        Object obj;
        BillingState updated;
        ((BillingManager) this.delegate).lastConnectTime = 0L;
        // A response code of 0 counts as success; the later steps branch on this flag.
        boolean z = billingResult.getResponseCode() == 0;
        MutableStateFlowWrapper mutableStateFlowWrapper = ((BillingManager) this.delegate).state;
        do {
            obj = mutableStateFlowWrapper.getValue();
            BillingState billingState = (BillingState) obj;
            // On success the connectionFailed and errorCode fields keep their current values; on
            // failure connectionFailed becomes true and errorCode records the response code.
            updated = BillingState.copy(billingState, z, null, null, z ? billingState.connectionFailed : true, null, null, null, z ? billingState.errorCode : Integer.valueOf(billingResult.getResponseCode()), null, null, false, null, 3958);
        } while (!mutableStateFlowWrapper.compareAndSet(obj, updated));
        // After a successful setup, product details are queried and purchases are fetched twice,
        // once for in-app products and once for subscriptions, each with its own callback.
        if (z) {
            ((BillingManager) this.delegate).queryProductDetails();
            BillingManager billingManager = (BillingManager) this.delegate;
            QueryPurchasesParams build = QueryPurchasesParams.newBuilder().setProductType("inapp").build();
            build.getClass();
            BillingClient billingClient = billingManager.billingClient;
            billingClient.queryPurchasesAsync(build, new PurchasesCallback("inapp", 7, billingManager));
            QueryPurchasesParams build2 = QueryPurchasesParams.newBuilder().setProductType("subs").build();
            build2.getClass();
            billingClient.queryPurchasesAsync(build2, new PurchasesCallback("subs", 7, billingManager));
        }
        BillingManager billingManager3 = (BillingManager) this.delegate;
        List list;
        // Waiters are copied and cleared under the list's lock and resumed afterwards, so resuming
        // runs without the lock held and each waiter is resumed once with the setup outcome.
        synchronized (billingManager3.readyWaiters) {
            list = DecodeResults.toList(billingManager3.readyWaiters);
            billingManager3.readyWaiters.clear();
        }
        Iterator it = list.iterator();
        while (it.hasNext()) {
            Waiter waiter = (Waiter) it.next();
            Boolean valueOf = z;
            ((CancellableWaiter) waiter).resume(valueOf);
        }
    }

    /**
     * The argument packs the x and y maximum velocities, and both must be positive. The result
     * packs each axis tracker's velocity, computed against that axis's maximum.
     */
    public long getMaximumVelocity(long j) {
        VelocityTrackerPair trackers = (VelocityTrackerPair) this.delegate;
        trackers.getClass();
        if (!(VelocityValue.getX(j) > 0.0f) || !(VelocityValue.getY(j) > 0.0f)) {
            StateErrors.illegalState("maximumVelocity should be a positive value. You specified=" + VelocityValue.format(j));
        }
        return FloatPairs.packFloatPair(((AxisVelocityTracker) trackers.xTracker).calculateVelocity(VelocityValue.getX(j)), ((AxisVelocityTracker) trackers.yTracker).calculateVelocity(VelocityValue.getY(j)));
    }

    /**
     * Kind 19 returns the spring for dimension i, kind 20 returns its single spring for any i, and
     * other kinds return delegate itself as the spec.
     */
    public FloatSpec getSegment(int i) {
        switch (this.kind) {
            case 19:
                return ((SpringSegment[]) this.delegate)[i];
            case 20:
                return (SpringSegment) this.delegate;
            default:
                return (FloatSpec) this.delegate;
        }
    }

    /**
     * Reads the guest_device_check_backoff setting and returns null both when no row exists and
     * when the query throws, since any Throwable is turned into a Failure.
     */
    public String getBackoffCheck() {
        Object failure;
        try {
            failure = (String) ((AviationDatabaseQueries) this.delegate).settingByKeyQuery("guest_device_check_backoff").executeAsOneOrNull();
        } catch (Throwable th) {
            failure = new Failure(th);
        }
        if (failure instanceof Failure) {
            return null;
        }
        return (String) failure;
    }

    @Override
    public String toString() {
        switch (this.kind) {
            case 23:
                return ((NodeTreeSet) this.delegate).toString();
            default:
                return super.toString();
        }
    }

    public void notifyVisibility(View view, int i, boolean z) {
        // AutofillManager.notifyViewVisibilityChanged needs API level 27, so older devices skip
        // the call.
        if (Build.VERSION.SDK_INT >= 27) {
            ((AutofillManager) this.delegate).notifyViewVisibilityChanged(view, i, z);
        }
    }

    @Override
    public void unlock() {
        ((ReentrantLock) this.delegate).unlock();
    }

    /**
     * Handles an install referrer result code: 0 reads the referrer, 2 only sets the
     * is_referrer_updated preference, and other codes just close the connection. It does nothing
     * once this object is in the guard's disabled set, and any throwable goes to the guard.
     */
    public void handleReferrer(int i) {
        ReferrerConnection connection = (ReferrerConnection) this.delegate;
        Set set = FailureGuard.disabledObjects;
        if (set.contains(this)) {
            return;
        }
        try {
            if (i != 0) {
                if (i == 2) {
                    SdkContext.appContext().getSharedPreferences("com.facebook.sdk.appEventPreferences", 0).edit().putBoolean("is_referrer_updated", true).apply();
                }
            } else {
                ReferrerDetails details;
                try {
                    details = connection.fetchDetails();
                } catch (RemoteException e) {
                    try {
                        connection.close();
                    } catch (Exception ignored) {
                    }
                    return;
                }
                String string = details.a.getString("install_referrer");
                // The referrer is stored only when it contains either of two marker substrings.
                // The store write has its own guard, so a failure there is charged to
                // ReferrerStore and the updated flag is still set.
                if (string != null && (StringUtils.containsText(string, "fb", false) || StringUtils.containsText(string, "facebook", false))) {
                    if (!set.contains(ReferrerStore.class)) {
                        try {
                            SdkContext.appContext().getSharedPreferences("com.facebook.sdk.appEventPreferences", 0).edit().putString("install_referrer", string).apply();
                        } catch (Throwable th) {
                            FailureGuard.handle(ReferrerStore.class, th);
                        }
                    }
                }
                SdkContext.appContext().getSharedPreferences("com.facebook.sdk.appEventPreferences", 0).edit().putBoolean("is_referrer_updated", true).apply();
            }
            try {
                connection.close();
            } catch (Exception ignored) {
            }
        } catch (Throwable th2) {
            FailureGuard.handle(this, th2);
        }
    }

    /**
     * Turns one batch of pointer data into PointerChange entries keyed by pointer id, each paired
     * with the record kept from the previous batch. A pointer without a record uses its current
     * position and uptime as its previous values, with previous down set to false.
     */
    public Registry buildRecords(h4_2 h42, PositionMapper mapper) {
        LongKeyedMap previous = (LongKeyedMap) this.delegate;
        List list = (List) h42.o;
        LongKeyedMap changes = new LongKeyedMap(list.size());
        int size = list.size();
        for (int i = 0; i < size; i++) {
            PointerEventData data = (PointerEventData) list.get(i);
            PointerRecord record = (PointerRecord) previous.get(data.id);
            long j2 = record == null ? data.position : mapper.screenToLocal(record.screenPosition);
            long j3 = data.id;
            changes.put(new PointerChange(j3, data.uptime, data.position, data.down, data.pressure, record == null ? data.uptime : record.uptime, j2, record == null ? false : record.down, data.type, data.hovering, data.historical, data.scrollDelta, data.originalPosition, data.classification), j3);
            // A record survives only while its pointer is down; a lifted pointer's record is
            // dropped, so its next press starts with no history.
            if (data.down) {
                previous.put(new PointerRecord(data.uptime, data.screenPosition, data.down), data.id);
            } else {
                previous.remove(data.id);
            }
        }
        return new Registry(changes, h42);
    }

    public boolean removeNode(TreeNode node) {
        if (!node.isAttached()) {
            StateErrors.illegalState("DepthSortedSet.remove called on an unattached node");
        }
        return ((NodeTreeSet) this.delegate).remove(node);
    }

    /**
     * The argument must be a Long and is unboxed here, so null fails; it is passed with the
     * source's client into a DelayedCall submitted as a task.
     */
    public LocalEntry flowFor(Object obj) {
        TaskSource source = (TaskSource) this.delegate;
        long longValue = (Long) obj;
        return TaskCalls.submit(new DelayedCall(source.client, longValue));
    }

    public MultiplexAdapter(Object obj, int i, Object obj2) {
        this.kind = i;
        this.delegate = obj;
    }

    public MultiplexAdapter(int i, Object obj) {
        this.kind = i;
        this.delegate = obj;
    }

    public MultiplexAdapter(AviationApplication aviationApplication) {
        this.kind = 7;
        FirebaseAnalytics instance = FirebaseAnalytics.getInstance(aviationApplication);
        instance.getClass();
        this.delegate = instance;
    }

    /**
     * Kind 17 holds the fling math the decay methods use, built from the default friction and the
     * given density.
     */
    public MultiplexAdapter(DensityInfo density) {
        this.kind = 17;
        this.delegate = new FlingMath(FlingDefaults.defaultFriction, density);
    }

    /**
     * Kind 18 builds a table of arc segments, one row per interval between consecutive times in
     * fArr; fArr2 gives the values at each time and iArr a mode code per interval. An empty fArr
     * makes the row count negative.
     */
    public MultiplexAdapter(int[] iArr, float[] fArr, float[][] fArr2) {
        this.kind = 18;
        ArcSegment[][] arcs = new ArcSegment[fArr.length - 1][];
        int lastDirection = 1;
        int i = 1;
        for (int i2 = 0; i2 < arcs.length; i2++) {
            int i3 = iArr[i2];
            // 1 and 2 pick a direction and 3 flips the last one; unlisted values keep the previous mode
            if (i3 == 0) {
                i = 3;
            } else if (i3 != 1) {
                if (i3 != 2) {
                    if (i3 != 3) {
                        if (i3 == 4) {
                            i = 4;
                        } else if (i3 == 5) {
                            i = 5;
                        }
                    } else {
                        lastDirection = lastDirection != 1 ? 1 : 2;
                        i = lastDirection;
                    }
                } else {
                    lastDirection = 2;
                    i = lastDirection;
                }
            } else {
                lastDirection = 1;
                i = lastDirection;
            }
            float[] fArr3 = fArr2[i2];
            float[] fArr4 = fArr2[i2 + 1];
            float f = fArr[i2];
            float f2 = fArr[i2 + 1];
            // Values at offsets 2k and 2k+1 form one segment, so a row of 4 values yields 2
            // segments, each spanning the interval's start and end times.
            int length = (fArr3.length / 2) + (fArr3.length % 2);
            ArcSegment[] row = new ArcSegment[length];
            for (int i4 = 0; i4 < length; i4++) {
                int i5 = i4 * 2;
                row[i4] = new ArcSegment(i, f, f2, fArr3[i5], fArr3[i5 + 1], fArr4[i5], fArr4[i5 + 1]);
            }
            arcs[i2] = row;
        }
        this.delegate = arcs;
    }

    /**
     * Kind 15 holds a growable long array filled with a copy of jArr, or an empty array when jArr
     * is null, so later writes to jArr do not reach it.
     */
    public MultiplexAdapter(long[] jArr) {
        this.kind = 15;
        GrowableLongArray array;
        if (jArr != null) {
            long[] copy = Arrays.copyOf(jArr, jArr.length);
            array = new GrowableLongArray(copy.length);
            int start = array.size;
            if (start < 0) {
                Checks.throwIndexError("");
                throw null;
            }
            // appends the copied values at the current end, growing the storage as needed
            if (copy.length != 0) {
                int required = copy.length + start;
                long[] content = array.content;
                // Storage grows to the larger of the needed size and 1.5 times the capacity.
                // Example: capacity 4 holding 4 values plus 3 more needs 7, and 4 * 3 / 2 is 6, so
                // it grows to 7.
                if (content.length < required) {
                    array.content = Arrays.copyOf(content, Math.max(required, content.length * 3 / 2));
                }
                long[] grown = array.content;
                int size = array.size;
                if (start != size) {
                    ArrayCopies.copyInto(grown, grown, copy.length + start, start, size);
                }
                ArrayCopies.copyInto(copy, grown, start, 0, copy.length);
                array.size += copy.length;
            }
        } else {
            array = new GrowableLongArray();
        }
        this.delegate = array;
    }

    /**
     * Kind 4 holds the database queries that getBackoffCheck reads.
     */
    public MultiplexAdapter(SessionManager sessionManager) {
        this.kind = 4;
        this.delegate = sessionManager.database.queries;
    }

    /**
     * Kind 22 wraps springs in a VectorizedSpecWrapper that the animation spec methods forward to:
     * one spring per dimension when animVector is given, otherwise one spring shared by all
     * dimensions.
     */
    public MultiplexAdapter(float f, float f2, AnimVector animVector) {
        this.kind = 22;
        int[] codes = SpecTables.codes;
        MultiplexAdapter segments = animVector != null ? new MultiplexAdapter(animVector, f, f2) : new MultiplexAdapter(f, f2);
        this.delegate = new VectorizedSpecWrapper(segments);
    }

    /**
     * Kind 19 builds one spring per vector component, passing that component's value as the third
     * argument.
     */
    public MultiplexAdapter(AnimVector animVector, float f, float f2) {
        this.kind = 19;
        SpringSegment[] springSegments = new SpringSegment[animVector.size()];
        for (int i = 0; i < springSegments.length; i++) {
            springSegments[i] = new SpringSegment(f, f2, animVector.get(i));
        }
        this.delegate = springSegments;
    }

    /**
     * Kind 20 builds a single spring with 0.01 as its third argument.
     */
    public MultiplexAdapter(float f, float f2) {
        this.kind = 20;
        this.delegate = new SpringSegment(f, f2, 0.01f);
    }
}
