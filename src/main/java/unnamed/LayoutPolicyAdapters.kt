// Measure policies for the explicit-composer layouts of the .kt code (Box/Column/Row policies of foundation-layout, remembered as Column/Row do).
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
package unnamed

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.ColumnMeasurePolicy
import androidx.compose.foundation.layout.maybeCachedBoxMeasurePolicy
import androidx.compose.foundation.layout.RowMeasurePolicy
import androidx.compose.runtime.Composer
import androidx.compose.ui.Alignment
import androidx.compose.ui.layout.MeasurePolicy

fun boxMeasurePolicy(alignment: Alignment, propagateMinConstraints: Boolean): MeasurePolicy =
    maybeCachedBoxMeasurePolicy(alignment, propagateMinConstraints)

fun columnPolicy(arrangement: Arrangement.Vertical, alignment: Alignment.Horizontal, composer: Composer, changed: Int): MeasurePolicy {
    val invalid = composer.changed(arrangement) or composer.changed(alignment)
    var policy = composer.rememberedValue()
    if (invalid || policy === Composer.Empty) {
        policy = ColumnMeasurePolicy(arrangement, alignment)
        composer.updateRememberedValue(policy)
    }
    return policy as MeasurePolicy
}

fun rowPolicy(arrangement: Arrangement.Horizontal, alignment: Alignment.Vertical, composer: Composer, changed: Int): MeasurePolicy {
    val invalid = composer.changed(arrangement) or composer.changed(alignment)
    var policy = composer.rememberedValue()
    if (invalid || policy === Composer.Empty) {
        policy = RowMeasurePolicy(arrangement, alignment)
        composer.updateRememberedValue(policy)
    }
    return policy as MeasurePolicy
}
