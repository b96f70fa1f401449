package app.onboarding;

import java.util.List;

/**
 * The Enchanting steps, in the order SetupFlow shows them. SetupFlow's switch and advance go by
 * ordinal, so the order is fixed.
 */
public enum SetupStep {
    Welcome,
    Key,
    Pin,
    Microphone,
    Notifications,
    Overlay,
    DoNotDisturb,
    Calls,
    Guardian,
    NotificationAccess,
    ScreenLocking,
    Tile,
    KeepAwake,
    Handover,
    Flick,
    Name,
    Wand,
    Ready;

    public static final List<SetupStep> entries = List.of(values());
}
