package unnamed;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

// Callbacks of the home page cards (ProfileMode.Empty), in the order MainScreenContent builds them.
public final class PanelActions {
    public final Function0 onOpenPhoto;
    public final Function0 onOpenVideo;
    public final Function0 onOpenEditor;
    public final Function1 onShowOverlay;
    public final Function1 onSelectGlassStyle;
    public final Function0 onClearGlassStyle;
    public final Function2 onStartGlassFlow;
    public final Function1 onOpenMergeDocuments;
    public final Function0 onOpenLiquidMerge;
    public final Function0 onOpenOriginal;
    public final Function2 onSelectMapEffect;
    public final Function0 onCancelMapImport;
    public final Function1 onOpenMapKind;
    public final Function0 onClearSelectedPhoto;
    public final Function0 onOpenMapWatermark;
    public final Function0 onOpenFootprints;
    public final Function0 onOpenProfile;

    public PanelActions(Function0 onOpenPhoto, Function0 onOpenVideo, Function0 onOpenEditor, Function1 onShowOverlay, Function1 onSelectGlassStyle, Function0 onClearGlassStyle, Function2 onStartGlassFlow, Function1 onOpenMergeDocuments, Function0 onOpenLiquidMerge, Function0 onOpenOriginal, Function2 onSelectMapEffect, Function0 onCancelMapImport, Function1 onOpenMapKind, Function0 onClearSelectedPhoto, Function0 onOpenMapWatermark, Function0 onOpenFootprints, Function0 onOpenProfile) {
        this.onOpenPhoto = onOpenPhoto;
        this.onOpenVideo = onOpenVideo;
        this.onOpenEditor = onOpenEditor;
        this.onShowOverlay = onShowOverlay;
        this.onSelectGlassStyle = onSelectGlassStyle;
        this.onClearGlassStyle = onClearGlassStyle;
        this.onStartGlassFlow = onStartGlassFlow;
        this.onOpenMergeDocuments = onOpenMergeDocuments;
        this.onOpenLiquidMerge = onOpenLiquidMerge;
        this.onOpenOriginal = onOpenOriginal;
        this.onSelectMapEffect = onSelectMapEffect;
        this.onCancelMapImport = onCancelMapImport;
        this.onOpenMapKind = onOpenMapKind;
        this.onClearSelectedPhoto = onClearSelectedPhoto;
        this.onOpenMapWatermark = onOpenMapWatermark;
        this.onOpenFootprints = onOpenFootprints;
        this.onOpenProfile = onOpenProfile;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof PanelActions)) return false;
        PanelActions that = (PanelActions) other;
        return java.util.Objects.equals(this.onOpenPhoto, that.onOpenPhoto)
                && java.util.Objects.equals(this.onOpenVideo, that.onOpenVideo)
                && java.util.Objects.equals(this.onOpenEditor, that.onOpenEditor)
                && java.util.Objects.equals(this.onShowOverlay, that.onShowOverlay)
                && java.util.Objects.equals(this.onSelectGlassStyle, that.onSelectGlassStyle)
                && java.util.Objects.equals(this.onClearGlassStyle, that.onClearGlassStyle)
                && java.util.Objects.equals(this.onStartGlassFlow, that.onStartGlassFlow)
                && java.util.Objects.equals(this.onOpenMergeDocuments, that.onOpenMergeDocuments)
                && java.util.Objects.equals(this.onOpenLiquidMerge, that.onOpenLiquidMerge)
                && java.util.Objects.equals(this.onOpenOriginal, that.onOpenOriginal)
                && java.util.Objects.equals(this.onSelectMapEffect, that.onSelectMapEffect)
                && java.util.Objects.equals(this.onCancelMapImport, that.onCancelMapImport)
                && java.util.Objects.equals(this.onOpenMapKind, that.onOpenMapKind)
                && java.util.Objects.equals(this.onClearSelectedPhoto, that.onClearSelectedPhoto)
                && java.util.Objects.equals(this.onOpenMapWatermark, that.onOpenMapWatermark)
                && java.util.Objects.equals(this.onOpenFootprints, that.onOpenFootprints)
                && java.util.Objects.equals(this.onOpenProfile, that.onOpenProfile);
    }

    @Override
    public final int hashCode() {
        return java.util.Objects.hash(this.onOpenPhoto, this.onOpenVideo, this.onOpenEditor, this.onShowOverlay, this.onSelectGlassStyle, this.onClearGlassStyle, this.onStartGlassFlow, this.onOpenMergeDocuments, this.onOpenLiquidMerge, this.onOpenOriginal, this.onSelectMapEffect, this.onCancelMapImport, this.onOpenMapKind, this.onClearSelectedPhoto, this.onOpenMapWatermark, this.onOpenFootprints, this.onOpenProfile);
    }

    @Override
    public final String toString() {
        return "PanelActions(" + "onOpenPhoto=" + this.onOpenPhoto + ", " + "onOpenVideo=" + this.onOpenVideo + ", " + "onOpenEditor=" + this.onOpenEditor + ", " + "onShowOverlay=" + this.onShowOverlay + ", " + "onSelectGlassStyle=" + this.onSelectGlassStyle + ", " + "onClearGlassStyle=" + this.onClearGlassStyle + ", " + "onStartGlassFlow=" + this.onStartGlassFlow + ", " + "onOpenMergeDocuments=" + this.onOpenMergeDocuments + ", " + "onOpenLiquidMerge=" + this.onOpenLiquidMerge + ", " + "onOpenOriginal=" + this.onOpenOriginal + ", " + "onSelectMapEffect=" + this.onSelectMapEffect + ", " + "onCancelMapImport=" + this.onCancelMapImport + ", " + "onOpenMapKind=" + this.onOpenMapKind + ", " + "onClearSelectedPhoto=" + this.onClearSelectedPhoto + ", " + "onOpenMapWatermark=" + this.onOpenMapWatermark + ", " + "onOpenFootprints=" + this.onOpenFootprints + ", " + "onOpenProfile=" + this.onOpenProfile + ")";
    }
}
