/*
 * Compose content for a ColumnScope that shows either a single text edit bar or the full merge
 * screen. Each time the composer must execute, it first builds a CanvasContext from remembered
 * callbacks. It then checks seven nullable text states in a fixed order: model name, custom
 * content, custom text, chapter name, lyrics, song name, artist name. The first non-null state is
 * shown alone in a renameBar, and the method returns. When all seven are null, it builds a
 * MergeScreenState snapshot plus sixteen remembered callbacks and calls mergeScreen. Replace
 * groups must stay balanced on every path.
 */
package unnamed;

import androidx.compose.foundation.layout.ColumnScope;
import androidx.activity.result.ActivityResultLauncher;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.Composer;
import java.util.List;
import kotlin.Function;
import kotlin.Unit;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.collections.CollectionsKt;
import kotlin.text.StringsKt;
import kotlin.jvm.functions.Function0;

/**
 * Editor content: shows a text field for the first field being edited, otherwise the merge screen.
 */
public final class SongInfoEditorContent implements Function3 {
   /**
    * This field and the six other text MutableStates hold String values; a non-null value puts
    * that field into editing mode in place of the merge screen.
    */
   public final MutableState artistName;
   public final MutableState chapterName;
   public final MutableState cityField;
   public final MutableState coverField;
   public final MutableState customContent;
   public final MutableState customText;
   public final String defaultModelName;
   public final long durationMs;
   /**
    * Boolean state read into MergeScreenState as flagValue.
    */
   public final MutableState flagState;
   public final String fileName;
   public final PageStore lyricsEditor;
   public final LiquidMergeAttachment historyEditor;
   public final LiquidMergeAttachment undoManager;
   public final ActivityResultLauncher musicRemover;
   public final PanelState layout;
   public final boolean allowEdit;
   public final boolean autoSave;
   public final FilePickerState presetStore;
   public final ExportItem currentSong;
   public final GlassStyle lyricsStyle;
   public final ImmersiveSession sourceRef;
   public final MutableState tagsField;
   public final NavigationController logoHolder;
   public final boolean isRemovable;
   /**
    * Upper bound on lyric lines, used in the lyrics label, in AppUtils.checkMaxLength and in
    * FieldResetAction.
    */
   public final int maxLyricLines;
   public final MediaPickerSession pickerState;
   /**
    * The item list of leftPicker is indexed by the selected index of rightPicker to find the
    * model-name placeholder.
    */
   public final MediaPickerSession leftPicker;
   public final MediaPickerSession rightPicker;
   public final ActiveStore sourceHolder;
   public final LiquidMergeLogoState previewState;
   public final Dispatcher6 timeline;
   public final MutableState lyrics;
   public final MutableState modelName;
   public final MutableState secondFlagState;
   /**
    * Read only when RemovalConfirmAction is created.
    */
   public final MutableState songName;

   public SongInfoEditorContent(MutableState modelName, MutableState lyrics, MutableState songName, MutableState artistName, MutableState chapterName, MutableState customText, MutableState customContent, PageStore lyricsEditor, String defaultModelName, ExportItem currentSong, int maxLyricLines, GlassStyle lyricsStyle, boolean allowEdit, boolean autoSave, String fileName, Dispatcher6 timeline, long durationMs, LiquidMergeLogoState previewState, PanelState layout, ImmersiveSession sourceRef, FilePickerState presetStore, ActiveStore sourceHolder, MediaPickerSession pickerState, LiquidMergeAttachment undoManager, MutableState cityField, MutableState tagsField, NavigationController logoHolder, ActivityResultLauncher musicRemover, MutableState coverField, boolean isRemovable, LiquidMergeAttachment historyEditor, MediaPickerSession leftPicker, MediaPickerSession rightPicker, MutableState flagState, MutableState secondFlagState) {
      this.modelName = modelName;
      this.lyrics = lyrics;
      this.songName = songName;
      this.artistName = artistName;
      this.chapterName = chapterName;
      this.customText = customText;
      this.customContent = customContent;
      this.lyricsEditor = lyricsEditor;
      this.defaultModelName = defaultModelName;
      this.currentSong = currentSong;
      this.maxLyricLines = maxLyricLines;
      this.lyricsStyle = lyricsStyle;
      this.allowEdit = allowEdit;
      this.autoSave = autoSave;
      this.fileName = fileName;
      this.timeline = timeline;
      this.durationMs = durationMs;
      this.previewState = previewState;
      this.layout = layout;
      this.sourceRef = sourceRef;
      this.presetStore = presetStore;
      this.sourceHolder = sourceHolder;
      this.pickerState = pickerState;
      this.undoManager = undoManager;
      this.cityField = cityField;
      this.tagsField = tagsField;
      this.logoHolder = logoHolder;
      this.musicRemover = musicRemover;
      this.coverField = coverField;
      this.isRemovable = isRemovable;
      this.historyEditor = historyEditor;
      this.leftPicker = leftPicker;
      this.rightPicker = rightPicker;
      this.flagState = flagState;
      this.secondFlagState = secondFlagState;
   }

