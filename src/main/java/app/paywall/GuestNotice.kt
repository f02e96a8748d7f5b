package app.paywall

// Hint shown to guests; [voruebergehend] marks a temporary one.
data class GastHinweis(val aktion: String, val textKey: String, val voruebergehend: Boolean)
