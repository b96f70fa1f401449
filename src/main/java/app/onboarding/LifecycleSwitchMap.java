/*
 * Builds a table indexed by Lifecycle.Event ordinal that maps ON_STOP to 1, ON_START to 2 and
 * every other event to 0.
 */
package app.onboarding;

import androidx.lifecycle.Lifecycle;

// Ordinal lookup used when switching over lifecycle events
public abstract class LifecycleSwitchMap {
    public static final int[] $SwitchMap$androidx$lifecycle$Lifecycle$Event;

    static {
        int[] map = new int[Lifecycle.Event.values().length];
        try {
            map[Lifecycle.Event.ON_STOP.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            map[Lifecycle.Event.ON_START.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$androidx$lifecycle$Lifecycle$Event = map;
    }
}
