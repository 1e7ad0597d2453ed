/*
 * Observable Compose state for a file picker flow. Every field is a snapshot MutableState using
 * structural equality, so writing a value equal to the current one triggers no recomposition.
 * FilePickerTask reads and updates this state around launching the picker.
 */
package unnamed;

import androidx.compose.runtime.SnapshotStateKt;
import androidx.compose.runtime.MutableState;

public final class FilePickerState {
  public final MutableState pickerOpen;
  public final MutableState title;
  public final MutableState subtitle;
  public final MutableState errorMessage;
  public final MutableState selectedName;
  public final MutableState selectedPath;
  public final MutableState dismissed;
  public final MutableState busy;
  /** The page's permission hint shows (video permission denied, partial photo access, a place stripped by the picker). */
  public final MutableState permissionDenied = SnapshotStateKt.mutableStateOf(Boolean.FALSE, SnapshotStateKt.structuralEqualityPolicy());
  public final MutableState resultPreview = SnapshotStateKt.mutableStateOf(null, SnapshotStateKt.structuralEqualityPolicy());

  /**
   * Unboxes the stored Boolean, so storing null in busy makes this throw NullPointerException.
   * pickerOpen has the same risk, and both start false.
   */
  public boolean isBusy() {
    return (Boolean) busy.getValue();
  }

  public boolean isPickerOpen() {
    return (Boolean) pickerOpen.getValue();
  }

  /**
   * Flags start false and text fields start null. permissionDenied and resultPreview are set at
   * their declarations, which run before this body.
   */
  public FilePickerState() {
     pickerOpen = SnapshotStateKt.mutableStateOf(false, SnapshotStateKt.structuralEqualityPolicy());
   title = SnapshotStateKt.mutableStateOf(null, SnapshotStateKt.structuralEqualityPolicy());
 subtitle = SnapshotStateKt.mutableStateOf(null, SnapshotStateKt.structuralEqualityPolicy());
 errorMessage = SnapshotStateKt.mutableStateOf(null, SnapshotStateKt.structuralEqualityPolicy());
 selectedName = SnapshotStateKt.mutableStateOf(null, SnapshotStateKt.structuralEqualityPolicy());
 selectedPath = SnapshotStateKt.mutableStateOf(null, SnapshotStateKt.structuralEqualityPolicy());
 dismissed = SnapshotStateKt.mutableStateOf(false, SnapshotStateKt.structuralEqualityPolicy());
   busy = SnapshotStateKt.mutableStateOf(false, SnapshotStateKt.structuralEqualityPolicy());
  }

  /**
   * Only title, subtitle and errorMessage have setters; the other fields are written through their
   * MutableState directly.
   */
  public void setTitle(String title) {
   this.title.setValue(title);
  }

    public void setSubtitle(String subtitle) {
     this.subtitle.setValue(subtitle);
  }

    public void setErrorMessage(String errorMessage) {
      this.errorMessage.setValue(errorMessage);
  }
}
