// Stand-in name for androidx.compose.foundation.layout.Arrangement.HorizontalOrVertical.
package layout;

public interface Spacing extends HorizontalArrangement, androidx.compose.foundation.layout.Arrangement.HorizontalOrVertical {
}
