/*
 * One iterator class with four modes, picked by the constructor and recorded in type. Mode 0 walks
 * a chain of elements through a map, where each element's map value points to the next element.
 * Modes 1 and 2 hand hasNext and next to an iterator built over a SetView or MapView, and remove
 * deletes by the index held in position. Mode 3 produces values lazily: a seed function, then a
 * step function applied to the previous value, until a null ends the sequence. The fields current
 * and position mean different things in each mode.
 */
package app.collections;

import java.util.ConcurrentModificationException;
import java.util.Iterator;
import java.util.Map;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

import views.MapIteratorBlock;
import views.MapView;
import views.SetIteratorBlock;
import views.SetView;

import w8.i_2;

import app.collect.h_2;
import app.collect.j_2;

import app.text.layout.Diagnostics;

import kotlin.jvm.internal.markers.KMappedMarker;

public final class PersistentSetIterator implements Iterator, KMappedMarker {
    /**
     * Every method switches on this value: 0 is the linked map walk, 1 is the set view, 2 is the
     * map view, and any other value is the generator.
     */
    public final int type;
    public final Object source;
    /**
     * Mode 0 holds the next element to return; modes 1 and 2 hold the delegate iterator; mode 3
     * holds the last generated value.
     */
    public Object current;
    /**
     * Mode 0 counts the elements returned so far. Modes 1 and 2 hold a removable index, or -1 for
     * none. Mode 3 uses -2 for not started, -1 for needing the next value, 0 for exhausted and 1
     * for a value ready.
     */
    public int position;

    /**
     * In mode 0, obj is the first element of the chain, and position starts at 0 by default.
     */
    public PersistentSetIterator(Object obj, Map map) {
        this.type = 0;
        this.current = obj;
        this.source = map;
    }

    public PersistentSetIterator(SetView view) {
        type = 1;
        source = view;
        position = -1;
        // The block also receives this iterator. remove depends on position, which stays -1 and
        // makes remove a no-op until it holds an index.
        current = i_2.D(new SetIteratorBlock(view, this, null));
    }

    public PersistentSetIterator(MapView view) {
        type = 2;
        source = view;
        position = -1;
        current = i_2.D(new MapIteratorBlock(view, this, null));
    }

    public PersistentSetIterator(h_2 collection) {
        type = 3;
        source = collection;
        // The -2 makes the first advance call the seed function instead of the step function.
        position = -2;
    }

    /**
     * Computes the next generated value. Example: with a seed that returns 1 and a step that
     * returns x+1 while x is below 3 and null otherwise, successive calls give 1, 2, 3 and then
     * null, which sets position to 0.
     */
    public void advance() {
        int i = position;
        Object value;
        h_2 collection = (h_2) source;
        if (i == -2) {
            value = ((Function0) collection.c).invoke();
        } else {
            Function1 nextValue = collection.b;
            Object previous = current;
            // Fails fast if there is no previous value to step from.
            previous.getClass();
            value = nextValue.invoke(previous);
        }
        current = value;
        boolean hasValue = true;
        if (value == null) {
            hasValue = false;
        }
        position = hasValue ? 1 : 0;
    }

    @Override // java.util.Iterator
    public final boolean hasNext() {
        switch (this.type) {
            case 0:
                // The walk stops after as many elements as the map holds, so the chain's end
                // marker is never returned.
                return this.position < ((Map) this.source).size();
            case 1:
                return ((j_2) this.current).hasNext();

            case 2:
                return ((j_2) this.current).hasNext();

            default:
                // A negative position means no value is pending yet, so one is computed before
                // answering.
                if (position < 0) {
                    advance();
                }
                return position == 1;
        }
    }

    @Override // java.util.Iterator
    public final Object next() {
        switch (this.type) {
            case 0:
                if (!hasNext()) {
                    Diagnostics.noSuchElement();
                    return null;
                }
                Object element = current;
                position = position + 1;
                Object links = ((Map) this.source).get(element);
                // A missing entry means the element can no longer be found by its hash, so the
                // chain cannot continue.
                if (links == null) {
                    throw new ConcurrentModificationException("Hash code of an element (" + element + ") has changed after it was added to the persistent set.");
                }
                // The element's link record supplies the next element; position has already been
                // incremented, so hasNext counts this element as returned.
                current = ((AttestationRequest) links).next;
                return element;

            case 1:
                return ((j_2) this.current).next();

            case 2:
                return ((j_2) this.current).next();

            default:
                if (position < 0) {
                    advance();
                }
                if (position != 0) {
                    Object generated = current;
                    generated.getClass();
                    // Marks the value as consumed, so the next hasNext or next call steps forward
                    // from it.
                    position = -1;
                    return generated;
                }
                Diagnostics.noSuchElement();
                return null;
        }
    }

    @Override // java.util.Iterator
    public final void remove() {
        int i = this.type;
        switch (i) {
            case 0:
                throw new UnsupportedOperationException("Operation is not supported for read-only collection");

            case 1:
                int setIndex = position;
                // After a removal, position goes back to -1, so a second remove without a new next
                // does nothing.
                if (setIndex != -1) {
                    SetView setView = (SetView) source;
                    setView.backingSet.removeElementAt(setIndex);
                    position = -1;
                    return;
                }
                return;

            case 2:
                int mapIndex = position;
                if (mapIndex != -1) {
                    MapView mapView = (MapView) source;
                    mapView.backingMap.removeEntryAt(mapIndex);
                    position = -1;
                    return;
                }
                return;

            default:
                throw new UnsupportedOperationException("Operation is not supported for read-only collection");
        }
    }
}
