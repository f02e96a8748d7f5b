package app.schools

/** The loaded flight-school catalogue: one search entry per school, in catalogue order. */
class ServiceHost(val entries: List<FlightSchoolEntry>)
