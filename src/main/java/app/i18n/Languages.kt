package app.i18n

/**
 * Every language the app offers for its texts, as the upper-case codes the settings store ("IC" is
 * Icelandic): the seven with a question bank first, then the UI-only ones, the same 28 that the
 * badge and rank tables (app.badge.BadgeText, RankLabels) hold. Arabic is listed but the callers
 * leave it out. A language the translation table has no text for reads English there.
 */
val allLanguages: List<String> = listOf(
    "DE", "EN", "FR", "NL", "SL", "IC", "RO",
    "ES", "IT", "PT", "PL", "CS", "SK", "HU", "SV", "DA", "FI", "ET", "LV", "LT", "EL", "BG", "HR",
    "GA", "MT", "RU", "AR", "ZH",
)
