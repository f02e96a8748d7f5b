/*
 * Guards a one-time attach to a StateOwner's lifecycle: attach runs onAttach and registers an
 * AttachObserver only while the owner's LifecycleRegistry is still INITIALIZED and no attach has
 * happened. Other calls pass a message to c_2.s instead.
 */
package app.savedstate;

import android.os.Bundle;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LifecycleRegistry;

import app.coroutines.CaseInvoker;

import app.owner.StateOwner;

import app.shared.CaseObject;

import app.startup.AttachObserver;

import io.ktor.http.c_2;

import java.util.LinkedHashMap;

public final class SavedStateRestarter {
    public final CaseObject buffer;
    public boolean enabled;
    public final StateOwner owner;
    public final CaseInvoker onAttach;
    public final LinkedHashMap pendingValues;
    public boolean restored;
    public boolean attached;
    public Bundle restoredState;

    /**
     * enabled starts true; attached, restored and restoredState keep their Java defaults.
     */
    public SavedStateRestarter(StateOwner owner, CaseInvoker onAttach) {
        this.owner = owner;
        this.onAttach = onAttach;
        this.buffer = new CaseObject(24);
        this.pendingValues = new LinkedHashMap<>();
        this.enabled = true;
    }

    public final void attach() {
        LifecycleOwner lifecycleOwner = this.owner;
        // Attaching is only allowed once, and only while the owner is still initializing.
        if (((LifecycleRegistry) lifecycleOwner.getLifecycle()).state == Lifecycle.State.INITIALIZED) {
            if (!this.attached) {
                this.onAttach.invoke();
                lifecycleOwner.getLifecycle().addObserver(new AttachObserver(2, this));
                // attached is set only after onAttach and addObserver return, so if either throws,
                // a later attach call can try again.
                this.attached = true;
                return;
            }
            c_2.s("SavedStateRegistry was already attached.");
            return;
        }
        c_2.s("Restarter must be created only during owner's initialization stage");
    }
}
