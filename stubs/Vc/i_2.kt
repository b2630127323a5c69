// Stand-in for a shrunk material3 toggle action (its body isn't in the tree): flips [state] through [handler].
package Vc

/** A semantics click action that hands [handler] the opposite of [state]'s checked value and reports it handled. */
class i_2(val state: app.ui.callbacks.s2_2?, val handler: g1.O0_2?) : () -> Any? {
    override fun invoke(): Any? {
        handler?.invoke(!(state?.checked ?: false))
        return true
    }
}
