/*
 * Holds the game state, subject list, per-subject coverage map, progress, label, title and a q_2
 * value, and when invoked forwards all of them to UiHelpers.drawStatsSection. The composer
 * argument is cast to h0_2 and passed along.
 */
package app.ui.results;

import aviation.trainer.domain.GameState;

import java.util.List;
import java.util.Map;

import jd.p_2;

import app.model.CoveragePoint;
import app.model.SubjectKey;

import p1.q_2;

import tc.b0_2;

import aviation.trainer.ui.UiHelpers;

import z0.h0_2;

public final class ResultsContent implements p_2 {
    public final GameState gameState;
    public final List<SubjectKey> subjects;
    public final Map<SubjectKey, CoveragePoint> skillLevels;
    public final float progress;
    public final String label;
    public final String title;
    public final q_2 config;

    public ResultsContent(
        GameState gameState,
        List<SubjectKey> subjects,
        Map<SubjectKey, CoveragePoint> skillLevels,
        float progress,
        String label,
        String title,
        q_2 modifier,
        int changedFlags
    ) {
        this.gameState = gameState;
        this.subjects = subjects;
        this.skillLevels = skillLevels;
        this.progress = progress;
        this.label = label;
        this.title = title;
        // The constructor's modifier argument is kept as config, and its changedFlags argument is
        // not stored.
        this.config = modifier;
    }

    @Override
    public final Object invoke(Object composer, Object changedFlags) {
        h0_2 local3 = (h0_2) composer;
        // The flag handed to drawStatsSection comes from z0.p_2.F(1), not from the second argument
        // of invoke.
        int changed = z0.p_2.F(1);
        UiHelpers.drawStatsSection(
            gameState,
            subjects,
            skillLevels,
            progress,
            label,
            title,
            config,
            local3,
            changed
        );
        return b0_2.a;
    }
}
