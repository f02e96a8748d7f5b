package com.google.android.gms.internal.measurement

import android.content.Context

/** The app's environment as the session and the question catalogue get it: the application context. */
class h4_2(val context: Context)
