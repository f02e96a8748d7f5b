package app.model;

/**
 * The outcome of registering this device (register_device): Ok, LimitExceeded or Failed. RegisterDeviceAction.kt
 * builds the outcomes as DeviceRegistrationResult.Ok(...), .LimitExceeded(...), .Failed(...).
 */
public interface DeviceRegistrationResult {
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
