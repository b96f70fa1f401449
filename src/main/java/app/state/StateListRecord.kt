/*
 * Snapshot state record for a list plus count and version. assign copies all three under a shared
 * lock, while create copies only the list and leaves both counters at zero.
 */
package app.state

import androidx.compose.runtime.snapshots.StateRecord

class StateListRecord(
    id: Long,
    @JvmField
    var list: S.c_2<Any?>,
) : StateRecord(id) {
    @JvmField
    var count: Int = 0

    @JvmField
    var version: Int = 0

    override fun assign(value: StateRecord) = synchronized(a0.u_2.a) {
        value as StateListRecord
        list = value.list
        count = value.count
        version = value.version
    }

    override fun create(id: Long) = StateListRecord(id, list)
}
