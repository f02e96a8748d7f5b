/*
 * Estimates the velocity along one axis from timestamped samples kept in a 20-slot ring buffer.
 * addPoint overwrites the next slot; calculateVelocity walks backwards from the newest sample,
 * collects those close enough in time, fits them by least squares or by an impulse
 * (kinetic-energy) model, scales by 1000 and clamps to ±maximumVelocity. Differential trackers use
 * each sample's own value in the impulse path instead of the difference between neighbours.
 */
package motion;

import checks.ArgumentChecks;

import app.text.layout.Diagnostics;

import io.ktor.http.IllegalStateHelper;

import numeric.LeastSquares;

public final class VelocityTracker {
    public final boolean   differential;
    public final float[]   coefficients;
    /**
     * 3 for the ordinal-0 strategy and 2 for ordinal 1; calculateVelocity returns 0 when fewer
     * qualifying samples are found.
     */
    public final int minPoints;
    /**
     * Slot of the newest sample; it starts at 0, so the first addPoint writes slot 1 and slot 0
     * stays null until the buffer wraps.
     */
    public int index;
    public final DataPointAtTime[] samples;
    public final float[]   positions;
    public final Settings2  strategy;
    public final float[]   times;

    public VelocityTracker(boolean differential, Settings2 strategy) {
        this.differential = differential;
        this.strategy = strategy;
        // A differential tracker cannot use Lsq2; asking for that combination throws.
        if (differential && strategy.equals(Settings2.Lsq2)) {
            IllegalStateHelper.throwIllegalState("Lsq2 not (yet) supported for differential axes");
            throw null;
        }
        int ordinal = strategy.ordinal();
        int minPoints;
        if (ordinal != 0) {
            if (ordinal != 1) {
                Diagnostics.unreachable();
                throw null;
            }
            minPoints = 2;
        } else {
            minPoints = 3;
        }
        this.minPoints = minPoints;
        this.samples = new DataPointAtTime[20];
        this.positions = new float[20];
        this.times = new float[20];
        this.coefficients = new float[3];
    }

    public VelocityTracker() {
        this(false, Settings2.Lsq2);
    }

    /**
     * The int argument is ignored: this always builds a differential Impulse tracker.
     */
    public VelocityTracker(int differential) {
        this(true, Settings2.Impulse);
    }

    public final void addPoint(float dataPoint, long time) {
        // The index advances before the write, so it always names the newest sample; the 21st
        // point overwrites the oldest slot and reuses its object.
        this.index=(index + 1) % 20;
        DataPointAtTime value = this.samples[this.index];
        if (value == null) {
            DataPointAtTime dataPointAtTime = new DataPointAtTime();
            dataPointAtTime.time = time;
            dataPointAtTime.dataPoint = dataPoint;
            this.samples[this.index]=dataPointAtTime;
        } else {
            value.time = time;
            value.dataPoint = dataPoint;

        }
    }

