/*
 * Immutable record of four navigation destinations: about, watermarkSettings, configurations and
 * account. It has data-class style copy, equality, hash and text form, and every field must be
 * non-null.
 */
package unnamed;

public final class WorkspaceReturnOrigins {
    public final Destination about;
    public final Destination watermarkSettings;
    public final Destination configurations;
    public final Destination account;

    public WorkspaceReturnOrigins(Destination about, Destination destination, Destination destination2, Destination destination3) {
        about.getClass();
        destination.getClass();
        destination2.getClass();
        destination3.getClass();
        this.about = about;
        this.watermarkSettings = destination;
        this.configurations = destination2;
        this.account = destination3;
    }

    /**
     * Each set bit in the mask keeps the current field instead of the argument: 1 about, 2
     * watermarkSettings, 4 configurations, 8 account. For example, mask 13 (1+4+8) keeps about,
     * configurations and account and takes destination2 for watermarkSettings.
     */
    public static WorkspaceReturnOrigins copy$default(WorkspaceReturnOrigins workspaceReturnOrigins, Destination destination, Destination destination2, Destination destination3, Destination destination4, int i) {
        if ((i & 1) != 0) {
            destination = workspaceReturnOrigins.about;
        }
        if ((i & 2) != 0) {
            destination2 = workspaceReturnOrigins.watermarkSettings;
        }
        if ((i & 4) != 0) {
            destination3 = workspaceReturnOrigins.configurations;
        }
        if ((i & 8) != 0) {
            destination4 = workspaceReturnOrigins.account;
        }
        // These checks catch a null passed for a field whose mask bit was clear.
        destination.getClass();
        destination2.getClass();
        destination3.getClass();
        destination4.getClass();
        return new WorkspaceReturnOrigins(destination, destination2, destination3, destination4);
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof WorkspaceReturnOrigins)) {
            return false;
        }
        WorkspaceReturnOrigins workspaceReturnOrigins = (WorkspaceReturnOrigins) obj;
        // Destinations are compared with ==, by reference, not through equals().
        return this.about == workspaceReturnOrigins.about && this.watermarkSettings == workspaceReturnOrigins.watermarkSettings && this.configurations == workspaceReturnOrigins.configurations && this.account == workspaceReturnOrigins.account;
    }

    @Override
    public final int hashCode() {
        // Folds the hashes in declaration order with multiplier 31: ((about*31 +
        // watermarkSettings)*31 + configurations)*31 + account.
        return this.account.hashCode() + ((this.configurations.hashCode() + ((this.watermarkSettings.hashCode() + (this.about.hashCode() * 31)) * 31)) * 31);
    }

    @Override
    public final String toString() {
        return "WorkspaceReturnOrigins(about=" + this.about + ", watermarkSettings=" + this.watermarkSettings + ", configurations=" + this.configurations + ", account=" + this.account + ")";
    }
}
