package app.compat;

import android.os.Build;

import g8.FeatureFlags;

import w5.Backend;
import w5.LegacyBackend;
import w5.ModernBackend;

/**
 * DeviceCapabilities: Implementierung des Capabilities-Interfaces mit automatischer Backend-Auswahl.
 *
 * Ab API 34 wird ModernBackend.DEFAULT verwendet, sonst LegacyBackend.DEFAULT.
 */
public final class DeviceCapabilities implements Capabilities {

      public final Backend backend;

      public DeviceCapabilities() {
            int sdk = Build.VERSION.SDK_INT;
            // Chosen once per instance: API 34 and above get ModernBackend, lower levels get
            // LegacyBackend.
            this.backend =  sdk >= 34 ? ModernBackend.DEFAULT : LegacyBackend.DEFAULT;

            // Eight single-bit values, from 1 up to 128 (1 << 7).
            FeatureFlags.setOf(new Integer[]{1, 1 << 1, 1 << 2, 1 << 3, 1 << 4, 1 << 5, 1 << 6, 1 << 7});
      }
}
