// Stand-in for Compose selection's anchorSnappedToWordBoundary, which WandScreens.kt names unqualified: the handle snaps to its word's edge.
package app.spark.drawing

import androidx.compose.foundation.text.selection.CrossStatus
import androidx.compose.foundation.text.selection.SelectableInfo
import androidx.compose.foundation.text.selection.Selection
import androidx.compose.foundation.text.selection.SelectionLayout

/**
 * currentRawLine is never used here, whereas Compose's version also checks which line the word's
 * edges fall on.
 */
fun anchorSnappedToWordBoundary(info: SelectableInfo, currentRawOffset: Int, otherRawOffset: Int, layout: SelectionLayout,
                                currentRawLine: Lazy<Int>): Selection.AnchorInfo {
    val word = info.textLayoutResult.getWordBoundary(currentRawOffset)
    if (word.start == otherRawOffset) return info.anchorForOffset(word.end)
    if (word.end == otherRawOffset) return info.anchorForOffset(word.start)
    val atStart = layout.isStartHandle xor (layout.crossStatus == CrossStatus.CROSSED)
    return info.anchorForOffset(if (atStart) word.start else word.end)
}
