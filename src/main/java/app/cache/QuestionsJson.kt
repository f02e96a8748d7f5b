package app.cache

import com.google.android.gms.internal.measurement.h4_2

/** The question catalogue shipped as an asset, "questions.json"; throws when the build ships none. */
fun loadQuestionsJson(client: h4_2): String =
    client.context.assets.open("questions.json").bufferedReader().use { it.readText() }
