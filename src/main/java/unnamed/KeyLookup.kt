package unnamed

public class KeyLookup(
    private val owner: Owner,
    private val println: WorkspaceProfileIdentity,
    private val variant: Int
) {
    public final suspend fun invokeSuspend(): Any? {
        return when (variant) {
            0 -> owner.registry.primaryKeys.lookup(println.owner)
            else -> {
                owner.registry.secondaryKeys.lookup(println.owner)
                LookupResult(null, null)
            }
        }
    }
}
