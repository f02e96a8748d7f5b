// [lib] Stand-in for e3.FontFamily (= FontFamily as a type, another renaming of text.FontSpec): an interface the fonts.FontFamily box implements.
package e3;

public interface FontFamily {
}
