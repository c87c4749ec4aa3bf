// Stands in for Compose runtime's SaveableStateHolderImpl and its registries, as DispatchTask3 case 25 and
// SavedStateProvider0ArcStateRegistry read them: each key's registry while its content is shown, and the values saved
// when it leaves. The first commit's spellings are kept; the comments give the Compose names.
package unnamed

/** The holder (wp3): saved states by key (a) and the registries of the keys shown (b). */
class wp3 {
    @JvmField val a = HashMap<Any?, Map<String, List<Any?>>>()
    @JvmField val b = pr2()
}

/** A MutableScatterMap of registries (pr2): contains (b), set (m), remove. */
class pr2 {
    private val map = HashMap<Any?, bq3>()

    fun b(key: Any?): Boolean = map.containsKey(key)

    fun m(key: Any?, value: bq3) {
        map[key] = value
    }

    fun remove(key: Any?) = map.remove(key)
}

/** A key's registry (bq3, RegistryHolder): the values its content registered, saved under the key (saveTo). */
class bq3(@JvmField val key: Any?) {
    @JvmField val values = HashMap<String, List<Any?>>()

    fun saveTo(saved: MutableMap<Any?, Map<String, List<Any?>>>) {
        if (values.isEmpty()) saved.remove(key) else saved[key] = HashMap(values)
    }
}
