package app.drifter

/** The tilt read from the gravity sensor (m/s², x negated) that WeatherLayers shifts its sprite layers by. */
data class ParallaxOffset(val x: Float, val y: Float)
