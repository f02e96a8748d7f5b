// [lib] Stand-in for ui.font.SpDpConverter (= ui-unit's fontscaling.FontScaleConverter, members renamed): plain interface with the two conversions.
package ui.font;

public interface SpDpConverter {
    float dpToSp(float dp);

    float spToDp(float sp);
}
