/*
 * One-argument factory callback that builds a new QuizViewModel on each call from the session
 * manager, game state repository, subject and two strings it holds. The CreationExtras argument is
 * only type-checked.
 */
package aviation.trainer.quiz;

import kotlin.jvm.functions.Function1;

import aviation.trainer.domain.Subject;

import app.data.GameStateRepository;

import app.startup.SessionManager;

public final class ViewModelFactoryLambda implements Function1 {
    public final SessionManager repository;
    public final GameStateRepository settings;
    public final Subject scope;
    public final String first;
    public final String second;

    public ViewModelFactoryLambda(SessionManager repository, GameStateRepository settings, Subject scope, String first, String second) {
        this.repository = repository;
        this.settings = settings;
        this.scope = scope;
        this.first = first;
        this.second = second;
    }

    @Override
    public final Object invoke(Object o) {
        ((androidx.lifecycle.viewmodel.CreationExtras) o).getClass();
        String second = this.second;
        // The view model's enabled flag is derived from second: null gives false, and any non-null
        // value gives true.
        boolean hasSecond = second != null;
        SessionManager repository = this.repository;
        GameStateRepository settings = this.settings;
        Subject scope = this.scope;
        String first = this.first;
        return new QuizViewModel(repository, settings, scope, first, second, hasSecond);
    }
}
