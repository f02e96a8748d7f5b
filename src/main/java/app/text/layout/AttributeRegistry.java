/*
 * Holds shared savers that turn text attributes into savable values, as ActionInvoker's save
 * branches use them. Each is a Registry or a ValueMapper, built once in the static initializer
 * from a two-argument function and a one-argument function. apply is the common entry point: it
 * runs one saver on one value and never returns null, so lists built from its results hold
 * Boolean.FALSE where a value was missing.
 */
package app.text.layout;

import app.coroutines.IndexedFunction1;
import app.coroutines.IndexedFunction2;
import app.data2.Registry;
import app.saveable.Saver;
import app.saveable.SaverScope;

public abstract class AttributeRegistry {
    public static final Registry attr8;
    public static final Registry attr20;
    public static final Registry attr27;
    public static final Registry attr29;
    public static final Registry attr6;
    public static final Registry attr17;
    public static final Registry attr28;
    public static final Registry colorAttr;
    public static final Registry paragraphAttr;
    public static final Registry sizeAttr;
    public static final Registry borderAttr;
    public static final Registry attr4;
    public static final Registry paddingAttr;
    public static final Registry offsetAttr;
    public static final Registry opacityAttr;
    /**
     * ValueMapper fields save through their first function and restore through their second; apply
     * accepts them and the Registry fields alike, as Saver.
     */
    public static final ValueMapper alignAttr;
    public static final ValueMapper attr11;
    public static final ValueMapper attr12;
    public static final ValueMapper attr13;
    public static final Registry decorationAttr;
    public static final Registry textStyleAttr;
    public static final ValueMapper spacingAttr;
    public static final ValueMapper attr18;
    public static final ValueMapper attr19;
    public static final Registry nameAttr;
    public static final Registry attr22;
    public static final Registry attr23;
    public static final ValueMapper attr24;
    public static final ValueMapper attr25;
    public static final ValueMapper attr26;

    /**
     * Returns Boolean.FALSE in place of null in two cases: a null obj, where the saver is never
     * called, and a saver that returns null; for example apply(null, spacingAttr, scope) yields
     * FALSE with no call to save, while any non-null saver result is returned as is.
     */
    public static final Object apply(Object obj, Saver mapper, SaverScope scope) {
        Object objInvoke;
        return (obj == null || (objInvoke = mapper.save(scope, obj)) == null) ? Boolean.FALSE : objInvoke;
    }

    static {
        new Registry(new IndexedFunction2(1), new IndexedFunction1(6));
        attr8 = new Registry(new IndexedFunction2(8), new IndexedFunction1(18));
        attr20 = new Registry(new IndexedFunction2(20), new FieldFunction1(0));
        attr27 = new Registry(new IndexedFunction2(27), new FieldFunction1(2));
        attr29 = new Registry(new IndexedFunction2(29), new FieldFunction1(3));
        attr6 = new Registry(new IndexedFunction2(6), new IndexedFunction1(15));
        attr17 = new Registry(new IndexedFunction2(17), new IndexedFunction1(26));
        attr28 = new Registry(new IndexedFunction2(28), new FieldFunction1(4));
        // colorAttr is built on ActionInvoker case 0, which flattens a TextSpan, and paragraphAttr
        // on case 1, which in turn saves each ParagraphSpan field with colorAttr, so colorAttr
        // must be assigned first.
        colorAttr = new Registry(new ActionInvoker(0, (byte) 0), new FieldFunction1(5));
        paragraphAttr = new Registry(new ActionInvoker(1, (byte) 0), new IndexedFunction1(5));
        sizeAttr = new Registry(new IndexedFunction2(2), new IndexedFunction1(7));
        borderAttr = new Registry(new IndexedFunction2(3), new IndexedFunction1(8));
        attr4 = new Registry(new IndexedFunction2(4), new IndexedFunction1(9));
        paddingAttr = new Registry(new IndexedFunction2(5), new IndexedFunction1(10));
        offsetAttr = new Registry(new IndexedFunction2(7), new IndexedFunction1(11));
        new Registry(new IndexedFunction2(9), new IndexedFunction1(12));
        opacityAttr = new Registry(new IndexedFunction2(10), new IndexedFunction1(13));
        // alignAttr is the only saver built from the singleton converters, ColorConverter first
        // and SizeConverter second; ActionInvoker case 0 sends both span colors through it.
        alignAttr = new ValueMapper(ColorConverter.INSTANCE, SizeConverter.INSTANCE);
        attr11 = new ValueMapper(new IndexedFunction2(11), new IndexedFunction1(14));
        attr12 = new ValueMapper(new IndexedFunction2(12), new IndexedFunction1(16));
        attr13 = new ValueMapper(new IndexedFunction2(13), new IndexedFunction1(17));
        decorationAttr = new Registry(new IndexedFunction2(14), new IndexedFunction1(19));
        textStyleAttr = new Registry(new IndexedFunction2(15), new IndexedFunction1(20));
        spacingAttr = new ValueMapper(new IndexedFunction2(16), new IndexedFunction1(21));
        attr18 = new ValueMapper(new IndexedFunction2(18), new IndexedFunction1(22));
        attr19 = new ValueMapper(new IndexedFunction2(19), new IndexedFunction1(23));
        nameAttr = new Registry(new IndexedFunction2(21), new IndexedFunction1(24));
        attr22 = new Registry(new IndexedFunction2(22), new IndexedFunction1(25));
        attr23 = new Registry(new IndexedFunction2(23), new IndexedFunction1(27));
        attr24 = new ValueMapper(new IndexedFunction2(24), new IndexedFunction1(28));
        attr25 = new ValueMapper(new IndexedFunction2(25), new IndexedFunction1(29));
        attr26 = new ValueMapper(new IndexedFunction2(26), new FieldFunction1(1));
    }
}
