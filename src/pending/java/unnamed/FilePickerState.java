package unnamed;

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

  /**
   * The state must hold a Boolean. A null or a non-Boolean value throws.
   */
  public boolean isBusy() {
    return (Boolean) busy.getValue();
  }

  public boolean isPickerOpen() {
    return (Boolean) pickerOpen.getValue();
  }

  public FilePickerState() {
     // The Boolean states start false and the text states start null.
     pickerOpen = GifDecoder.mutableStateOf(false);
   title = GifDecoder.mutableStateOf(null);
 subtitle = GifDecoder.mutableStateOf(null);
 errorMessage = GifDecoder.mutableStateOf(null);
 selectedName = GifDecoder.mutableStateOf(null);
 selectedPath = GifDecoder.mutableStateOf(null);
 dismissed = GifDecoder.mutableStateOf(false);
   busy = GifDecoder.mutableStateOf(false);
  }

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
