/*
 * Value type for an app, with a required label and an optional id, compared and hashed by both.
 */
package app.spell;

import kotlin.jvm.internal.Intrinsics;

public final class App {
    public final String appId;
    public final String label;

    /**
     * Takes the label first, then the id. Only label is null-checked; equals and hashCode accept a
     * null id.
     */
    public App(String label, String id) {
        Intrinsics.checkNotNullParameter(label, "label");
        this.label = label;
        this.appId = id;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof App)) {
            return false;
        }
        App other = (App) obj;
        if (!Intrinsics.areEqual(this.label, other.label)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.appId, other.appId)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // A null id contributes 0. Example: App("a", null) hashes to 31 × 97 = 3007, since
        // "a".hashCode() is 97.
        return (this.appId == null ? 0 : this.appId.hashCode()) + (this.label.hashCode() * 31);
    }

    @Override
    public final String toString() {
        // The id is printed under the label id, which is not the field's name appId.
        return "App(label=" + this.label + ", id=" + this.appId + ")";
    }
}
