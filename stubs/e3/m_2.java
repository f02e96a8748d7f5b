// [lib] Stand-in for e3.m_2 (= FontFamily, as a type of ScreenContentLambda's naming): a box around a family (the real one or another naming's box).
package e3;


public final class m_2 implements stand.Boxed {
    public final Object real;

    public m_2(Object real) {
        this.real = real;
    }

    @Override
    public Object real() {
        return real;
    }
}
