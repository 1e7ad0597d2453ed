@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER", "EXPOSED_SUPER_CLASS")

package unnamed

import android.net.Uri
import java.util.concurrent.CancellationException
import kotlin.coroutines.Continuation
import kotlin.coroutines.jvm.internal.SuspendLambda
import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED

// Kinds 0, 3, 4 and 5 of UriLoader2, which no file constructs; kept out of the build.
/**
 * Shared coroutine body for six tasks chosen by kind; the fields target, state, source and
 * argument hold different captured values per kind.
 */
class UriLoader2Rest : SuspendLambda, Function2<Any?, Any?, Any?> {
    var label: Int = 0
    val argument: Any?
    var target: Any? = null
    val kind: Int
    var source: Any? = null
    val state: Any?

    constructor(
        callback: ShareCallback,
        closeable: AutoCloseable,
        value: Any?,
        value2: Any?,
        completion: Continuation<Any?>?,
        kind: Int
    ) : super(
        2,
        completion
    ) {
        this.kind = kind
        this.target = callback
        this.state = closeable
        this.source = value
        this.argument = value2
    }

    /**
     * Kind 5 reads a Uri through the app's reader and stores the loaded value in the cache store.
     */
    constructor(
        cacheStore: CacheStore,
        exportController: ExportController,
        uri: Uri,
        completion: Continuation<Any?>?
    ) : super(2, completion) {
        this.kind = 5
        this.state = cacheStore
        this.source = exportController
        this.argument = uri
    }

    constructor(
        owner: AutoCloseable,
        value: Any?,
        value2: Any?,
        completion: Continuation<Any?>?,
        kind: Int
    ) : super(2, completion) {
        this.kind = kind
        this.target = owner
        this.state = value
        this.argument = value2
    }

    override fun invoke(p1: Any?, p2: Any?): Any? {
        return when (kind) {
            0 -> (create(
                p1 as CoroutineScope,
                p2 as Continuation<Any?>
            ) as UriLoader2Rest).invokeSuspend(Result.success(Unit))

            3 -> (create(p1 as String, p2 as Continuation<Any?>) as UriLoader2Rest).invokeSuspend(Result.success(Unit))
            4 -> (create(
                p1 as CoroutineScope,
                p2 as Continuation<Any?>
            ) as UriLoader2Rest).invokeSuspend(Result.success(Unit))

            else -> (create(
                p1 as CoroutineScope,
                p2 as Continuation<Any?>
            ) as UriLoader2Rest).invokeSuspend(Result.success(Unit))
        }
    }

    /**
     * Captured fields are re-cast per kind; kinds 1, 2 and 3 also take the invoke argument as
     * their source.
     */
    override fun create(value: Any?, completion: Continuation<*>): Continuation<Unit> {
        val j = argument
        val i = state
        return when (kind) {
            0 -> UriLoader2Rest(
                target as Function1<Continuation<Any?>, Any?>,
                i as LifecycleAwareHolder,
                source,
                j as String,
                completion as Continuation<Any?>,
                0
            )

            3 -> UriLoader2Rest(
                target as ExportController,
                i as PhotoOptions,
                j as String?,
                completion as Continuation<Any?>,
                3
            ).also {
                it.source = value
            }

            4 -> UriLoader2Rest(
                target as ActionWrapper,
                i as ExportController,
                source as PhotoOptions,
                j as Function2<*, *, *>,
                completion as Continuation<Any?>,
                4
            )

            else -> UriLoader2Rest(
                i as CacheStore,
                this.source as ExportController,
                j as Uri,
                completion as Continuation<Any?>
            )
        } as Continuation<Unit>
    }

