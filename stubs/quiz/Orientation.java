// [lib] Stand-in for quiz.Orientation (= androidx.compose.foundation.gestures.Orientation, renamed): the same constants, each naming its real one.
package quiz;

public enum Orientation {
    Vertical(androidx.compose.foundation.gestures.Orientation.Vertical),
    Horizontal(androidx.compose.foundation.gestures.Orientation.Horizontal);

    public final androidx.compose.foundation.gestures.Orientation real;

    Orientation(androidx.compose.foundation.gestures.Orientation real) {
        this.real = real;
    }
}