    public final float calculateVelocity(float maximumVelocity) {
        float pseudoVelocity;
        float multiplier;
        float clamped;
        float velocity = 0.0f;
        if (!(maximumVelocity > 0.0f)) {
            ArgumentChecks.throwIllegalArgument("maximumVelocity should be a positive value. You specified=" + maximumVelocity);
        }
        int pointerCount = this.index;
        DataPointAtTime[] samples = this.samples;
        DataPointAtTime newestSample = samples[pointerCount];
        if (newestSample != null) {
            DataPointAtTime oldestSample = newestSample;
            int sampleCount = 0;
            int currentIndex = pointerCount;
            // The walk stops at the first empty slot, so before the buffer has wrapped it never
            // goes below slot 1.
            while (samples[currentIndex] != null) {
                DataPointAtTime currentSample = samples[currentIndex];
                long newestTime = newestSample.time;
                long currentTime = currentSample.time;
                float recencyMs = (float) (newestTime - currentTime);
                float durationMs = Math.abs(currentTime - oldestSample.time);
                // For Lsq2 or a differential tracker, durationMs is the gap to the previously
                // visited sample; otherwise oldestSample stays the newest, so durationMs equals
                // the sample's age.
                oldestSample = (this.strategy == Settings2.Lsq2 || this.differential) ? currentSample : newestSample;
                // On the Lsq2 path, samples at 1000, 990, 980 and 930 keep only the first three,
                // because the last gap is 50 > 40; an age above 100 also ends the window.
                if (recencyMs > 100.0f || durationMs > 40.0f) {
                    break;
                }
                this.positions[sampleCount] = currentSample.dataPoint;
                // Times are stored as negative ages, so the example above gives 0, -10 and -20 and
                // the newest sample sits at time 0.
                this.times[sampleCount] = -recencyMs;
                currentIndex = (currentIndex == 0 ? 20 : currentIndex) - 1;
                if (++sampleCount >= 20) {
                    break;
                }
            }
            if (sampleCount < this.minPoints) {
                velocity = 0.0f;
            } else {
                int ordinal = this.strategy.ordinal();
                if (ordinal == 0) {
                    try {
                        float[] coefficients = this.coefficients;
                        LeastSquares.fit(this.times, this.positions, sampleCount, coefficients);
                        pseudoVelocity = coefficients[1];
                    } catch (IllegalArgumentException unused) {
                        pseudoVelocity = 0.0f;
                    }
                    velocity = pseudoVelocity;
                } else if (ordinal == 1) {
                    int lastIndex = sampleCount - 1;
                    float currentTime = this.times[lastIndex];
                    float work = 0.0f;
                    // accumulate kinetic energy over consecutive sample pairs
                    for (int sampleIndex = lastIndex; sampleIndex > 0; sampleIndex--) {
                        int previousIndex = sampleIndex - 1;
                        float previousTime = this.times[previousIndex];
                        // Pairs with equal timestamps are skipped to avoid dividing by zero, but
                        // currentTime still moves on.
                        if (currentTime != previousTime) {
                            if (this.differential) {
                                // Negating the newer sample's value cancels the sign of
                                // currentTime - previousTime, which is negative because the loop
                                // runs from the oldest, most negative time towards 0.
                                multiplier = -this.positions[previousIndex];
                            } else {
                                float dp0 = this.positions[sampleIndex];
                                float dp1 = this.positions[previousIndex];
                                multiplier = dp0 - dp1;
                            }
                            float segmentVelocity = multiplier / (currentTime - previousTime);
                            // sqrt(2|work|)·sign(work) is the velocity implied by the energy so
                            // far, so each step adds |v|·(v − that velocity).
                            work += Math.abs(segmentVelocity) * (segmentVelocity - ((float) Math.sqrt((double) (Math.abs(work) * 2.0f))) * Math.signum(work));
                            // The oldest segment's contribution is halved: positions 0 at -10 and
                            // 10 at 0 give v = 1, work = 1 and then 0.5, and a final velocity of
                            // sqrt(1) = 1, or 1000 after scaling.
                            if (sampleIndex == lastIndex) {
                                work *= 0.5f;
                            }
                        }
                        currentTime = previousTime;
                    }
                    // turn the accumulated energy back into a velocity
                    velocity = ((float) Math.sqrt((double) (Math.abs(work) * 2.0f))) * Math.signum(work);
                } else {
                    Diagnostics.unreachable();
                    return 0.0f;
                }
                // Multiplies the per-time-unit slope by 1000; with millisecond timestamps this
                // gives units per second.
                velocity *= 1000.0f;
            }
        }
        // clamp to [-maximumVelocity, maximumVelocity]; NaN yields 0
        if (velocity != 0.0f) {
            clamped = velocity;
            if (!Float.isNaN(clamped)) {
                if (clamped > 0.0f) {
                    if (clamped > maximumVelocity) {
                        clamped = maximumVelocity;
                    }
                } else if (clamped < (-maximumVelocity)) {
                    clamped = -maximumVelocity;
                }
                velocity = clamped;
            } else {
                velocity = 0.0f;
            }
        }
        return velocity;
    }
}