    override fun invokeSuspend(result: Result<Any?>): Any? {
        when (kind) {
            0 -> {
                // Kind 0 runs the block and, whatever the outcome, clears status and active job
                // only if this run's token is still the current operation.
                val message = argument as String
                val token = source
                val lifecycleAwareHolder = state as LifecycleAwareHolder
                val operation = lifecycleAwareHolder.activeOperation
                if (label == 0) {
                    ResultChecks.throwOnFailure(result.value)
                } else if (label != 1) {
                    error("call to 'resume' before 'invoke' with coroutine")
                    return null
                }
                try {
                    if (label == 0) {
                        val block = target as Function1<Continuation<Any?>, Any?>
                        label = 1
                        if (block.invoke(this) === COROUTINE_SUSPENDED) {
                            return COROUTINE_SUSPENDED
                        }
                    } else {
                        ResultChecks.throwOnFailure(result.value)
                    }
                } catch (e: CancellationException) {
                    // Cancellation is rethrown without reporting an error, but the
                    // current-operation cleanup still runs.
                    if (operation.getValue() === token) {
                        lifecycleAwareHolder.setStatus(null)
                        lifecycleAwareHolder.activeJob = null
                    }
                    throw e
                } catch (e: Exception) {
                    // After an error is reported the coroutine continues to the normal cleanup and
                    // completes instead of rethrowing.
                    try {
                        // Only the still-current operation reports its failure
                        if (!lifecycleAwareHolder.cancelled && operation.getValue() === token) {
                            val errorMessage = e.message
                            lifecycleAwareHolder.showError(errorMessage ?: message)
                            ExceptionUtils.logError(message, e)
                        }
                    } catch (t: Throwable) {
                        if (operation.getValue() === token) {
                            lifecycleAwareHolder.setStatus(null)
                            lifecycleAwareHolder.activeJob = null
                        }
                        throw t
                    }
                } catch (t: Throwable) {
                    if (operation.getValue() === token) {
                        lifecycleAwareHolder.setStatus(null)
                        lifecycleAwareHolder.activeJob = null
                    }
                    throw t
                }
                if (operation.getValue() === token) {
                    lifecycleAwareHolder.setStatus(null)
                    lifecycleAwareHolder.activeJob = null
                }
                return Unit
            }

            3 -> {
                when (label) {
                    0 -> {
                        ResultChecks.throwOnFailure(result.value)
                        val g = source as String
                        val exportController = target as ExportController
                        val pz = state as PhotoOptions
                        val j = argument as String?
                        val g2 = if (j != null) "$j · $g" else g
                        source = null
                        label = 1
                        val defaultDispatcher = DispatcherDefaults.defaultDispatcher
                        // The status task runs on the immediate main dispatcher, so it runs
                        // without a redispatch when already on the main thread.
                        if (CoroutineBuilders.withContext(MainDispatcherHolder.dispatcher.immediate, ExportStatusTask(
                                exportController, pz,
                                g2, null, 4
                            ), this) === COROUTINE_SUSPENDED) {
                            return COROUTINE_SUSPENDED
                        }
                    }

                    1 -> ResultChecks.throwOnFailure(result.value)
                    else -> {
                        error("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                }
                return Unit
            }

            4 -> {
                val g = source as PhotoOptions
                val exportController = state as ExportController
                // The options key is removed from the active requests on success, failure, or
                // failure on resume, so a later request with the same options can start.
                val mutex = exportController.activeRequests
                when (label) {
                    0 -> {
                        ResultChecks.throwOnFailure(result.value)
                        try {
                            val view = (target as ActionWrapper)
                                .invoke() as ExportOperation
                            val c = exportController.progressState
                            val ec1 = ViewModelRef(4, view)
                            val function2 = argument as Function2<*, *, *>
                            val coroutineScope3 =
                                CoroutineScope(function2, exportController, g, view, null)
                            label = 1
                            if (ComposeHelpersKt.runTracked(
                                    c,
                                    ec1,
                                    coroutineScope3,
                                    this
                                ) === COROUTINE_SUSPENDED
                            ) {
                                return COROUTINE_SUSPENDED
                            }
                        } catch (throwable: Throwable) {
                            mutex.remove(g)
                            throw throwable
                        }
                    }

                    1 -> {
                        try {
                            ResultChecks.throwOnFailure(result.value)
                        } catch (throwable: Throwable) {
                            mutex.remove(g)
                            throw throwable
                        }
                    }

                    else -> {
                        error("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                }
                mutex.remove(g)
                return Unit
            }

            else -> {
                val cacheStore: CacheStore
                val loaded: Any?
                when (label) {
                    0 -> {
                        ResultChecks.throwOnFailure(result.value)
                        cacheStore = state as CacheStore
                        val dependencies = (source as ExportController).appDependencies.getValue() as AppDependencies
                        val reader = dependencies.uriReader
                        val uri = argument as Uri
                        // The cache store is kept in target so the label 1 branch can recover it
                        // after suspension.
                        this.target = cacheStore
                        label = 1
                        loaded = reader.read(uri, this)
                        if (loaded === COROUTINE_SUSPENDED) {
                            return COROUTINE_SUSPENDED
                        }
                    }

                    1 -> {
                        cacheStore = target as CacheStore
                        ResultChecks.throwOnFailure(result.value)
                        loaded = result.value
                    }

                    else -> {
                        error("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                }
                cacheStore.value = loaded
                return Unit
            }
        }
    }
}