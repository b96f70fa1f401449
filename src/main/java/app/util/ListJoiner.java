/*
 * Joins a list's elements into one string and provides two helpers that always throw. joinToString
 * walks the list by index, writes the separator before every element after the first, and wraps
 * the result in a prefix and postfix chosen by the flag bits.
 */
package app.util;

import q2.Function1;

import java.util.List;
import java.util.NoSuchElementException;

public abstract class ListJoiner {
    // Bits of flags pick the defaults: 1 separator, 2 no prefix, 4 no postfix, 32 no transform.
    public static String joinToString(List list, String separator, Function1 transform, int flags) {
        if ((flags & 1) != 0) {
            separator = ", ";
        }
        // With flags 1|32 and the list ["a","b"], the result is "[\n\ta, b\n]"; adding bits 2 and
        // 4 gives "a, b". An empty list with no flags gives "[\n\t\n]".
        CharSequence prefix = (flags & 2) != 0 ? "" : "[\n\t";
        CharSequence postfix = (flags & 4) != 0 ? "" : "\n]";
        if ((flags & 32) != 0) {
            transform = null;
        }
        StringBuilder buffer = new StringBuilder();
        buffer.append(prefix);
        int size = list.size();
        int visited = 0;
        for (int index = 0; index < size; index++) {
            Object element = list.get(index);
            visited++;
            if (visited > 1) {
                buffer.append(separator);
            }
            if (transform != null) {
                // The transform's result is cast to CharSequence, so a transform that returns
                // anything else throws ClassCastException.
                buffer.append((CharSequence) transform.invoke(element));
            } else if (element == null || (element instanceof CharSequence)) {
                buffer.append((CharSequence) element);
            } else if (element instanceof Character) {
                buffer.append(((Character) element).charValue());
            } else {
                buffer.append(element.toString());
            }
        }
        buffer.append(postfix);
        return buffer.toString();
    }

    /**
     * Declared to return Void but never returns; callers can use it where an expression is
     * required.
     */
    public static final Void throwNoSuchElement(String message) {
        throw new NoSuchElementException(message);
    }

    public static final void throwUnsupported(String message) {
        throw new UnsupportedOperationException(message);
    }
}
