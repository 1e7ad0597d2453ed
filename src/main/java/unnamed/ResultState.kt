// ResultState: a glass page's settings holder that MergeExportCoordinator keeps beside its export states: the page's style and its current settings.
package unnamed

import androidx.compose.runtime.MutableState

class ResultState(val style: GlassStyle, val settings: MutableState<Any?>)
