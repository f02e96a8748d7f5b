package app.model;

/**
 * The outcome of registering this device (register_device): Ok, LimitExceeded or Failed. The decompiled outcomes
 * name their common type Logger2; RegisterDeviceAction.kt names it DeviceRegistrationResult (its import points here)
 * and builds the outcomes as DeviceRegistrationResult.Ok(...), .LimitExceeded(...), .Failed(...).
 */
public interface Logger2 {
    static Ok Ok(int activeCount) {
        return new Ok(activeCount);
    }

    static LimitExceeded LimitExceeded(int activeCount) {
        return new LimitExceeded(activeCount);
    }

    static Failed Failed(String reason) {
        return new Failed(reason);
    }
}
