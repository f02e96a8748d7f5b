package app.entitlement;

import io.github.jan.supabase.postgrest.result.PostgrestResult;
import io.ktor.http.DateUtilsKt;

import app.birds.ClockSource;
import datetime.Instant;
import lang.Failure;

/**
 * Any Throwable from parsing is wrapped in a Failure, so a malformed Date header falls back to the
 * local clock instead of propagating.
 */
public final class ServerClock {
  // Reads the server time from the HTTP Date header, falling back to the local clock
  // when the header is missing or cannot be parsed.
  public static Instant parseServerTime(PostgrestResult response) {
    String header = response.getHeaders().get("Date");
    Instant parsed = null;
    if (header != null) {
      Object attempt;
      try {
        // The HTTP-date header is parsed to a GMT epoch timestamp in milliseconds.
        long timestamp = DateUtilsKt.fromHttpToGmtDate(header).getTimestamp();
        attempt = new Instant(java.time.Instant.ofEpochMilli(timestamp));
      } catch (Throwable th) {
        attempt = new Failure(th);
      }
      if (!(attempt instanceof Failure)) parsed = (Instant) attempt;
    }
    return parsed != null ? parsed : new Instant(ClockSource.now());
  }
}
