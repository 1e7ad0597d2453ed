/*
 * Holds a set of Compose snapshot states in public fields that composables read and write
 * directly, so any reader recomposes when the state it read changes. The constructor seeds a few
 * states from its arguments, clamping two of them, and starts the rest at fixed defaults. The
 * three methods each read or write a single state. Every object state uses structural equality, so
 * writing a value equal to the current one does not invalidate readers.
 */
package unnamed;

import kotlin.ranges.RangesKt;

import androidx.compose.runtime.SnapshotStateKt;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.SnapshotIntStateKt;
import androidx.compose.runtime.MutableIntState;
import androidx.compose.runtime.MutableFloatState;
import androidx.compose.runtime.PrimitiveSnapshotStateKt;
public final class Launcher {
    /**
     * Plain field, not snapshot state: it starts null, and writing to it triggers no
     * recomposition.
     */
    public Object attachment;
    public final MutableIntState cornerRadius;
    public final MutableIntState offsetX;
    public final MutableState isHighlighted;
    public final MutableState isPressed;
    public final MutableState isDismissed;
    public final MutableState isEnabled;
    public final MutableIntState durationMillis;
    public final MutableState pendingResult;
    public final MutableState isSelected;
    public final MutableIntState expandedOffset;
    public final MutableState isExpanded;
    public final MutableState alignment;
    public final MutableFloatState scaleFactor;
    public final MutableState colorScheme;
    public final MutableState typography;
    public final MutableFloatState alertConfig;
    public final MutableFloatState animationSpeed;
    public final MutableState errorMessage;
    public final MutableState currentStyle;
    public final MutableState isLocked;
    public final MutableState backgroundMode;
    public final MutableState detailedLocation;


    /**
     * Arguments map to fields by position, not by name: colorScheme seeds isEnabled,
     * waterMarkStyle seeds isHighlighted, errorMessage seeds isLocked, backgroundMode seeds
     * alertConfig, typography seeds cornerRadius and animationSpeed seeds scaleFactor. The fields
     * named colorScheme, typography, errorMessage and backgroundMode get fixed starting values
     * instead.
     */
    public Launcher(float animationSpeed, boolean colorScheme, int typography, boolean waterMarkStyle, boolean errorMessage, float backgroundMode) {
        this.isEnabled = SnapshotStateKt.mutableStateOf(colorScheme, SnapshotStateKt.structuralEqualityPolicy());
        this.pendingResult = SnapshotStateKt.mutableStateOf((Object) null, SnapshotStateKt.structuralEqualityPolicy());
        this.isSelected = SnapshotStateKt.mutableStateOf(false, SnapshotStateKt.structuralEqualityPolicy());
        this.expandedOffset = SnapshotIntStateKt.mutableIntStateOf(0);
        this.isExpanded = SnapshotStateKt.mutableStateOf(false, SnapshotStateKt.structuralEqualityPolicy());
        this.errorMessage = SnapshotStateKt.mutableStateOf((Object) null, SnapshotStateKt.structuralEqualityPolicy());
        this.currentStyle = SnapshotStateKt.mutableStateOf(MapSource.Standard, SnapshotStateKt.structuralEqualityPolicy());
        // Clamped to 10..15: a typography of 20 stores 15, 8 stores 10, and 12 stays 12.
        this.cornerRadius = SnapshotIntStateKt.mutableIntStateOf(RangesKt.coerceIn(typography, 10, 15));
        this.offsetX = SnapshotIntStateKt.mutableIntStateOf(0);
        this.isHighlighted = SnapshotStateKt.mutableStateOf(waterMarkStyle, SnapshotStateKt.structuralEqualityPolicy());
        this.isPressed = SnapshotStateKt.mutableStateOf(false, SnapshotStateKt.structuralEqualityPolicy());
        this.isLocked = SnapshotStateKt.mutableStateOf(errorMessage, SnapshotStateKt.structuralEqualityPolicy());
        this.isDismissed = SnapshotStateKt.mutableStateOf(false, SnapshotStateKt.structuralEqualityPolicy());
        this.alertConfig = PrimitiveSnapshotStateKt.mutableFloatStateOf(backgroundMode);
        this.backgroundMode = SnapshotStateKt.mutableStateOf(MapSource.Standard, SnapshotStateKt.structuralEqualityPolicy());
        this.colorScheme = SnapshotStateKt.mutableStateOf(MapType.Light, SnapshotStateKt.structuralEqualityPolicy());
        this.typography = SnapshotStateKt.mutableStateOf(ThemeMode2.Light, SnapshotStateKt.structuralEqualityPolicy());
        // Clamped to 0.5..1.0: an argument of 2.0 stores 1.0 and 0.2 stores 0.5. The
        // animationSpeed field itself always starts at 3.6.
        this.scaleFactor = PrimitiveSnapshotStateKt.mutableFloatStateOf(RangesKt.coerceIn(animationSpeed, 0.5F, 1.0F));
        this.animationSpeed = PrimitiveSnapshotStateKt.mutableFloatStateOf(3.6F);
        this.durationMillis = SnapshotIntStateKt.mutableIntStateOf(30);
        this.alignment = SnapshotStateKt.mutableStateOf(HeaderStyle.Centered, SnapshotStateKt.structuralEqualityPolicy());
        this.detailedLocation = SnapshotStateKt.mutableStateOf(false, SnapshotStateKt.structuralEqualityPolicy());
        SnapshotStateKt.mutableStateOf(BackgroundMode.None, SnapshotStateKt.structuralEqualityPolicy());
    }


    /**
     * Unboxes the stored value, so a null or non-Boolean value written into isLocked from outside
     * makes this throw.
     */
    public final boolean readLocked() {
        return (Boolean) isLocked.getValue();
    }

    /**
     * Reads the backgroundMode field, not currentStyle; both start at MapSource.Standard, but they
     * are separate states.
     */
    public final MapSource readStyle() {
        return (MapSource) backgroundMode.getValue();
    }
    /**
     * Touches only isExpanded; the argument becomes the new expanded flag.
     */
    public final void setExpanded(boolean indexWrapper) {
        this.isExpanded.setValue(indexWrapper);
    }

}
