package app.entitlement;

import io.github.jan.supabase.postgrest.result.PostgrestResult;
import io.ktor.http.DateUtilsKt;

import kotlinx.datetime.Clock;
import kotlinx.datetime.Instant;

/**
 * Any Throwable from parsing falls back to the local clock, so a malformed Date header does not
 * propagate.
 */
public final class ServerClock {
  // Reads the server time from the HTTP Date header, falling back to the local clock
  // when the header is missing or cannot be parsed.
  public static Instant parseServerTime(PostgrestResult response) {
    String header = response.getHeaders().get("Date");
    Instant parsed = null;
    if (header != null) {
      try {
        // The HTTP-date header is parsed to a GMT epoch timestamp in milliseconds.
        long timestamp = DateUtilsKt.fromHttpToGmtDate(header).getTimestamp();
        parsed = Instant.Companion.fromEpochMilliseconds(timestamp);
      } catch (Throwable th) {
        // malformed header: the local clock below
      }
    }
    return parsed != null ? parsed : Clock.System.INSTANCE.now();
  }
}
