/*
 * ViewModel that converts the repository's observed session state into one state holder. makeState
 * receives the source, a value derived from this ViewModel, a sharing policy and a new default
 * GameState, once at construction.
 */
package state;

import androidx.lifecycle.s0_2;
import androidx.lifecycle.y0_2;

import aviation.trainer.domain.GameState;

import hg.FlowBuilders;
import hg.SessionState;
import hg.SharingPolicy;

import app.startup.SessionManager;

public final class GameStateViewModel extends y0_2 {
    public final SessionState gameStateFlow;

    public GameStateViewModel(SessionManager gameRepository) {
        super();
        SessionState cast1Flow = gameRepository.repository.observeState();
        y0_2 cast2 = this;
        SharingPolicy strategy = new SharingPolicy(5000L, Long.MAX_VALUE);
        GameState obj = new GameState();
        this.gameStateFlow = FlowBuilders.makeState(cast1Flow, s0_2.h(cast2), strategy, obj);
    }
}
