/*
 * Composable content for a self-service and feedback section. It emits a title, then a full-width
 * column holding two rows of two equally weighted setting cards (adaptation sample, diagnostics
 * upload, log export, log upload), then a hint, a FAQ title, a tab row and a tinted FAQ section.
 * The column and each row are emitted as layout nodes by hand, in this order: start node, set
 * measure policy, locals, key hash and modifier, add children, end node. The passed booleans and
 * State values drive the card titles and enabled flags. Click actions are cached in composition
 * slots and rebuilt only when their inputs change.
 */
package unnamed;

import androidx.compose.ui.graphics.ColorKt;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function1;
import androidx.compose.runtime.State;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.Composer;
import androidx.compose.foundation.layout.RowScopeInstance;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.foundation.layout.RowKt;
import androidx.compose.foundation.layout.ColumnKt;
import android.content.Context;

import androidx.compose.ui.Alignment;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.vector.ImageVector;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.node.ComposeUiNode;
import java.util.List;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

public final class DiagnosticUploadPanel implements Function3 {
   public final boolean uploading;
   public final CoroutineScope navigator;
   public final Context context;
   public final Function0 onDetail;
   public final State exportingLogs;
   public final State faqState;
   public final List faqItems;
   public final boolean hasLogs;
   public final Function0 onRetry;
   public final State faqExpanded;
   public final boolean showHints;
   public final Function0 onDismiss;
   public final State uploadingLogs;
   public final State uploadState;

   public DiagnosticUploadPanel(CoroutineScope navigator, Function0 onRetry, Function0 onDismiss, Function0 onDetail, State uploadState, State exportingLogs, State uploadingLogs, State faqState, State faqExpanded, Context context, List faqItems, boolean showHints, boolean uploading, boolean hasLogs) {
      this.showHints = showHints;
      this.onRetry = onRetry;
      this.onDismiss = onDismiss;
      this.uploading = uploading;
      this.hasLogs = hasLogs;
      this.onDetail = onDetail;
      this.uploadState = uploadState;
      this.navigator = navigator;
      this.context = context;
      this.exportingLogs = exportingLogs;
      this.uploadingLogs = uploadingLogs;
      this.faqState = faqState;
      this.faqItems = faqItems;
      this.faqExpanded = faqExpanded;
   }

