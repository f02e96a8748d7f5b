package app.screens;

import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.util.Log;

import kotlin.Unit;

/**
 * R8's merged click lambda that hands a value to another app (the flight-school contact buttons build it): kind 1
 * dials the number, kind 2 opens the school's website, kind 3 its directory profile. Without an app for it the tap is
 * logged, as SchoolContactAction does for mail.
 */
public final class ExternalIntentAction implements jd.a_2 {
    public final int kind;
    public final Context context;
    public final String value;

    public ExternalIntentAction(int kind, Context context, String value) {
        this.kind = kind;
        this.context = context;
        this.value = value;
    }

    @Override
    public final Object invoke() {
        Intent intent = this.kind == 1
                ? new Intent(Intent.ACTION_DIAL, Uri.parse("tel:" + this.value))
                : new Intent(Intent.ACTION_VIEW, Uri.parse(this.value));
        try {
            this.context.startActivity(intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK));
        } catch (ActivityNotFoundException e) {
            Log.w("FlightSchools", "no app for " + intent.getAction(), e);
        }
        return Unit.INSTANCE;
    }
}
