/*
 * Writes an incoming value into the shared z0.y0_2 state, or calls a function held in it, with the
 * behaviour picked by kind in invoke. Strings are stored for kinds 0, 2, 8 and 10 to 13, Integers
 * for 1 and 3, n2.x_2 values for 6, 7, 9 and 16, and s0.y_2 for 14. Kind 4 stores a fresh m3.l_2.
 * Kind 5 passes a v1.b_2 to the Function1 in the state, kind 15 returns a float from that
 * function, and any other kind stores a v1.b_2 made from n2.x_2.x(0L).
 */
package app.community;

import kotlin.jvm.functions.Function1;
import kotlin.Unit;

public final class StateSetter implements jd.l_2 {
    public final z0.y0_2 state;
    public final int kind;

    public StateSetter(z0.y0_2 state, int kind) {
        this.kind = kind;
        this.state = state;
    }

    @Override
    public Object invoke(Object object) {
        // Kinds that call getClass throw NullPointerException on a null argument before storing
        // anything. Kinds 6, 7, 9, 14 and 16 store null as is, and kind 5 passes it to the stored
        // function.
        switch (this.kind) {
            default: {
                // Reached by any kind not listed, such as 17 or -1.
                long position = ((n2.x_2)object).x(0L);
                v1.b_2 offset = new v1.b_2(position);
                this.state.setValue(offset);
                return Unit.INSTANCE;
            }
            case 16: {
                this.state.setValue((n2.x_2)object);
                return Unit.INSTANCE;
            }
            case 15: {
                object.getClass();
                Function1 function = (Function1)this.state.getValue();
                // The function's Number result is converted to float and boxed again as the return
                // value. For example, a stored function returning 2 for 1.5F yields 2.0F.
                return ((Number)function.invoke((Float)object)).floatValue();
            }
            case 14: {
                this.state.setValue((s0.y_2)object);
                return Unit.INSTANCE;
            }
            case 13: {
                object.getClass();
                this.state.setValue((String)object);
                return Unit.INSTANCE;
            }
            case 12: {
                object.getClass();
                this.state.setValue((String)object);
                return Unit.INSTANCE;
            }
            case 11: {
                object.getClass();
                this.state.setValue((String)object);
                return Unit.INSTANCE;
            }
            case 10: {
                object.getClass();
                this.state.setValue((String)object);
                return Unit.INSTANCE;
            }
            case 9: {
                this.state.setValue((n2.x_2)object);
                return Unit.INSTANCE;
            }
            case 8: {
                object.getClass();
                this.state.setValue((String)object);
                return Unit.INSTANCE;
            }
            case 7: {
                this.state.setValue((n2.x_2)object);
                return Unit.INSTANCE;
            }
            case 6: {
                this.state.setValue((n2.x_2)object);
                return Unit.INSTANCE;
            }
            case 5: {
                v1.b_2 offset = (v1.b_2)object;
                ((Function1)this.state.getValue()).invoke(offset);
                return Unit.INSTANCE;
            }
            case 4: {
                // A new m3.l_2 holding the same long a is stored, not the argument object itself.
                long l = ((m3.l_2)object).a;
                object = new m3.l_2(l);
                this.state.setValue(object);
                return Unit.INSTANCE;
            }
            case 3: {
                object.getClass();
                this.state.setValue((Integer)object);
                return Unit.INSTANCE;
            }
            case 2: {
                object.getClass();
                this.state.setValue((String)object);
                return Unit.INSTANCE;
            }
            case 1: {
                object.getClass();
                this.state.setValue((Integer)object);
                return Unit.INSTANCE;
            }
            // Kind 0 has no body, so it leaves the switch and reaches the String store below.
            case 0: 
        }
        object.getClass();
        this.state.setValue((String)object);
        return Unit.INSTANCE;
    }
}
