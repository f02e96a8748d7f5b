// [lib] Stand-in for com.google.android.gms.common.api.Status (play-services-basement, not in the build), as a type: plain.
package com.google.android.gms.common.api;

public final class Status {
}
