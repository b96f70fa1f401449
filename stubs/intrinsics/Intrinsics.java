// Stand-in name for kotlin.jvm.internal.Intrinsics (r2.Intrinsics).
package intrinsics;

public final class Intrinsics extends r2.Intrinsics {
}
