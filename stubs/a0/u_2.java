// Stand-in for androidx.compose.runtime.snapshots.SnapshotKt (a = the global snapshot lock).
package a0;

public final class u_2 {
    public static final Object a = new Object();
}
