package app.auth

import io.github.jan.supabase.auth.user.UserInfo

/** The account as a screen sees it: the signed-in user, or null (CommunityOptInTask.runFetch submits a name only with one). */
class AccountUiState(val user: UserInfo?)
