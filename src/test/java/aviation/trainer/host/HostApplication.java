package aviation.trainer.host;

import android.os.Bundle;
import aviation.trainer.AviationApplication;
import supabase.SupabaseServer;

/**
 * The manifest's Application as the host starts it: before it starts, the host starts the Supabase stand-in on this
 * machine (the shop's sales switched on) and puts its URL and key into the application's meta-data, where the app reads its backend; the app's
 * updates go out as HTTP PATCH, which the host allows ({@link HttpMethods}).
 */
public class HostApplication extends AviationApplication {
    private static SupabaseServer server;

    static {
        HttpMethods.allowPatch();
    }

    /** The stand-in server the app talks to (tests seed it). */
    public static SupabaseServer server() {
        return server;
    }

    @Override
    public void onCreate() {
        synchronized (HostApplication.class) {
            if (server == null) {
                server = new SupabaseServer();
                // The operator's switch that opens the shop's sales (app_config sales_enabled): the paywall shows its catalogue.
                server.seed("app_config", "{\"key\":\"sales_enabled\",\"bool_value\":true}");
            }
        }
        Bundle meta = getApplicationInfo().metaData;
        if (meta == null) {
            meta = new Bundle();
            getApplicationInfo().metaData = meta;
        }
        meta.putString(SUPABASE_URL, server.start());
        meta.putString(SUPABASE_ANON_KEY, server.getAnonKey());
        super.onCreate();
    }
}
