package app.format;

/** Number texts the screens share. */
public final class NumberFormats {
    private NumberFormats() {}

    /** The number with {@code plus} in front when it is above zero: 5 gives "+5"; 0 and -3 stay "0" and "-3". */
    public static String signed(int value, String plus) {
        return value > 0 ? plus + value : String.valueOf(value);
    }
}
