/*
 * Immutable holder of a key function and a type function for KeyTypeProvider, plus an ItemContent.
 * The two getters return the stored functions unchanged, and extra has no getter.
 */
package app.coroutines;

import app.content.ItemContent;

import app.dispatch.KeyTypeProvider;

import kotlin.jvm.functions.Function1;

public final class TypedKey implements KeyTypeProvider {
    public final Function1 key;
    public final Function1 type;
    public final ItemContent extra;

    public TypedKey(Function1 key, Function1 type, ItemContent extra) {
        this.key = key;
        this.type = type;
        this.extra = extra;
    }

    @Override
    public final Function1 getKey() {
        return this.key;
    }

    @Override
    public final Function1 getType() {
        return this.type;
    }
}
