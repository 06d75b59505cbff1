// Stands in for the engine's holder of one value: a flow of that value, and the shared cursor table.
package m6;

import java.util.HashMap;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.FlowCollector;

public class m_2 implements Flow<Object> {
    public static HashMap<Object, Object> X;

    public Object V;

    public m_2(Object v) {
        V = v;
    }

    @Override
    public Object collect(FlowCollector<? super Object> collector, Continuation<? super Unit> continuation) {
        return collector.emit(V, continuation);
    }
}
