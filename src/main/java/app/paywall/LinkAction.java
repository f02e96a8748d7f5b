/*
 * Performs one outward action chosen by kind. Kinds 0 and 3 open the same web page through
 * OpenUrlKt.openUrlInBrowser, and kind 1 starts an ACTION_VIEW intent for a web page. Kind 2 opens
 * the app's notification settings, and kind 4 composes an email with a fallback page. Any other
 * kind returns whatever xa.f_2.l(context) returns. In kinds 1, 2 and 4, a failure to start an
 * activity is caught rather than thrown.
 */
package app.paywall;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;

import app.drifter.OpenUrlKt;

import kotlin.Result;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class LinkAction implements Function0 {
    public final int kind;
    public final Context context;

    public LinkAction(Context context, int kind) {
        this.kind = kind;
        this.context = context;
    }

    @Override
    public final Object invoke() {
        switch (kind) {
            case 0:
                {
                    OpenUrlKt.openUrlInBrowser(this.context, "https://pilot-trainer.example/datenschutz.html");
                    return Unit.INSTANCE;
                }
            case 1:
                {
                    Context context = this.context;
                    try {
                        // Any Throwable from startActivity, such as when no app handles the
                        // intent, is dropped and invoke still returns Unit.
                        context.startActivity(new Intent("android.intent.action.VIEW",
                                Uri.parse("https://pilot-trainer.example/easa-ppl-training/kaufen")));
                    } catch (Throwable e) {}
                    return Unit.INSTANCE;
                }
            case 2:
                {
                    Context context = this.context;
                    Intent intent;
                    // API 26 and later get the per-app notification settings screen, keyed by the
                    // package-name extra. Older versions get the app details screen, addressed by
                    // a URI built as "package:" plus the package name.
                    if (Build.VERSION.SDK_INT >= 26) {
                        intent = new Intent("android.settings.APP_NOTIFICATION_SETTINGS")
                                .putExtra("android.provider.extra.APP_PACKAGE", context.getPackageName());
                    } else {
                        intent = new Intent("android.settings.APPLICATION_DETAILS_SETTINGS")
                                .setData(Uri.fromParts("package", context.getPackageName(), null));
                    }
                    try {
                        context.startActivity(intent);
                    } catch (Throwable e) {}
                    return Unit.INSTANCE;
                }
            case 3:
                {
                    OpenUrlKt.openUrlInBrowser(this.context, "https://pilot-trainer.example/datenschutz.html");
                    return Unit.INSTANCE;
                }
            case 4:
                {
                    Unit unit = Unit.INSTANCE;
                    Context context = this.context;
                    Object outcome;
                    try {
                        Intent intent = new Intent("android.intent.action.SENDTO",
                                Uri.parse("mailto:office@pilot-trainer.example")).addFlags(268435456);
                        context.startActivity(intent);
                        outcome = unit;
                    } catch (Throwable e) {
                        // The catch turns any failure into a Result.Failure, so the single
                        // instanceof check below decides whether the fallback page opens.
                        outcome = new Result.Failure(e);
                    }
                    // Falls back to the support page when no mail app can handle the request.
                    if (outcome instanceof Result.Failure) {
                        OpenUrlKt.openUrlInBrowser(context, "https://pilot-trainer.example/support.html");
                    }
                    return unit;
                }
            default:
                // Any kind outside 0 to 4, negative values included, lands here, and the value
                // from xa.f_2.l is returned instead of Unit.
                return xa.f_2.l(this.context);
        }
    }
}
