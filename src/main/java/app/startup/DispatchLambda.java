/*
 * Bundles thirty unrelated two-argument functions behind one invoke. The variant fixed at
 * construction selects a switch branch, and any variant outside 0 to 28 falls to the final branch.
 * Branches share no state between calls. Each call casts its two Object arguments to the types its
 * branch expects, so wrong argument types end in ClassCastException. The branches fall into
 * groups: building database row objects from a key and a second value, folding over xc.f_2
 * elements, copying saved state into a map or a Bundle, steps driven by the h0_2 argument, and
 * serializer lookup against the dh.c_2.a module.
 */
package app.startup;

import android.os.Bundle;
import android.view.View;

import app.db.CountByKey;
import app.db.DistinctAnsweredBySubjectForLicense;
import app.db.KeyValueRow;
import app.db.QuestionCountBySubjectForLicense;
import app.db.SumByKey;
import app.db.TotalByKey;

import eg.z1_2;

import java.util.AbstractList;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.WeakHashMap;

import kotlinx.serialization.KSerializer;

import m.j0_2;

import timing.r0_2;

import q2.i0_2;

import r.i1_2;

import s0.c1_2;

import w0.d3_2;

import y.c2_2;
import y.d1_2;
import y.v1_2;
import y.z0_2;

import z0.h0_2;

public final class DispatchLambda implements jd.p_2 {
    /**
     * Fixed per instance; it picks the branch of invoke on every call.
     */
    public final int variant;

