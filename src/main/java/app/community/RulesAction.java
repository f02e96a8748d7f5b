/*
 * Performs one of three actions on target, chosen by mode when the object is invoked. Mode 0 marks
 * target as an accepted rules key in the shared RulesStore. Mode 1 opens the dialer with target as
 * the phone number. Any other mode opens target in the browser. Every call returns Unit.
 */
package app.community;

import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.util.Log;
import app.drifter.OpenUrlKt;
import kotlin.Unit;
import kotlin.collections.SetsKt;
import kotlin.jvm.functions.Function0;
import kotlinx.coroutines.flow.MutableStateFlow;

import java.util.Set;

public final class RulesAction implements Function0 {
    public final int mode;
    public final Context context;
    public final String target;

    public RulesAction(int mode, Context context, String target) {
        this.mode = mode;
        this.context = context;
        this.target = target;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        switch (this.mode) {
            case 0:
                RulesStore rulesStore = RulesStore.Companion.getInstance(this.context);
                String key = this.target;
                MutableStateFlow acceptedState = rulesStore.acceptedState;
                Object value;
                // Schluessel atomar zur Menge hinzufuegen
                while (!acceptedState.compareAndSet(value = acceptedState.getValue(), SetsKt.plus((Set) value, key))) {
                }
                // Runs after the in-memory update, so a throwing writer still leaves the key
                // accepted for this process.
                try {
                    PreferencesFunction preferencesFunction = rulesStore.writer;
                    // A key "abc" is handed to the writer as "community_rules_accepted_abc".
                    preferencesFunction.invoke("community_rules_accepted_".concat(key));
                } catch (Throwable unused) {
                }
                break;
            case 1:
                Context context = this.context;
                String number = this.target;
                try {
                    // A number "123" becomes "tel:123"; ACTION_DIAL only prefills the dialer, so
                    // no call starts without the user.
                    context.startActivity(new Intent("android.intent.action.DIAL", Uri.parse("tel:".concat(number))));
                } catch (ActivityNotFoundException e) {
                    Log.w("FlightSchools", "kein Dialer vorhanden", e);
                }
                break;
            case 2:
                OpenUrlKt.openUrlInBrowser(this.context, this.target);
                break;
            default:
                OpenUrlKt.openUrlInBrowser(this.context, this.target);
                break;
        }
        return Unit.INSTANCE;
    }
}
