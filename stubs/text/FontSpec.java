// [lib] Stand-in for text.FontSpec (= FontFamily as a type, another renaming of fonts.FontFamily): an interface the fonts.FontFamily box implements.
package text;

public interface FontSpec {
}
