// Java entry to the Compose runtime's Updater (a value class whose members Java cannot call): the node updates of ReusableComposeNode.
package unnamed

import androidx.compose.runtime.Composer
import androidx.compose.runtime.Updater as RuntimeUpdater

object Updater {
    @JvmStatic
    fun <T, V> set(block: Function2<T, V, Unit>, composer: Composer, value: V) {
        RuntimeUpdater<T>(composer).set(value, block)
    }

    @JvmStatic
    fun <T> reconcile(composer: Composer, block: Function1<T, Unit>) {
        RuntimeUpdater<T>(composer).reconcile(block)
    }

    @JvmStatic
    fun <T> setCompositeKeyHash(hash: Int, composer: Composer, block: Function2<T, Int, Unit>, reconcileComposer: Composer, reconcileBlock: Function1<T, Unit>) {
        RuntimeUpdater<T>(composer).set(hash, block)
        RuntimeUpdater<T>(reconcileComposer).reconcile(reconcileBlock)
    }
}
