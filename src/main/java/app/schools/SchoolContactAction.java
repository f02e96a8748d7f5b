/*
 * Click handler for a school's contact actions. Kind 0 opens a mail app addressed to the school.
 * Any other kind opens a map for the school by handing a geo URI and a maps web search URL to
 * openMap.
 */
package app.schools;

import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.util.Log;

import app.lambdas.StringUtils;

import kotlin.Unit;

import shared.ComposeUtils;

import strings.StringBuilders;

public final class SchoolContactAction implements functions.Brush {
    public final int kind;
    public final Context context;
    public final FlightSchool school;

    public SchoolContactAction(Context context, FlightSchool flightSchool, int i) {
        this.kind = i;
        this.context = context;
        this.school = flightSchool;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                Context context = this.context;
                // The stored email is trimmed and then URI-encoded before it goes after mailto:,
                // so stray spaces or reserved characters do not break the URI.
                String string = StringUtils.trim(this.school.email).toString();
                try {
                    context.startActivity(new Intent("android.intent.action.SENDTO", Uri.parse("mailto:" + Uri.encode(string))));
                } catch (ActivityNotFoundException e) {
                    Log.w("FlightSchools", "kein Mail-Client vorhanden", e);
                }
                return Unit.INSTANCE;
            default:
                FlightSchool flightSchool = this.school;
                Double lat = flightSchool.lat;
                String address = flightSchool.address;
                String name = flightSchool.name;
                Double lon = flightSchool.lon;
                Context context2 = this.context;
                // Ohne Koordinaten wird nach Name plus Adresse (ersatzweise Stadt) gesucht
                if (lat == null || lon == null) {
                    // City replaces the address only when the address is the empty string. For
                    // example, name Alpenflug, empty address and city Bern are joined with a space
                    // and encoded to Alpenflug%20Bern; that query goes into both URIs.
                    String query = Uri.encode(address.length() == 0 ? ComposeUtils.concat3(name, " ", flightSchool.city) : ComposeUtils.concat3(name, " ", address));
                    SchoolUiKt.openMap(context2, ComposeUtils.concat2("geo:0,0?q=", query), "https://www.google.com/maps/search/?api=1&query=" + query);
                } else {
                    String label = Uri.encode(name);
                    // With coordinates, the geo URI carries lat,lon both as position and as query,
                    // followed by the encoded name in parentheses, e.g.
                    // geo:47.5,8.2?q=47.5,8.2(Alpenflug). The web URL queries the same
                    // coordinates.
                    SchoolUiKt.openMap(context2, StringBuilders.appendAndBuild(new StringBuilder("geo:").append(lat).append(",").append(lon).append("?q=").append(lat).append(",").append(lon).append("("), label, ")"), "https://www.google.com/maps/search/?api=1&query=" + lat + "," + lon);
                }
                return Unit.INSTANCE;
        }
    }
}
