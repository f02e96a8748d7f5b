/*
 * Holds the state of one text editing session and applies batches of edit commands to it.
 * sendRequest puts a FinishComposingCommand before the caller's operations, runs the whole list
 * through the session's processor and hands the resulting EditorValue to callback. The other
 * fields are only stored here.
 */
package app.core.ui;

import com.google.android.gms.internal.measurement.h4_2;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

import kotlin.jvm.functions.Function1;
import editing.FinishComposingCommand;
import editing.EditorValue;
import editing.EditorOptions;
import textfield.InputSession;
import textfield.ValueHolder;

public final class RequestHandler {
    public final EditSession context;
    public final ValueHolder config;
    public final EditorValue request;
    public final boolean secure;
    public final boolean debug;
    public final InputSession session;
    public final EditorOptions params;
    public final InputSink sink;
    public final MapUtil retry;
    public final SettingsStore scope;
    public final Function1 callback;
    public final int timeout;

    public RequestHandler(EditSession editSession, ValueHolder valueHolder, EditorValue editorValue, boolean secure, boolean debug, InputSession inputSession, EditorOptions editorOptions, InputSink inputSink, MapUtil mapUtil, Function1 function1, int timeout) {
        // scope does not come from the constructor; it is always LineBuilder.defaultSettings.
        SettingsStore settingsStore = LineBuilder.defaultSettings;
        this.context = editSession;
        this.config = valueHolder;
        this.request = editorValue;
        this.secure = secure;
        this.debug = debug;
        this.session = inputSession;
        this.params = editorOptions;
        this.sink = inputSink;
        this.retry = mapUtil;
        this.scope = settingsStore;
        this.callback = function1;
        this.timeout = timeout;
    }

    public final void sendRequest(List newOperations) {
        h4_2 processor = this.context.processor;
        Collection collection = (Collection) newOperations;
        // Copying first means the insertion at index 0 leaves the caller's list unchanged.
        ArrayList commands = new ArrayList(collection);
        // the composing region is always finished before the new operations run
        commands.add(0, new FinishComposingCommand());
        EditorValue result = processor.x(commands);
        // The callback receives the processor's result directly, with no null check.
        this.callback.invoke(result);
    }
}
