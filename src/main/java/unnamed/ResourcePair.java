/*
 * Immutable holder tying a MutatePriority to a Job; the constructor takes the priority first.
 */
package unnamed;

import androidx.compose.foundation.MutatePriority;
import kotlinx.coroutines.Job;

public final class ResourcePair {
    public final Job colorScheme;
    public final MutatePriority layout;

    public ResourcePair(MutatePriority userInputPolicy, Job job) {
        this.layout = userInputPolicy;
        this.colorScheme = job;
    }
}
