// Stand-in for lifecycle's shrunk SavedStateHandleSupport (`g`: the owner's saved-state handles view model).
package androidx.lifecycle

/** Gets the owner's view model of saved-state handles. */
object P_2 {
    @JvmStatic
    fun g(owner: ViewModelStoreOwner): HandlesViewModel =
        ViewModelProvider(owner, object : ViewModelProvider.Factory {
            @Suppress("UNCHECKED_CAST")
            override fun <T : ViewModel> create(modelClass: Class<T>): T = HandlesViewModel() as T
        })[HandlesViewModel::class.java]

    /** The saved-state handles by key. */
    class HandlesViewModel : ViewModel() {
        val handles = mutableMapOf<String, MutableMap<String, Any?>>()
    }
}
