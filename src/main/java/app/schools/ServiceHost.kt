package app.schools

/** The loaded flight-school catalogue under the name the Kotlin files use: the first commit's FlightSchoolDb. */
typealias ServiceHost = FlightSchoolDb
