// Stand-in name for androidx.activity.OnBackPressedDispatcherOwner (a = getOnBackPressedDispatcher).
package b;

public interface C_2 {
    androidx.activity.OnBackPressedDispatcher a();
}
