/*
 * Increments the store's shared id counter into version, emits key, then, only when notify is set,
 * publishes a ChangeEvent carrying key, its hash (0 for null) and that version.
 */
package unnamed

import kotlin.jvm.internal.Ref
import kotlinx.coroutines.flow.FlowCollector

class CounterUpdateCoroutine<K>(
    val version: Ref.IntRef,
    val store: CounterStore<K>,
    val key: K,
    val notify: Boolean,
) {
    suspend operator fun invoke(collector: FlowCollector<K>) {
        version.element = store.ids().generator.counter.incrementAndGet()
        collector.emit(key)
        if (notify) {
            store.changes.publish(ChangeEvent(key, key?.hashCode() ?: 0, version.element))
        }
    }
}
