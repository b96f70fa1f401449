// Stand-in for androidx.compose.foundation.text.selection: the selection types its handle arithmetic reads.
package androidx.compose.foundation.text.selection

import androidx.compose.ui.text.TextLayoutResult
import androidx.compose.ui.text.TextRange
import androidx.compose.ui.text.style.ResolvedTextDirection

enum class CrossStatus { CROSSED, NOT_CROSSED, COLLAPSED }

/**
 * Plain class compared by identity; the library's Selection and AnchorInfo are data classes.
 */
class Selection(val start: AnchorInfo, val end: AnchorInfo, val handlesCrossed: Boolean = false) {
    class AnchorInfo(val direction: ResolvedTextDirection, val offset: Int, val selectableId: Long)
}

interface SelectableInfo {
    val selectableId: Long
    val rawStartHandleOffset: Int
    val rawEndHandleOffset: Int
    val rawPreviousHandleOffset: Int
    val textLayoutResult: TextLayoutResult
    fun anchorForOffset(offset: Int): Selection.AnchorInfo
}

interface SelectionLayout {
    val crossStatus: CrossStatus
    val currentInfo: SelectableInfo
    val isStartHandle: Boolean
}

fun interface BoundaryFunction { fun getBoundary(info: SelectableInfo, offset: Int): TextRange }
