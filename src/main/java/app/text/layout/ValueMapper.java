/*
 * Saver that hands all work to the two functions given at construction: save passes the scope and
 * value to the Function2, and restore passes the saved value to the Function1, with no checks of
 * its own.
 */
package app.text.layout;

import app.saveable.Saver;
import app.saveable.SaverScope;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class ValueMapper implements Saver {
    public final Function2 save;
    public final Function1 restore;

    public ValueMapper(Function2 save, Function1 restore) {
        this.save = save;
        this.restore = restore;
    }

    @Override // app.saveable.Saver
    public final Object save(SaverScope scope, Object obj) {
        return this.save.invoke(scope, obj);
    }

    @Override // app.saveable.Saver
    public final Object restore(Object obj) {
        return this.restore.invoke(obj);
    }
}
