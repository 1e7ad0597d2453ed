/*
 * Immutable value holding a light-template flag and an X/Y offset, with equals, hashCode and
 * toString built from all three fields.
 */
package unnamed;

public final class WorkspaceConfigurationTarget
{
    public final boolean supportsLightTemplate;
    public final float localOffsetX;
    public final float localOffsetY;
    
    public WorkspaceConfigurationTarget(final boolean supportsLightTemplate, final float localOffsetX, final float localOffsetY) {
        this.supportsLightTemplate = supportsLightTemplate;
        this.localOffsetX = localOffsetX;
        this.localOffsetY = localOffsetY;
    }
    
    @Override
    public final boolean equals(final Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof WorkspaceConfigurationTarget)) {
            return false;
        }
        final WorkspaceConfigurationTarget workspaceConfigurationTarget = (WorkspaceConfigurationTarget)o;
        // Float.compare treats NaN as equal to NaN and tells 0.0 apart from -0.0. This matches
        // Float.hashCode, which hashCode applies to localOffsetY.
        return this.supportsLightTemplate == workspaceConfigurationTarget.supportsLightTemplate && Float.compare(this.localOffsetX, workspaceConfigurationTarget.localOffsetX) == 0 && Float.compare(this.localOffsetY, workspaceConfigurationTarget.localOffsetY) == 0;
    }
    
    @Override
    public final int hashCode() {
        // Starts from the boolean's hash times 31, folds localOffsetX in through
        // TextUtils2.hashFloat, then adds localOffsetY's hash.
        return TextUtils2.hashFloat(this.localOffsetX, Boolean.hashCode(this.supportsLightTemplate) * 31, 31) + Float.hashCode(this.localOffsetY);
    }
    
    @Override
    public final String toString() {
        return "WorkspaceConfigurationTarget(supportsLightTemplate=" + this.supportsLightTemplate + ", localOffsetX=" + this.localOffsetX + ", localOffsetY=" + this.localOffsetY + ")";
    }
}
