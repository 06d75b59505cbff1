// Stands in for the engine's holder of one value: a flow of that value, and the shared cursor table.
package m6;

import java.util.HashMap;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

public class m_2 implements w7.g {
    public static HashMap<Object, Object> X;

    public Object V;

    public m_2(Object v) {
        V = v;
    }

    @Override
    public Object B(w7.h_2 collector, Continuation<? super Unit> continuation) {
        return collector.a(V, continuation);
    }
}