   @Override
   public final Object invoke(Object obj, Object obj2, Object num2) {
      ColumnScope scope = (ColumnScope) obj;
      Composer composer = (Composer) obj2;
      int i = (Integer) num2;
      scope.getClass();
      // Runs the body unless the change bits in i, under mask 17, equal exactly 16, in which case
      // the composer may skip. Bit 0 is passed as well. Example: i=16 gives 16&17=16, so the
      // composer may skip; i=17 gives 17≠16, so the body executes.
      boolean shouldCompose = composer.shouldExecute((i & 17) != 16, i & 1);
      Unit unit = Unit.INSTANCE;
      if (shouldCompose) {
         MutableState modelName = this.modelName;
         MutableState lyrics = this.lyrics;
         MutableState songName = this.songName;
         MutableState artistName = this.artistName;
         MutableState chapterName = this.chapterName;
         MutableState customText = this.customText;
         MutableState customContent = this.customContent;
         // Uses bitwise | instead of || so that all seven changed() calls run; each one records
         // its argument in the slot table, and short-circuiting would shift later slots.
         boolean statesChanged = composer.changed(modelName) | composer.changed(lyrics) | composer.changed(songName) | composer.changed(artistName) | composer.changed(chapterName) | composer.changed(customText) | composer.changed(customContent);
         // Every rememberedValue/updateRememberedValue pair below uses the next slot in sequence.
         // Adding, removing or reordering a remember block, or putting one under a condition,
         // changes which cached object each later read gets.
         Object rememberedStates = composer.rememberedValue();
         Object emptySlot = Composer.Companion.getEmpty();
         // The cached object is rebuilt only when a keyed input changed, or when the slot is empty
         // because this is the first composition; otherwise the stored instance is reused.
         if (statesChanged || rememberedStates == emptySlot) {
            DispatchAction fieldStates = new DispatchAction(modelName, lyrics, songName, artistName, chapterName, customText, customContent);
            composer.updateRememberedValue(fieldStates);
            rememberedStates = fieldStates;
         }
         // The DispatchAction built over the seven states is used as a Function2 and becomes the
         // first part of the CanvasContext.
         Function2 statesContent = (Function2) rememberedStates;
         MediaPickerSession pickerState = this.pickerState;
         FilePickerState presetStore = this.presetStore;
         LiquidMergeLogoState previewState = this.previewState;
         LiquidMergeAttachment undoManager = this.undoManager;
         int maxLyricLines = this.maxLyricLines;
         PageStore lyricsEditor = this.lyricsEditor;
         LiquidMergeAttachment historyEditor = this.historyEditor;
         // Built anew on every execution, not remembered; it captures the pickers, the stores,
         // both LiquidMergeAttachments and every text state.
         FieldResetAction updateHandler = new FieldResetAction(modelName, pickerState, presetStore, previewState, undoManager, maxLyricLines, lyricsEditor, lyrics, historyEditor, songName, artistName, chapterName, customText, customContent);
         boolean editorChanged = composer.changedInstance(lyricsEditor);
         Object rememberedOpenLrc = composer.rememberedValue();
         if (editorChanged || rememberedOpenLrc == emptySlot) {
            // Bound reference to lyricsEditor.openLrc(String), cached under the key of the
            // lyricsEditor instance.
            rememberedOpenLrc = new BoundMethodRef1(1, lyricsEditor, PageStore.class, "openLrc", "openLrc(Ljava/lang/String;)V", 0, 0, 8);
            composer.updateRememberedValue(rememberedOpenLrc);
         }
         Function openLrc = (Function) rememberedOpenLrc;
         // Every edit bar's writer and clear action capture this canvas, which bundles the state
         // function, the update handler and openLrc.
         CanvasContext canvas = new CanvasContext(statesContent, updateHandler, openLrc);
         String modelNameValue = (String) modelName.getValue();
         String lyricsValue = (String) lyrics.getValue();
         String songNameValue = (String) songName.getValue();
         String artistNameValue = (String) artistName.getValue();
         String chapterNameValue = (String) chapterName.getValue();
         String customTextValue = (String) customText.getValue();
         String customContentValue = (String) customContent.getValue();
         // getOrNull yields null for any index outside the list. Example: 3 items with
         // selectedIndex 5 gives null, and defaultModelName becomes the placeholder; a null item
         // name falls back the same way.
         ExportItem selectedItem = (ExportItem) CollectionsKt.getOrNull(this.leftPicker.getState().items, this.rightPicker.getState().selectedIndex);
         String modelPlaceholder;
         if (selectedItem == null || (modelPlaceholder = selectedItem.name) == null) {
            modelPlaceholder = this.defaultModelName;
         }
         ExportItem currentSong = this.currentSong;
         // With no current song, location is null and hasLyrics is false.
         String location = currentSong != null ? currentSong.location : null;
         boolean hasLyrics = currentSong != null && currentSong.hasLyrics();
         // Throws when both the selected item's name and defaultModelName are null.
         modelPlaceholder.getClass();
         // Outer group for the editor branches. Each early return closes its inner group and then
         // this outer group; the merge-screen path closes it just before reading history.
         composer.startReplaceGroup(-2143248296);
         if (modelNameValue != null) {
            composer.startReplaceGroup(-525953215);
            String error = DeviceWatermarkUtils.validateModelName(modelNameValue);
            boolean writerChanged = composer.changed(canvas);
            Object writer = composer.rememberedValue();
            if (writerChanged || writer == emptySlot) {
               // The int passed to TextFieldWriter selects the field to write: 0 for model name, 4
               // for custom content, 5 for custom text, 1 for chapter, 2 for song, 3 for artist.
               // The codes for ActionReporter differ, so the two must not be swapped.
               writer = new TextFieldWriter(canvas, 0);
               composer.updateRememberedValue(writer);
            }
            Function1 onValueChange = (Function1) writer;
            boolean clearChanged = composer.changed(canvas);
            Object clear = composer.rememberedValue();
            if (clearChanged || clear == emptySlot) {
               clear = new ActionReporter(canvas, 4);
               composer.updateRememberedValue(clear);
            }
            // The trailing int is the changed-bit mask for renameBar's parameters; it differs from
            // branch to branch (6, 390, 384), so copy it with the branch it belongs to.
            MediaExportKt.renameBar("机型名称（留空恢复自动名称）", modelNameValue, modelPlaceholder, error, onValueChange, (Function0) clear, composer, 6);
            composer.endReplaceGroup();
            composer.endReplaceGroup();
            // Returns here so that the merge screen and the later fields are not composed while
            // this field is being edited.
            return unit;
         }
         // Every field branch has a key for its shown group and that key minus one for an empty
         // group when it is not shown, so the slot table always holds a group at this spot.
         composer.startReplaceGroup(-525953216);
         composer.endReplaceGroup();
         if (customContentValue != null) {
            composer.startReplaceGroup(-525600652);
            // Length limits passed to LyricsParser.validateLength: 24 for custom content, 16 for
            // custom text, 12 for chapter, 24 for song and for artist.
            String error = LyricsParser.validateLength(24, customContentValue);
            boolean writerChanged = composer.changed(canvas);
            Object writer = composer.rememberedValue();
            if (writerChanged || writer == emptySlot) {
               writer = new TextFieldWriter(canvas, 4);
               composer.updateRememberedValue(writer);
            }
            Function1 onValueChange = (Function1) writer;
            boolean clearChanged = composer.changed(canvas);
            Object clear = composer.rememberedValue();
            if (clearChanged || clear == emptySlot) {
               clear = new ActionReporter(canvas, 5);
               composer.updateRememberedValue(clear);
            }
            MediaExportKt.renameBar("自定义内容（留空仅显示纯玻璃）", customContentValue, "例如：秋日漫步 · 杭州", error, onValueChange, (Function0) clear, composer, 390);
            composer.endReplaceGroup();
            composer.endReplaceGroup();
            return unit;
         }
         composer.startReplaceGroup(-525600653);
         composer.endReplaceGroup();
         if (customTextValue != null) {
            composer.startReplaceGroup(-525208285);
            String error = LyricsParser.validateLength(16, customTextValue);
            boolean writerChanged = composer.changed(canvas);
            Object writer = composer.rememberedValue();
            if (writerChanged || writer == emptySlot) {
               writer = new TextFieldWriter(canvas, 5);
               composer.updateRememberedValue(writer);
            }
            Function1 onValueChange = (Function1) writer;
            boolean clearChanged = composer.changed(canvas);
            Object clear = composer.rememberedValue();
            if (clearChanged || clear == emptySlot) {
               clear = new ActionReporter(canvas, 6);
               composer.updateRememberedValue(clear);
            }
            MediaExportKt.renameBar("自定义文字（留空显示「光刻印记」）", customTextValue, "例如：周末去海边", error, onValueChange, (Function0) clear, composer, 384);
            composer.endReplaceGroup();
            composer.endReplaceGroup();
            return unit;
         }
         composer.startReplaceGroup(-525208286);
         composer.endReplaceGroup();
         if (chapterNameValue != null) {
            composer.startReplaceGroup(-524833929);
            // The chapter placeholder is the city parsed from the current song's location; a blank
            // city falls back to the fixed example text.
            CharSequence city = (CharSequence) AddressParser.parse(location).city;
            String placeholder = (String) (StringsKt.isBlank(city) ? "例如：西湖" : city);
            String error = LyricsParser.validateLength(12, chapterNameValue);
            boolean writerChanged = composer.changed(canvas);
            Object writer = composer.rememberedValue();
            if (writerChanged || writer == emptySlot) {
               writer = new TextFieldWriter(canvas, 1);
               composer.updateRememberedValue(writer);
            }
            Function1 onValueChange = (Function1) writer;
            boolean clearChanged = composer.changed(canvas);
            Object clear = composer.rememberedValue();
            if (clearChanged || clear == emptySlot) {
               clear = new ActionReporter(canvas, 0);
               composer.updateRememberedValue(clear);
            }
            MediaExportKt.renameBar("章名（留空使用城市名）", chapterNameValue, placeholder, error, onValueChange, (Function0) clear, composer, 6);
            composer.endReplaceGroup();
            composer.endReplaceGroup();
            return unit;
         }
         composer.startReplaceGroup(-524833930);
         composer.endReplaceGroup();
         if (lyricsValue != null) {
            composer.startReplaceGroup(-524469710);
            // The label embeds the line limit; for example, maxLyricLines = 4 ends the label with
            // "最多 4 句）".
            String label = "歌词（每句用 / 分隔，最多 " + maxLyricLines + " 句）";
            // Lyrics are checked against the line count through AppUtils.checkMaxLength rather
            // than against a character length.
            String error = AppUtils.checkMaxLength(maxLyricLines, lyricsValue);
            // The lyrics writer is also keyed on hasLyrics, so it is rebuilt when the current song
            // gains or loses lyrics.
            boolean writerChanged = composer.changed(canvas) | composer.changed(hasLyrics);
            Object writer = composer.rememberedValue();
            if (writerChanged || writer == emptySlot) {
               writer = new LyricsFieldWriter(canvas, hasLyrics, 2);
               composer.updateRememberedValue(writer);
            }
            Function1 onValueChange = (Function1) writer;
            boolean clearChanged = composer.changed(canvas);
            Object clear = composer.rememberedValue();
            if (clearChanged || clear == emptySlot) {
               clear = new ActionReporter(canvas, 1);
               composer.updateRememberedValue(clear);
            }
            MediaExportKt.renameBar(label, lyricsValue, "例如：第一句 / 第二句，也可粘贴 LRC", error, onValueChange, (Function0) clear, composer, 384);
            composer.endReplaceGroup();
            composer.endReplaceGroup();
            return unit;
         }
         composer.startReplaceGroup(-524469711);
         composer.endReplaceGroup();
         if (songNameValue != null) {
            composer.startReplaceGroup(-523864435);
            String error = LyricsParser.validateLength(24, songNameValue);
            boolean writerChanged = composer.changed(canvas);
            Object writer = composer.rememberedValue();
            if (writerChanged || writer == emptySlot) {
               writer = new TextFieldWriter(canvas, 2);
               composer.updateRememberedValue(writer);
            }
            Function1 onValueChange = (Function1) writer;
            boolean clearChanged = composer.changed(canvas);
            Object clear = composer.rememberedValue();
            if (clearChanged || clear == emptySlot) {
               clear = new ActionReporter(canvas, 2);
               composer.updateRememberedValue(clear);
            }
            MediaExportKt.renameBar("歌名（留空显示原来的内容）", songNameValue, "例如：晴天", error, onValueChange, (Function0) clear, composer, 390);
            composer.endReplaceGroup();
            composer.endReplaceGroup();
            return unit;
         }
         composer.startReplaceGroup(-523864436);
         composer.endReplaceGroup();
         if (artistNameValue != null) {
            composer.startReplaceGroup(-523529976);
            String error = LyricsParser.validateLength(24, artistNameValue);
            boolean writerChanged = composer.changed(canvas);
            Object writer = composer.rememberedValue();
            if (writerChanged || writer == emptySlot) {
               writer = new TextFieldWriter(canvas, 3);
               composer.updateRememberedValue(writer);
            }
            Function1 onValueChange = (Function1) writer;
            boolean clearChanged = composer.changed(canvas);
            Object clear = composer.rememberedValue();
            if (clearChanged || clear == emptySlot) {
               clear = new ActionReporter(canvas, 3);
               composer.updateRememberedValue(clear);
            }
            MediaExportKt.renameBar("歌手（留空显示原来的内容）", artistNameValue, "例如：周杰伦", error, onValueChange, (Function0) clear, composer, 390);
            composer.endReplaceGroup();
            composer.endReplaceGroup();
            return unit;
         }
         composer.startReplaceGroup(-523529977);
         composer.endReplaceGroup();
         // Closes the outer group opened before the field branches; this path reaches it only when
         // all seven text states are null.
         composer.endReplaceGroup();
         // The merge screen reads its document from historyEditor's history, while undo, redo and
         // the other edit actions below go through undoManager.
         LiquidMergeSettings document = historyEditor.history.current();
         boolean flagValue = (Boolean) this.flagState.getValue();
         String selectedName = (String) presetStore.selectedName.getValue();
         MutableState cityField = this.cityField;
         MenuMode place = (MenuMode) cityField.getValue();
         MutableState tagsField = this.tagsField;
         List tags = (List) tagsField.getValue();
         ActiveStore sourceHolder = this.sourceHolder;
         // Only the emptiness of the two source lists reaches the screen state, not the lists
         // themselves.
         boolean hasPrimaryItems = !((List) sourceHolder.primaryItems).isEmpty();
         boolean hasSecondaryItems = !((List) sourceHolder.secondaryItems).isEmpty();
         GlassStyle lyricsStyle = this.lyricsStyle;
         boolean allowEdit = this.allowEdit;
         boolean autoSave = this.autoSave;
         String fileName = this.fileName;
         Dispatcher6 timeline = this.timeline;
         long durationMs = this.durationMs;
         PanelState layout = this.layout;
         ImmersiveSession sourceRef = this.sourceRef;
         // Snapshot of the current values, rebuilt on every execution; changes made through the
         // callbacks reach the screen on a later recomposition.
         MergeScreenState screenState = new MergeScreenState(document, lyricsStyle, currentSong, allowEdit, autoSave, fileName, timeline, flagValue, maxLyricLines, durationMs, previewState, layout, sourceRef, selectedName, place, tags, hasPrimaryItems, hasSecondaryItems);
         // The update action captures four objects, and each of them is part of its cache key.
         boolean updateChanged = composer.changed(pickerState) | composer.changedInstance(presetStore) | composer.changedInstance(previewState) | composer.changedInstance(undoManager);
         Object rememberedUpdate = composer.rememberedValue();
         if (updateChanged || rememberedUpdate == emptySlot) {
            rememberedUpdate = new LiquidMergeUpdateAction(pickerState, presetStore, previewState, undoManager, 1);
            composer.updateRememberedValue(rememberedUpdate);
         }
         Function onUpdate = (Function) rememberedUpdate;
         // The adjuster is keyed on allowEdit as well, so toggling editing permission replaces it.
         boolean adjustChanged = composer.changed(allowEdit) | composer.changedInstance(undoManager);
         Object rememberedAdjust = composer.rememberedValue();
         if (adjustChanged || rememberedAdjust == emptySlot) {
            rememberedAdjust = new LiquidMergeAdjuster(allowEdit, undoManager, 0);
            composer.updateRememberedValue(rememberedAdjust);
         }
         Function onAdjust = (Function) rememberedAdjust;
         boolean historyChanged = composer.changedInstance(undoManager);
         Object rememberedHistory = composer.rememberedValue();
         if (historyChanged || rememberedHistory == emptySlot) {
            rememberedHistory = new HistoryAction(undoManager, 0);
            composer.updateRememberedValue(rememberedHistory);
         }
         Function0 onHistory = (Function0) rememberedHistory;
         boolean undoChanged = composer.changedInstance(undoManager);
         Object rememberedUndo = composer.rememberedValue();
         if (undoChanged || rememberedUndo == emptySlot) {
            // Bound call to undoManager.undo(); the trailing codes pair up as 17 with undo, 18
            // with redo, 14 with resetLogo, 15 with pasteLyrics and 16 with removeMusic.
            rememberedUndo = new CallableDispatch(0, undoManager, LiquidMergeAttachment.class, "undo", "undo()V", 0, 0, 17);
            composer.updateRememberedValue(rememberedUndo);
         }
         Function0 onUndo = (Function0) rememberedUndo;
         boolean redoChanged = composer.changedInstance(undoManager);
         Object rememberedRedo = composer.rememberedValue();
         if (redoChanged || rememberedRedo == emptySlot) {
            rememberedRedo = new CallableDispatch(0, undoManager, LiquidMergeAttachment.class, "redo", "redo()V", 0, 0, 18);
            composer.updateRememberedValue(rememberedRedo);
         }
         Function0 onRedo = (Function0) rememberedRedo;
         boolean cityChanged = composer.changed(cityField);
         Object rememberedCity = composer.rememberedValue();
         if (cityChanged || rememberedCity == emptySlot) {
            // Writes to cityField, selected by code 23 and keyed only on that state.
            rememberedCity = new StateUpdater(cityField, 23);
            composer.updateRememberedValue(rememberedCity);
         }
         Function onCityChange = (Function) rememberedCity;
         // The tags updater captures both tagsField and cityField, so a change to either one
         // rebuilds it.
         boolean tagsChanged = composer.changed(tagsField) | composer.changed(cityField);
         Object rememberedTags = composer.rememberedValue();
         if (tagsChanged || rememberedTags == emptySlot) {
            rememberedTags = new PairedStateUpdater(tagsField, cityField, 2);
            composer.updateRememberedValue(rememberedTags);
         }
         Function onTagsChange = (Function) rememberedTags;
         boolean canvasChanged = composer.changedInstance(canvas);
         Object rememberedCanvasAction = composer.rememberedValue();
         if (canvasChanged || rememberedCanvasAction == emptySlot) {
            // Wraps canvas with code 17; canvas changes on every run because updateHandler is
            // always new, so this entry is checked each time.
            rememberedCanvasAction = new SwitchLambda2(17, canvas);
            composer.updateRememberedValue(rememberedCanvasAction);
         }
         Function2 onCanvasAction = (Function2) rememberedCanvasAction;
         boolean firstFlagChanged = composer.changedInstance(previewState);
         Object rememberedFirstFlag = composer.rememberedValue();
         if (firstFlagChanged || rememberedFirstFlag == emptySlot) {
            // Two FlagSetters on previewState, distinguished only by code 2 and code 3, back
            // onFirstFlag and onSecondFlag.
            rememberedFirstFlag = new FlagSetter(previewState, 2);
            composer.updateRememberedValue(rememberedFirstFlag);
         }
         Function0 onFirstFlag = (Function0) rememberedFirstFlag;
         boolean secondFlagChanged = composer.changedInstance(previewState);
         Object rememberedSecondFlag = composer.rememberedValue();
         if (secondFlagChanged || rememberedSecondFlag == emptySlot) {
            rememberedSecondFlag = new FlagSetter(previewState, 3);
            composer.updateRememberedValue(rememberedSecondFlag);
         }
         Function0 onSecondFlag = (Function0) rememberedSecondFlag;
         NavigationController logoHolder = this.logoHolder;
         boolean logoChanged = composer.changedInstance(logoHolder);
         Object rememberedResetLogo = composer.rememberedValue();
         if (logoChanged || rememberedResetLogo == emptySlot) {
            rememberedResetLogo = new CallableDispatch(0, logoHolder, NavigationController.class, "resetLogo", "resetLogo()V", 0, 0, 14);
            composer.updateRememberedValue(rememberedResetLogo);
         }
         Function0 onResetLogo = (Function0) rememberedResetLogo;
         boolean pasteChanged = composer.changedInstance(lyricsEditor);
         Object rememberedPaste = composer.rememberedValue();
         if (pasteChanged || rememberedPaste == emptySlot) {
            rememberedPaste = new CallableDispatch(0, lyricsEditor, PageStore.class, "pasteLyrics", "pasteLyrics()V", 0, 0, 15);
            composer.updateRememberedValue(rememberedPaste);
         }
         Function0 onPasteLyrics = (Function0) rememberedPaste;
         ActivityResultLauncher musicRemover = this.musicRemover;
         boolean shareChanged = composer.changedInstance(musicRemover) | composer.changedInstance(presetStore);
         Object rememberedShare = composer.rememberedValue();
         if (shareChanged || rememberedShare == emptySlot) {
            // Captures both the musicRemover launcher and presetStore, and is keyed on both
            // instances.
            rememberedShare = new LauncherAction(9, musicRemover, presetStore);
            composer.updateRememberedValue(rememberedShare);
         }
         Function0 onShare = (Function0) rememberedShare;
         MutableState coverField = this.coverField;
         boolean coverChanged = composer.changed(coverField);
         Object rememberedCover = composer.rememberedValue();
         if (coverChanged || rememberedCover == emptySlot) {
            // Code 13 selects the StateSetter behavior that is applied to coverField.
            rememberedCover = new StateSetter(coverField, 13);
            composer.updateRememberedValue(rememberedCover);
         }
         Function0 onCover = (Function0) rememberedCover;
         boolean removeMusicChanged = composer.changedInstance(lyricsEditor);
         Object rememberedRemoveMusic = composer.rememberedValue();
         if (removeMusicChanged || rememberedRemoveMusic == emptySlot) {
            rememberedRemoveMusic = new CallableDispatch(0, lyricsEditor, PageStore.class, "removeMusic", "removeMusic()V", 0, 0, 16);
            composer.updateRememberedValue(rememberedRemoveMusic);
         }
         Function0 onRemoveMusic = (Function0) rememberedRemoveMusic;
         boolean isRemovable = this.isRemovable;
         // The cache key covers isRemovable and sourceRef only; secondFlagState is read from the
         // field only at the moment the action is created.
         boolean removalChanged = composer.changed(isRemovable) | composer.changedInstance(sourceRef);
         Object rememberedRemoval = composer.rememberedValue();
         if (removalChanged || rememberedRemoval == emptySlot) {
            MutableState secondFlagState = this.secondFlagState;
            rememberedRemoval = new RemovalConfirmAction(isRemovable, sourceRef, secondFlagState);
            composer.updateRememberedValue(rememberedRemoval);
         }
         Function0 onRemoval = (Function0) rememberedRemoval;
         // MergeScreenActions takes its sixteen callbacks by position, so their order here must
         // match its constructor; the trailing 8 is the changed-bit mask for mergeScreen.
         MergeScreenKt.mergeScreen(screenState, new MergeScreenActions(onUpdate, onAdjust, onHistory, onUndo, onRedo, onCityChange, onTagsChange, onCanvasAction, onFirstFlag, onSecondFlag, onResetLogo, onPasteLyrics, onShare, onCover, onRemoveMusic, onRemoval), composer, 8);
         return unit;
      } else {
         // Skipped execution: the composer keeps the previously emitted content, and no state is
         // read.
         composer.skipToGroupEnd();
      }

      return unit;
   }
}
