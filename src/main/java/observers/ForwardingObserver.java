package observers;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleEventObserver;
import androidx.lifecycle.LifecycleOwner;

/**
 * Lifecycle observers: kind 1 runs its action each time the screen resumes (ObserveResume);
 * kind 2 keeps a state at the lifecycle's current state.
 */
public final class ForwardingObserver implements LifecycleEventObserver {
    public final int kind;
    public final Object target;

    public ForwardingObserver(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void onStateChanged(LifecycleOwner source, Lifecycle.Event event) {
        if (this.kind == 1) {
            if (event == Lifecycle.Event.ON_RESUME) {
                ((q2.a_2) this.target).a();
            }
        } else {
            ((O.Z_2) this.target).setValue(event.getTargetState());
        }
    }
}
