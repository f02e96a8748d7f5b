package app.sync2

/** How the server booked a purchase: newly credited, or already credited before (a repeated token). */
enum class CreditStatus { CREDITED, DUPLICATE }
