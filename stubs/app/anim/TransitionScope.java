// [lib] Stand-in for app.anim.TransitionScope (= androidx.compose.animation.AnimatedContentTransitionScope; from() = initialState, guessed): an interface alias of the real scope.
package app.anim;

import androidx.compose.animation.AnimatedContentTransitionScope;

public interface TransitionScope<S> extends AnimatedContentTransitionScope<S> {
    default S from() {
        return getInitialState();
    }
}
