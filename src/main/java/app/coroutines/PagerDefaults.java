/*
 * Supplies a shared placeholder layout state and a composable helper that remembers a saveable
 * pager session.
 */
package app.coroutines;

import app.saveable.SaveableHelpers;

import app.data2.Registry;

import app.async.CoroutineBuilders;

import app.context.EmptyContext;

import app.density.DensityDefaults;

import app.unit.ConstraintPacker;

import app.collections.EmptyList;

import quiz.Orientation;

import androidx.compose.runtime.Composer;
import app.runtime.RememberSentinel;

import app.functions.Brush;

public abstract class PagerDefaults {

    /**
     * Placeholder with no visible items, zero sizes and offsets, vertical orientation and a scope
     * on an empty coroutine context.
     */
    public static final GameStorage defaultState = new GameStorage(null, 0, false, 0.0f, new StringUtil(), 0.0f, false, CoroutineBuilders.scopeOf(EmptyContext.INSTANCE), DensityDefaults.create(), ConstraintPacker.create(0, 0, 0, 0, 15), EmptyList.INSTANCE, 0, 0, 0, Orientation.Vertical, 0, 0);

    public static final SessionStore rememberPager(Composer composer) {
        Object[] inputs = new Object[0];
        Registry registry = SessionStore.REGISTRY;
        // Both keys are the constant 0, so after the first composition the remembered
        // DependencyFactory(0) is reused instead of being rebuilt.
        boolean changed = composer.changed(0) | composer.changed(0);
        Object remembered = composer.rememberedValue();
        if (changed || remembered == RememberSentinel.EMPTY) {
            remembered = new DependencyFactory(0);
            composer.updateRememberedValue(remembered);
        }
        // rememberSaveable gets no inputs, SessionStore.REGISTRY and the factory, which builds new
        // SessionStore(0, 0) when invoked; its result is cast to SessionStore.
        return (SessionStore) SaveableHelpers.rememberSaveable(inputs, registry, (Brush) remembered, composer, 0);
    }
}
