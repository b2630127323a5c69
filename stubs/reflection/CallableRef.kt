// Stand-in for kotlin-reflect's KCallable under the renamed name `reflection.CallableRef`.
package reflection

import kotlin.reflect.KCallable
import kotlin.reflect.KParameter

/** A callable called by named arguments. */
class CallableRef(private val callable: KCallable<*>) {
    @Suppress("UNCHECKED_CAST")
    fun callBy(args: Map<*, *>): Any? = callable.callBy(args as Map<KParameter, Any?>)
}