    public DispatchLambda(int i) {
        this.variant = i;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Object result = obj;
        int variant = this.variant;
        // Read on every call but used only by the two serializer branches, 28 and the default.
        dh.a_2 module = dh.c_2.a;
        // Returned by the branches whose work is a side effect: 0, 1, 5, 18 and 19.
        tc.b0_2 unit = tc.b0_2.a;
        // Stays false; branches 18 and 19 use it as the false arm of their condition.
        boolean z = false;
        Integer count = null;
        Bundle bundle = null;
        // value doubles as the null result when a branch has nothing to return, as in branches 3,
        // 6, 17 and the default.
        Object value = null;
        switch (variant) {
            case 0:
                {
                    // The Integer argument is only null-checked; the flags passed on are always
                    // z0.p_2.F(1), whatever was given.
                    h0_2 composer = (h0_2) obj;
                    ((Integer) obj2).getClass();
                    int updatedFlags = z0.p_2.F(1);
                    t8.l_2.k(updatedFlags, composer);
                    return unit;
                }
            case 1:
                {
                    // Identical to branch 0 under a separate variant number.
                    h0_2 composer = (h0_2) obj;
                    ((Integer) obj2).getClass();
                    int updatedFlags = z0.p_2.F(1);
                    t8.l_2.k(updatedFlags, composer);
                    return unit;
                }
            case 2:
                {
                    // Fold step over z1_2 elements. A non-Integer accumulator counts as 1, so the
                    // first match yields 2. An Integer accumulator n yields n + 1, so 2 becomes 3.
                    // An accumulator of 0 is replaced by the element itself. Elements of any other
                    // type leave the accumulator unchanged.
                    xc.f_2 element = (xc.f_2) obj2;
                    if (element instanceof z1_2) {
                        if (obj instanceof Integer) {
                            count = (Integer) obj;
                            value = count;
                        }
                        int intValue;
                        if (value != null) {
                            intValue = count;
                        } else {
                            intValue = 1;
                        }
                        result = intValue == 0 ? element : Integer.valueOf(intValue + 1);
                    }
                    return result;
                }
            case 3:
                {
                    // Keeps the first z1_2 seen. A non-null accumulator wins; otherwise a z1_2
                    // element is taken. Null comes back when neither applies.
                    z1_2 current = (z1_2) obj;
                    xc.f_2 element = (xc.f_2) obj2;
                    if (current != null) {
                        value = current;
                    } else if (element instanceof z1_2) {
                        value = (z1_2) element;
                    }
                    return value;
                }
            case 4:
                {
                    // Records each z1_2 element and the value its M() returns at the same index of
                    // state.c and state.b, then advances state.d. With d at 0, both go to slot 0
                    // and d becomes 1. The arrays must have room for every such element, or the
                    // store throws ArrayIndexOutOfBoundsException.
                    jg.x_2 state = (jg.x_2) obj;
                    xc.f_2 element = (xc.f_2) obj2;
                    if (element instanceof z1_2) {
                        z1_2 threadElement = (z1_2) element;
                        xc.h_2 context = state.a;
                        Object previous = threadElement.M();
                        Object[] values = state.b;
                        int index = state.d;
                        values[index] = previous;
                        z1_2[] elements = state.c;
                        state.d = index + 1;
                        elements[index] = threadElement;
                    }
                    return state;
                }
            case 5:
                {
                    // Same as branch 0, except that the flags go to d9.v_2.f.
                    h0_2 composer = (h0_2) obj;
                    ((Integer) obj2).getClass();
                    int updatedFlags = z0.p_2.F(1);
                    d9.v_2.f(updatedFlags, composer);
                    return unit;
                }
            case 6:
                {
                    // Refreshes holder.n from the registries in holder.o. Each occupied slot's
                    // registry is asked for its map via b(). An empty map removes that key, and a
                    // non-empty one replaces it. The result is holder.n itself when non-empty,
                    // otherwise null.
                    m1.a_2 scope = (m1.a_2) obj;
                    m1.d_2 holder = (m1.d_2) obj2;
                    Map savedStates = holder.n;
                    j0_2 registries = holder.o;
                    Object[] keys = registries.b;
                    Object[] registryValues = registries.c;
                    long[] metadata = registries.a;
                    // Only words 0 to length minus 2 are read. A metadata array of length 3 gives
                    // lastGroup 1. An array shorter than 2 makes lastGroup negative, so nothing is
                    // walked and holder.n is left as it was.
                    int lastGroup = metadata.length - 2;
                    // Walks the occupied slots of the scatter map, eight per metadata word.
                    if (lastGroup >= 0) {
                        int group = 0;
                        while (true) {
                            long slots = metadata[group];
                            // A word that fails this mask test is skipped whole, and the walk
                            // moves on to the next group.
                            if ((~slots << 7 & slots & 0x8080808080808080L) != -9187201950435737472L) {
                                // Gives 8 for every group before lastGroup and 7 for lastGroup
                                // itself. Before it, group - lastGroup is negative, so its
                                // complement shifted down is 0. At lastGroup, the complement of 0
                                // shifted down is 1.
                                int slotCount = 8 - (~(group - lastGroup) >>> 31);
                                for (int slot = 0; slot < slotCount; slot++) {
                                    // A low byte below 128 (high bit clear) marks an occupied
                                    // slot. The shift at the end of each pass brings the next
                                    // slot's byte down.
                                    if ((0xffL & slots) < 128L) {
                                        // Index into keys and registryValues: group 2, slot 3
                                        // gives 19.
                                        int index = (group << 3) + slot;
                                        Object key = keys[index];
                                        Map saved = ((m1.e_2) registryValues[index]).b();
                                        if (saved.isEmpty()) {
                                            savedStates.remove(key);
                                        } else {
                                            savedStates.put(key, saved);
                                        }
                                    }
                                    slots >>= 8;
                                }
                                // Only lastGroup has fewer than 8 slots, so the walk ends after
                                // it.
                                if (slotCount != 8) {
                                    break;
                                }
                            }
                            if (group == lastGroup) {
                                break;
                            }
                            group++;
                        }
                    }
                    // value is still null here, so an empty map is reported as null.
                    return !savedStates.isEmpty() ? savedStates : value;
                }
            case 7:
                {
                    // Returns the second argument unchanged; the first is only cast.
                    m1.a_2 scope = (m1.a_2) obj;
                    return obj2;
                }
            case 8:
                {
                    m1.a_2 scope = (m1.a_2) obj;
                    return ((i1_2) obj2).a.h();
                }
            case 9:
                {
                    m1.a_2 scope = (m1.a_2) obj;
                    return ((c1_2) obj2).d.get();
                }
            case 10:
                {
                    // getClass on each String rejects null with NullPointerException before the
                    // row is built; branch 13 does the same.
                    String first = (String) obj;
                    String second = (String) obj2;
                    first.getClass();
                    second.getClass();
                    return new KeyValueRow(first, second);
                }
            case 11:
                {
                    String first = (String) obj;
                    String second = (String) obj2;
                    first.getClass();
                    second.getClass();
                    return new QuestionCountBySubjectForLicense(first, second);
                }
            case 12:
                {
                    // Unboxing the Long throws on null. The constructor takes the number first and
                    // the key second, the reverse of the argument order; branches 14 to 16 do the
                    // same.
                    String key = (String) obj;
                    long number = (Long) obj2;
                    key.getClass();
                    return new CountByKey(number, key);
                }
            case 13:
                {
                    String first = (String) obj;
                    String second = (String) obj2;
                    first.getClass();
                    second.getClass();
                    return new KeyValueRow(first, second);
                }
            case 14:
                {
                    String key = (String) obj;
                    long number = (Long) obj2;
                    key.getClass();
                    return new TotalByKey(number, key);
                }
            case 15:
                {
                    String key = (String) obj;
                    long number = (Long) obj2;
                    key.getClass();
                    return new SumByKey(number, key);
                }
            case 16:
                {
                    String key = (String) obj;
                    long number = (Long) obj2;
                    key.getClass();
                    return new DistinctAnsweredBySubjectForLicense(number, key);
                }
            case 17:
                {
                    // Saves the navigation controller state into a bundle, or returns null when there is nothing to save.
                    m1.a_2 scope = (m1.a_2) obj;
                    // The result Bundle is created lazily. Each section below makes it only if
                    // value is still null, so one Bundle collects every section. The result stays
                    // null when the back queue, both maps and controller.e are all empty.
                    s4.q_2 controller = (s4.q_2) obj2;
                    v4.f_2 impl = controller.b;
                    LinkedHashMap backStackStates = impl.m;
                    uc.j_2 backQueue = impl.f;
                    LinkedHashMap backStackMap = impl.l;
                    ArrayList navigatorNames = new ArrayList<>();
                    Bundle navigatorState = d9.v_2.t(new tc.l_2[0]);
                    for (Map.Entry entry : (Set<Map.Entry>) uc.a0_2.m0(impl.s.a).entrySet()) {
                        String name = (String) entry.getKey();
                        ((s4.w_2) entry.getValue()).getClass();
                    }
                    if (!navigatorNames.isEmpty()) {
                        bundle = d9.v_2.t(new tc.l_2[0]);
                        value = bundle;
                        g9.e_2.T(navigatorState, "android-support-nav:controller:navigatorState:names", navigatorNames);
                        bundle.putBundle("android-support-nav:controller:navigatorState", navigatorState);
                    }
                    if (!backQueue.isEmpty()) {
                        if (value == null) {
                            bundle = d9.v_2.t(new tc.l_2[0]);
                            value = bundle;
                        }
                        // Each back-stack entry becomes its own Bundle, holding the entry's id,
                        // its destination id, its arguments, and the state that entryImpl.h.c
                        // writes into a fresh Bundle.
                        ArrayList backStack = new ArrayList<>();
                        for (s4.c_2 entry : (Iterable<s4.c_2>) backQueue) {
                            entry.getClass();
                            int destinationId = entry.o.o.a;
                            String id = entry.s;
                            v4.c_2 entryImpl = entry.u;
                            Bundle args = entryImpl.a();
                            Bundle savedState = d9.v_2.t(new tc.l_2[0]);
                            entryImpl.h.c(savedState);
                            Bundle entryState = d9.v_2.t(new tc.l_2[0]);
                            id.getClass();
                            entryState.putString("nav-entry-state:id", id);
                            entryState.putInt("nav-entry-state:destination-id", destinationId);
                            // A missing argument Bundle is stored as an empty one, so every entry
                            // carries the args key; the saved-stack entries below do the same.
                            if (args == null) {
                                args = d9.v_2.t(new tc.l_2[0]);
                            }
                            entryState.putBundle("nav-entry-state:args", args);
                            entryState.putBundle("nav-entry-state:saved-state", savedState);
                            backStack.add(entryState);
                        }
                        bundle.putParcelableArrayList("android-support-nav:controller:backStack", backStack);
                    }
                    if (!backStackMap.isEmpty()) {
                        if (value == null) {
                            bundle = d9.v_2.t(new tc.l_2[0]);
                            value = bundle;
                        }
                        // destIds and ids are filled in the same order, so index i of both
                        // describes one map entry. For example, {5 to "a", 7 to null} gives [5, 7]
                        // and a list of "a" followed by an empty string.
                        int[] destIds = new int[backStackMap.size()];
                        ArrayList ids = new ArrayList<>();
                        int position = 0;
                        for (Map.Entry entry : (Set<Map.Entry>) backStackMap.entrySet()) {
                            int destId = ((Number) entry.getKey()).intValue();
                            String id = (String) entry.getValue();
                            int next = position + 1;
                            destIds[position] = destId;
                            // A null id is replaced so that ids keeps one element per destination
                            // id.
                            if (id == null) {
                                id = "";
                            }
                            ids.add(id);
                            position = next;
                        }
                        bundle.putIntArray("android-support-nav:controller:backStackDestIds", destIds);
                        g9.e_2.T(bundle, "android-support-nav:controller:backStackIds", ids);
                    }
                    if (!backStackStates.isEmpty()) {
                        if (value == null) {
                            bundle = d9.v_2.t(new tc.l_2[0]);
                            value = bundle;
                        }
                        ArrayList stateIds = new ArrayList<>();
                        // Each saved stack goes under a key ending in its id; id home goes under
                        // android-support-nav:controller:backStackStates:home. The ids themselves
                        // are listed under the key without a suffix.
                        for (Map.Entry entry : (Set<Map.Entry>) backStackStates.entrySet()) {
                            String id = (String) entry.getKey();
                            AbstractList states = (uc.j_2) entry.getValue();
                            stateIds.add(id);
                            ArrayList stateBundles = new ArrayList<>();
                            for (s4.d_2 entryState : (AbstractList<s4.d_2>) states) {
                                v4.d_2 stateImpl = entryState.a;
                                stateImpl.getClass();
                                Bundle stateBundle = d9.v_2.t(new tc.l_2[0]);
                                String entryId = stateImpl.a;
                                entryId.getClass();
                                stateBundle.putString("nav-entry-state:id", entryId);
                                stateBundle.putInt("nav-entry-state:destination-id", stateImpl.b);
                                Bundle args = stateImpl.c;
                                if (args == null) {
                                    args = d9.v_2.t(new tc.l_2[0]);
                                }
                                stateBundle.putBundle("nav-entry-state:args", args);
                                Bundle savedState = stateImpl.d;
                                // savedState is null-checked here, unlike args, which falls back
                                // to an empty Bundle.
                                savedState.getClass();
                                stateBundle.putBundle("nav-entry-state:saved-state", savedState);
                                stateBundles.add(stateBundle);
                            }
                            bundle.putParcelableArrayList("android-support-nav:controller:backStackStates:" + id,
                                    stateBundles);
                        }
                        g9.e_2.T(bundle, "android-support-nav:controller:backStackStates", stateIds);
                    }
                    // The flag is written only when true; false leaves the key absent.
                    if (controller.e) {
                        if (value == null) {
                            bundle = d9.v_2.t(new tc.l_2[0]);
                            value = bundle;
                        }
                        bundle.putBoolean("android-support-nav:controller:deepLinkHandled", controller.e);
                    }
                    return value;
                }
            case 18:
                {
                    // Trace: changed 3 gives S(1, true), and changed 2 gives S(0, false). When S
                    // returns true, w0.n_2.a.a runs with 196608 as its last argument; otherwise
                    // composer.V() runs instead.
                    h0_2 composer = (h0_2) obj;
                    int changed = (Integer) obj2;
                    if (composer.S(changed & 1, (changed & 3) != 2 ? true : z)) {
                        w0.n_2.a.a(null, 0.0F, 0.0F, null, 0L, composer, 196608);
                    } else {
                        composer.V();
                    }
                    return unit;
                }
            case 19:
                {
                    // Same test as branch 18, but nothing runs when S returns true.
                    h0_2 composer = (h0_2) obj;
                    int changed = (Integer) obj2;
                    if (!composer.S(changed & 1, (changed & 3) != 2 ? true : z)) {
                        composer.V();
                    }
                    return unit;
                }
            case 20:
                {
                    // composer.a0 here and composer.p(false) before the return bracket the steps
                    // between them. The branch has a single return path, so both calls run as a
                    // pair.
                    h0_2 composer = (h0_2) obj;
                    ((Integer) obj2).getClass();
                    composer.a0(-511854661);
                    w0.n_2 defaults = w0.n_2.a;
                    WeakHashMap viewInsets = c2_2.w;
                    View view = (View) composer.j(i0_2.f);
                    c2_2 insets = y.h0_2.e(view);
                    // Non-short-circuit | makes both h calls run even when the first returns true.
                    boolean invalid = composer.h(insets) | composer.h(view);
                    Object cached = composer.P();
                    // A new d1_2 is built and stored with j0 only when an input changed or the
                    // slot holds z0.j_2.a. Otherwise the object from P() is reused.
                    if (invalid || cached == z0.j_2.a) {
                        cached = new d1_2(insets, 1, view);
                        composer.j0(cached);
                    }
                    z0.p_2.d(insets, (jd.l_2) cached, composer);
                    v1_2 systemInsets = insets.l;
                    z0_2 padding = new z0_2(systemInsets, 48);
                    composer.p(false);
                    return padding;
                }
            case 21:
                // Branches 21 to 24 each forward the Integer to a different method of the r0_2
                // argument.
                return ((r0_2) obj).d0((Integer) obj2);
            case 22:
                return ((r0_2) obj).w((Integer) obj2);
            case 23:
                return ((r0_2) obj).b((Integer) obj2);
            case 24:
                return ((r0_2) obj).m((Integer) obj2);
            case 25:
                {
                    m1.a_2 scope = (m1.a_2) obj;
                    return ((d3_2) obj2).c();
                }
            case 26:
                {
                    // Joins element strings with a comma: empty text plus A gives A, then A plus B
                    // gives A, B.
                    String text = (String) obj;
                    xc.f_2 element = (xc.f_2) obj2;
                    text.getClass();
                    element.getClass();
                    return text.length() == 0 ? element.toString() : text + ", " + element;
                }
            case 27:
                {
                    // Adds element to accumulated after removing any earlier value under the same
                    // key. If nothing else remains, element alone is returned. Otherwise, a value
                    // found under xc.e_2.n is taken out and passed as the first argument of the
                    // outer xc.c_2, with element and the rest nested inside. Without such a value,
                    // element and the remainder are combined directly.
                    xc.h_2 accumulated = (xc.h_2) obj;
                    xc.f_2 element = (xc.f_2) obj2;
                    xc.h_2 merged = element;
                    accumulated.getClass();
                    merged.getClass();
                    xc.h_2 removed = accumulated.minusKey(element.getKey());
                    xc.i_2 empty = xc.i_2.n;
                    if (removed != empty) {
                        xc.e_2 interceptorKey = xc.e_2.n;
                        eg.x_2 interceptor = (eg.x_2) removed.get(interceptorKey);
                        if (interceptor == null) {
                            merged = new xc.c_2(element, removed);
                        } else {
                            xc.h_2 rest = removed.minusKey(interceptorKey);
                            if (rest == empty) {
                                merged = new xc.c_2(interceptor, merged);
                            } else {
                                merged = new xc.c_2(interceptor, new xc.c_2(element, rest));
                            }
                        }
                    }
                    return merged;
                }
            case 28:
                {
                    // Resolves serializers for each type argument from the shared module, then
                    // asks mh.d_2.L for the class's serializer. The c0.b_2 built with 2 is what
                    // sets this branch apart from the last one.
                    qd.d_2 kClass = (qd.d_2) obj;
                    List typeArguments = (List) obj2;
                    kClass.getClass();
                    typeArguments.getClass();
                    ArrayList serializers = mh.d_2.P(module, typeArguments, true);
                    serializers.getClass();
                    return mh.d_2.L(kClass, serializers, new c0.b_2(2, typeArguments));
                }
            default:
                {
                    // Same lookup, with c0.b_2 built from 3. A non-null result is wrapped by
                    // xa.f_2.r, and a missing one comes back as null.
                    qd.d_2 kClass = (qd.d_2) obj;
                    List typeArguments = (List) obj2;
                    kClass.getClass();
                    typeArguments.getClass();
                    ArrayList serializers = mh.d_2.P(module, typeArguments, true);
                    serializers.getClass();
                    KSerializer serializer = mh.d_2.L(kClass, serializers, new c0.b_2(3, typeArguments));
                    return serializer != null ? xa.f_2.r(serializer) : value;
                }
        }
    }

    /**
     * The first int is ignored; only the second sets variant.
     */
    public DispatchLambda(int i, int i2) {
        this.variant = i2;
    }
}
