// kotlinx-coroutines' FlowCollector under a shrunk name, as compiled code sees it (emit with an explicit continuation).
package Ug;

/**
 * Takes the values a flow emits; returns the suspension marker when it suspends. The continuation
 * is typed Object so that Kotlin sees a plain method, as the compiled callers call it.
 */
public interface i_2 {
    Object emit(Object value, Object continuation);
}
