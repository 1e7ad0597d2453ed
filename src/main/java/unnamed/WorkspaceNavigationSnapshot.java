/*
 * Pairs a destination with its workspace return origins and gives the pair value equality, hashing
 * and text.
 */
package unnamed;

public final class WorkspaceNavigationSnapshot {
    public final Destination destination;

    public final WorkspaceReturnOrigins origins;

    public WorkspaceNavigationSnapshot(Destination destination, WorkspaceReturnOrigins workspaceReturnOrigins) {
        destination.getClass();
        this.destination = destination;
        this.origins = workspaceReturnOrigins;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        // Destination is compared by identity and origins by equals; the constructor checks only
        // destination for null.
        return (obj instanceof WorkspaceNavigationSnapshot) && this.destination == ((WorkspaceNavigationSnapshot) obj).destination && this.origins.equals(((WorkspaceNavigationSnapshot) obj).origins);
    }

    public final int hashCode() {
        // Combines the two hashes as 31 * destination + origins, over the same fields that equals
        // uses.
        return this.origins.hashCode() + (this.destination.hashCode() * 31);
    }

    public final String toString() {
        return "WorkspaceNavigationSnapshot(destination=" + this.destination + ", origins=" + this.origins + ")";
    }
}
