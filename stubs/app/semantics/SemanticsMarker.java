// [lib] Stand-in for app.semantics.SemanticsMarker (the value StringBinder kind 5 sets under SemanticsKeys.MARKER; real type not identified): a plain value object.
package app.semantics;

public final class SemanticsMarker {
}
