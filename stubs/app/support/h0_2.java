// Stand-in name for androidx.compose.foundation.layout.SizeKt as WandUtils.kt names it unqualified.
package app.support;

public final class h0_2 extends t.h0_2 {
}