   @Override
   public final Object invoke(Object scopeObject, Object composerObject, Object changedObject) {
      Composer composer = (Composer)composerObject;
      int changed = (Integer)changedObject;
      // The body runs unless bits 0 and 4 of the changed flags equal 16 (inputs unchanged) and the
      // force bit is clear; in that case the else branch skips the group.
      if(composer.shouldExecute((changed & 0x11) != 16, changed & 1)) {
         MediaExportKt.sectionTitle("自助服务与反馈", composer, 6);
         Modifier base = Modifier.Companion;
         Modifier columnModifier = SizeModifiers.fillMaxWidth(1.0F, base);
         // The column is built from a SpacedArrangement of 10.0 and start alignment.
         MeasurePolicy columnPolicy = ColumnKt.columnMeasurePolicy(new SpacedArrangement(10.0F, true, new AlignFunction(9)), Alignment.Companion.getStart(), composer, 6);
         int keyHash = Long.hashCode(composer.getCompositeKeyHashCode());
         CompositionLocalMap locals = composer.getCurrentCompositionLocalMap();
         Modifier materialized = ComposedModifierKt.materializeModifier(composer, columnModifier);
         Function0 factory = ComposeUiNode.Companion.getConstructor();
         // On first composition (inserting) a new layout node is created from the factory, and on
         // later compositions the existing node is reused. The property setters below must come
         // after startNode and before any children.
         composer.startNode();
         if(composer.getInserting()) {
            composer.createNode(factory);
         } else {
            composer.useNode();
         }

         // These four setters and the factory are fetched once and reused for both rows below, so
         // every node receives its properties in the same order.
         Function2 setPolicy = ComposeUiNode.Companion.getSetMeasurePolicy();
         Updater.set(setPolicy, composer, columnPolicy);
         Function2 setLocals = ComposeUiNode.Companion.getSetResolvedCompositionLocals();
         Updater.set(setLocals, composer, locals);
         Integer keyHashValue = keyHash;
         Function2 setKeyHash = ComposeUiNode.Companion.getSetCompositeKeyHash();
         Updater.set(setKeyHash, composer, keyHashValue);
         Function1 keyHashUpdater = ComposeUiNodeHooks.ApplyOnDeactivatedNodeAssertion;
         Updater.reconcile(composer, keyHashUpdater);
         Function2 setModifier = ComposeUiNode.Companion.getSetModifier();
         Updater.set(setModifier, composer, materialized);
         Modifier rowModifier = SizeModifiers.fillMaxWidth(1.0F, base);
         SpacedArrangement rowSpacing = new SpacedArrangement(10.0F, true, new AlignFunction(9));
         Alignment.Vertical rowAlignment = Alignment.Companion.getTop();
         MeasurePolicy rowPolicy = RowKt.rowMeasurePolicy(rowSpacing, rowAlignment, composer, 6);
         int rowKeyHash = Long.hashCode(composer.getCompositeKeyHashCode());
         CompositionLocalMap rowLocals = composer.getCurrentCompositionLocalMap();
         Modifier rowMaterialized = ComposedModifierKt.materializeModifier(composer, rowModifier);
         composer.startNode();
         if(composer.getInserting()) {
            composer.createNode(factory);
         } else {
            composer.useNode();
         }

         Updater.set(setPolicy, composer, rowPolicy);
         Updater.set(setLocals, composer, rowLocals);
         // This sets the row's key hash with the same setter and hook that the column applied in
         // two separate steps.
         Updater.setCompositeKeyHash(rowKeyHash, composer, setKeyHash, composer, keyHashUpdater);
         Updater.set(setModifier, composer, rowMaterialized);
         ImageVector sampleIcon = (ImageVector)AppIcons.uploadSampleIcon.getValue();
         long sampleColor = ColorKt.Color(4293429050L);
         RowScopeInstance rowScope = RowScopeInstance.INSTANCE;
         // With weight 1 and fill true, the two cards in a row share the row's width equally.
         Modifier sampleModifier = rowScope.weight(base, 1.0F, true);
         boolean showHints = this.showHints;
         // The changed checks are joined with a non-short-circuit |, so every composer.changed
         // call runs and records its value in a slot. With ||, later checks could be skipped and
         // the slot layout would shift between compositions.
         boolean hintsChanged = composer.changed(showHints);
         Function0 onRetry = this.onRetry;
         boolean retryChanged = hintsChanged | composer.changed(onRetry);
         Function0 onDismiss = this.onDismiss;
         boolean sampleInvalid = retryChanged | composer.changed(onDismiss);
         Object sampleAction = composer.rememberedValue();
         Object empty = Composer.Companion.getEmpty();
         // The action is rebuilt when showHints, onRetry or onDismiss changed, or when the slot
         // still holds Composer.Empty on first composition. Otherwise the remembered
         // DeferredAction is reused, so the card keeps the same instance.
         if(sampleInvalid || sampleAction == empty) {
            sampleAction = new DeferredAction(showHints, onRetry, onDismiss, this.uploadState, 4);
            composer.updateRememberedValue(sampleAction);
         }

         MediaUtilsKt.SettingRow(sampleIcon, sampleColor, "提交适配样本", "实况不识别时上传原图", true, sampleModifier, (Function0)sampleAction, composer, 28080);
         ImageVector diagnosticsIcon = AppIcons.diagnosticsIcon();
         long diagnosticsColor = ColorKt.Color(4280968944L);
         boolean uploading = this.uploading;
         // The title switches to its in-progress text while uploading is true, and the subtitle
         // says nothing is pending when hasLogs is false. The card is enabled only when hasLogs is
         // true and uploading is false; for example, hasLogs true with uploading true gives a
         // disabled card.
         String diagnosticsTitle = uploading ? "正在上传诊断…" : "上传最近诊断";
         boolean hasLogs = this.hasLogs;
         MediaUtilsKt.SettingRow(diagnosticsIcon, diagnosticsColor, diagnosticsTitle,
               hasLogs ? "保留异常记录供排查" : "暂无待上传诊断", hasLogs && !uploading, rowScope.weight(base, 1.0F, true), this.onDetail, composer, 48);
         // This closes the first row; the second row is its sibling inside the same column.
         composer.endNode();
         Modifier logRowModifier = SizeModifiers.fillMaxWidth(1.0F, base);
         MeasurePolicy logRowPolicy = RowKt.rowMeasurePolicy(new SpacedArrangement(10.0F, true, new AlignFunction(9)), rowAlignment, composer, 6);
         int logKeyHash = Long.hashCode(composer.getCompositeKeyHashCode());
         CompositionLocalMap logLocals = composer.getCurrentCompositionLocalMap();
         Modifier logMaterialized = ComposedModifierKt.materializeModifier(composer, logRowModifier);
         composer.startNode();
         if(composer.getInserting()) {
            composer.createNode(factory);
         } else {
            composer.useNode();
         }

         Updater.set(setPolicy, composer, logRowPolicy);
         Updater.set(setLocals, composer, logLocals);
         Updater.setCompositeKeyHash(logKeyHash, composer, setKeyHash, composer, keyHashUpdater);
         Updater.set(setModifier, composer, logMaterialized);
         ImageVector exportIcon = (ImageVector)AppIcons.exportIcon.getValue();
         long exportColor = ColorKt.Color(4279412108L);
         State exportingLogs = this.exportingLogs;
         // Reading exportingLogs during composition makes this content recompose when the flag
         // flips, which switches the title to its in-progress text and disables the card.
         String exportTitle = ((Boolean)exportingLogs.getValue()).booleanValue() ? "正在导出日志…" : "导出运行日志";
         boolean exportEnabled = !(Boolean)exportingLogs.getValue();
         Modifier exportModifier = rowScope.weight(base, 1.0F, true);
         CoroutineScope navigator = this.navigator;
         // changedInstance compares by reference, so the action is rebuilt only when a different
         // navigator or context object is passed, not when State values change.
         boolean navigatorChanged = composer.changedInstance(navigator);
         Context context = this.context;
         boolean exportInvalid = navigatorChanged | composer.changedInstance(context);
         Object exportAction = composer.rememberedValue();
         if(exportInvalid || exportAction == empty) {
            // The cast requires exportingLogs to be a MutableState, so the action gets the same
            // state object the title reads. The log-upload card builds the same class with kind 1.
            exportAction = new StateLaunchAction(navigator, (MutableState) exportingLogs, context, 0);
            composer.updateRememberedValue(exportAction);
         }

         MediaUtilsKt.SettingRow(exportIcon, exportColor, exportTitle, "保存到手机「下载」目录", exportEnabled, exportModifier, (Function0)exportAction, composer, 3120);
         ImageVector uploadLogIcon = (ImageVector)AppIcons.uploadLogIcon.getValue();
         long uploadLogColor = ColorKt.Color(4285421280L);
         State uploadingLogs = this.uploadingLogs;
         String uploadLogTitle = ((Boolean)uploadingLogs.getValue()).booleanValue() ? "正在上传日志…" : "上传运行日志";
         boolean uploadLogEnabled = !(Boolean)uploadingLogs.getValue();
         Modifier uploadLogModifier = rowScope.weight(base, 1.0F, true);
         boolean uploadLogInvalid = composer.changedInstance(navigator) | composer.changedInstance(context);
         Object uploadLogAction = composer.rememberedValue();
         if(uploadLogInvalid || uploadLogAction == empty) {
            uploadLogAction = new StateLaunchAction(navigator, (MutableState) uploadingLogs, context, 1);
            composer.updateRememberedValue(uploadLogAction);
         }

         MediaUtilsKt.SettingRow(uploadLogIcon, uploadLogColor, uploadLogTitle, "发送给开发者分析", uploadLogEnabled, uploadLogModifier, (Function0)uploadLogAction, composer, 3120);
         // Two endNode calls close the log row and then the column, in reverse order of their
         // startNode calls.
         composer.endNode();
         composer.endNode();
         MediaExportKt.sectionHint("诊断样本与日志须主动确认后上传，错误报告不包含原图；样本可能保留照片原有拍摄信息，每日最多 5 组。", composer, 6);
         MediaExportKt.sectionTitle("常见问题", composer, 6);
         State faqState = this.faqState;
         FilterCategory faqValue = (FilterCategory)faqState.getValue();
         Object faqAction = composer.rememberedValue();
         // The slot has no change keys, so the ValueRef is built once on first composition and
         // keeps the faqState it received then.
         if(faqAction == empty) {
            faqAction = new ValueRef(faqState, 4);
            composer.updateRememberedValue(faqAction);
         }

         MediaUtilsKt.TabRow(faqValue, (Function1)faqAction, composer, 48);
         // rememberComposableLambda keeps one lambda instance across compositions under the fixed
         // key. The DispatchLambda it wraps carries faqItems and faqExpanded into the FAQ section
         // body.
         MediaExportKt.tintedSection(null, ComposableLambdaKt.rememberComposableLambda(1860103158, true, new DispatchLambda(22, this.faqItems, this.faqExpanded), composer, 54), composer, 48);
      } else {
         // When nothing changed, the whole group, including every node above, is skipped and its
         // previous output is kept.
         composer.skipToGroupEnd();
      }

      return Unit.INSTANCE;
   }
}
