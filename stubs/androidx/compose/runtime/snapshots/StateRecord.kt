// Stand-in for androidx.compose.runtime.snapshots.StateRecord.
package androidx.compose.runtime.snapshots

abstract class StateRecord(@JvmField val snapshotId: Long) {
    abstract fun assign(value: StateRecord)
    abstract fun create(id: Long): StateRecord
}
