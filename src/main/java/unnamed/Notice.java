/*
 * An event carrying a message, in one of two forms: a plain message with a duration flag, or a
 * titled page with a list of lines. Both constructors set message and title to the same string.
 */
package unnamed;

import java.util.ArrayList;

public final class Notice implements Event2 {
    public final boolean longDuration;
    public final String message;
    // A notice page's form (LambdaDispatcher2 9): its title and its lines; the message is the title.
    public final String title;
    public final ArrayList lines;

    /**
     * A plain message gets its own empty, mutable line list.
     */
    public Notice(String message, boolean longDuration) {
        this.message = message;
        this.longDuration = longDuration;
        this.title = message;
        this.lines = new ArrayList();
    }

    /**
     * The page form always has longDuration false and keeps the given list object.
     */
    public Notice(String title, ArrayList lines) {
        this.message = title;
        this.longDuration = false;
        this.title = title;
        this.lines = lines;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof Notice)) {
            return false;
        }
        Notice other = (Notice) obj;
        // Equality, hashing and toString use only message and longDuration, so two pages with the
        // same title but different lines are equal.
        return message.equals(other.message) && longDuration == other.longDuration;
    }

    @Override
    public final int hashCode() {
        return Boolean.hashCode(longDuration) + (message.hashCode() * 31);
    }

    @Override
    public final String toString() {
        return "Notice(message=" + message + ", longDuration=" + longDuration + ")";
    }
}
