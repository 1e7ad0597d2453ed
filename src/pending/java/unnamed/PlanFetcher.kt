/*
 * Thin facade over SpacingTokens for plan and account lookups. fetchState always reports
 * PlanState.None, and startBackgroundWork runs runBackgroundWork on the IO dispatcher.
 */
package unnamed

import android.content.Context

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class PlanFetcher(private val context: Context) {
    suspend fun fetchPlans(): Result<List<PayPlan>> {
        return SpacingTokens.plans()
    }

    suspend fun fetchState(): PlanState {
        return PlanState.None
    }

    suspend fun fetchPlanAccount(): Result<String?> {
        return SpacingTokens.fetch(context)
    }

    suspend fun startBackgroundWork() {
        withContext(Dispatchers.IO) {
            runBackgroundWork(context)
        }
    }
}
