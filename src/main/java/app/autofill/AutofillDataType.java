/*
 * Wraps one Android autofill type int as a value object: equality and hashing depend on that int
 * alone, so two instances with the same type are interchangeable as map keys or set members.
 */
package app.autofill;

public final class AutofillDataType {
    public final int androidAutofillType;

    public AutofillDataType(int androidAutofillType) {
        this.androidAutofillType = androidAutofillType;
    }

    @Override
    public final boolean equals(Object obj) {
        if (!(obj instanceof AutofillDataType) || this.androidAutofillType != ((AutofillDataType) obj).androidAutofillType) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        return Integer.hashCode(this.androidAutofillType);
    }

    @Override
    public final String toString() {
        return B1.b_2.q(new StringBuilder("AndroidContentDataType(androidAutofillType="), this.androidAutofillType, ')');
    }
}
