// Stand-in for androidx.compose.runtime.Recomposer.State.
package O;

public enum v0_2 {
    ShutDown, ShuttingDown, Inactive, InactivePendingWork, Idle, PendingWork
}
