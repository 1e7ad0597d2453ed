/*
 * Runs a key lookup for println.owner in owner.registry as the suspend body of a CoroutineScope
 * function; variant picks the key set and the return value, and the completion constructor
 * argument is ignored.
 */
package unnamed

import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

public class KeyLookup(
    private val owner: Owner,
    private val println: WorkspaceProfileIdentity,
    private val variant: Int
) : suspend (CoroutineScope) -> Any? {
    constructor(owner: Owner, println: WorkspaceProfileIdentity, completion: Continuation<*>?, variant: Int) : this(owner, println, variant)

    override suspend fun invoke(scope: CoroutineScope): Any? = invokeSuspend()

    public final suspend fun invokeSuspend(): Any? {
        return when (variant) {
            0 -> owner.registry.primaryKeys.lookup(println.owner)
            else -> {
                // This branch drops the secondaryKeys result and returns LookupResult(null, null)
                // instead.
                owner.registry.secondaryKeys.lookup(println.owner)
                LookupResult(null, null)
            }
        }
    }
}
