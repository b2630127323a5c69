// Compose foundation-layout's @PublishedApi internal rowMeasurePolicy under a renamed name.
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.arrangement

import androidx.compose.foundation.layout.rowMeasurePolicy
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.layout.MeasurePolicy

/** The measure policy a `Row` remembers for its arrangement and alignment. */
object RowPolicies {
    @JvmStatic
    @Composable
    fun rowPolicy(arrangement: HorizontalArrangement, alignment: Alignment.Vertical): RowMeasurePolicy {
        val policy = rowMeasurePolicy(arrangement, alignment)
        return remember(policy) { Row(policy) }
    }

    private class Row(policy: MeasurePolicy) : RowMeasurePolicy, MeasurePolicy by policy
}
