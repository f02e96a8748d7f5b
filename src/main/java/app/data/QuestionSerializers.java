/*
 * Builds one shared static value with f_2.c from t1_2.a and QuestionText's serializer.
 */
package app.data;

import aviation.trainer.domain.QuestionText;

import ch.t1_2;

import app.dynamite.f_2;

public abstract class QuestionSerializers {
    public static final ch.f0_2 questionTextSerializer = f_2.c(t1_2.a, QuestionText.Companion.serializer());
}
