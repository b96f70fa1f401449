/*
 * Event value that opens one app; its equality and hash depend only on that app, so two events for
 * the same app are interchangeable.
 */
package app.spell;

import java.util.Objects;

/**
 * Event: open the given app.
 */
public final class OpenApp extends AppEvent {
    public final App app;

    public OpenApp(App app) {
        this.app = app;
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof OpenApp)) {
            return false;
        }
        OpenApp other = (OpenApp) o;
        if (!Objects.equals(app, other.app)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Equal apps give equal hashes, which keeps this consistent with equals.
        return app.hashCode();
    }

    @Override
    public final String toString() {
        return "OpenApp(app=" + app + ")";
    }
}
