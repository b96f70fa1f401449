// Stand-in name for kotlin.jvm.internal.Intrinsics (r2.Intrinsics).
package jvm;

public final class Intrinsics extends r2.Intrinsics {
}
