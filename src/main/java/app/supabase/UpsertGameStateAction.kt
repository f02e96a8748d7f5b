/*
 * Sends every GameState field as a named parameter to the upsert_game_state RPC and returns the
 * raw Postgrest result. Nothing is caught here, so a failed call reaches the caller as an
 * exception.
 */
package app.supabase

import aviation.trainer.domain.GameState
import app.entitlement.SupabaseClientHolder
import io.github.jan.supabase.postgrest.postgrest
import io.github.jan.supabase.postgrest.result.PostgrestResult
import kotlinx.serialization.json.buildJsonObject
import kotlinx.serialization.json.put

public suspend fun upsertGameState(store: SupabaseClientHolder, gameState: GameState): PostgrestResult =
    store.client.postgrest.rpc(
        "upsert_game_state",
        buildJsonObject {
            put("p_total_xp", gameState.totalXp)
            put("p_total_answered", gameState.totalAnswered)
            put("p_total_correct", gameState.totalCorrect)
            put("p_gems", gameState.gems)
            put("p_best_streak", gameState.bestStreak)
            put("p_daily_streak", gameState.dailyStreak)
            // A null lastPlayedDay is sent as a JSON null; otherwise its toString() text is sent.
            put("p_last_played_day", gameState.lastPlayedDay?.toString())
            put("p_today_xp", gameState.todayXp)
            put("p_daily_goal_xp", gameState.dailyGoalXp)
            // The RPC parameters use p_power_up_* names that differ from the GameState property
            // names.
            put("p_power_up_freeze", gameState.freeze)
            put("p_power_up_fifty", gameState.fifty)
            put("p_power_up_doublexp", gameState.doubleXp)
        },
    )
