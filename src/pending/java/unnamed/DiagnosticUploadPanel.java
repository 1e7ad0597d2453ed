package unnamed;

import android.content.Context;

import java.util.List;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;
import kotlinx.coroutines.CoroutineScope;

/**
 * Self-service and feedback section; the State fields are read at compose time so their values
 * drive titles and enabled flags.
 */
public final class DiagnosticUploadPanel implements Function3 {
   public final boolean uploading;
   public final CoroutineScope navigator;
   public final Context context;
   public final Function0 onDetail;
   public final ObservableState exportingLogs;
   public final ObservableState faqState;
   public final List faqItems;
   public final boolean hasLogs;
   public final Function0 onRetry;
   public final ObservableState faqExpanded;
   public final boolean showHints;
   public final Function0 onDismiss;
   public final ObservableState uploadingLogs;
   public final ObservableState uploadState;

   public DiagnosticUploadPanel(CoroutineScope navigator, Function0 onRetry, Function0 onDismiss, Function0 onDetail, ObservableState uploadState, ObservableState exportingLogs, ObservableState uploadingLogs, ObservableState faqState, ObservableState faqExpanded, Context context, List faqItems, boolean showHints, boolean uploading, boolean hasLogs) {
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
      UiComposer composer = (UiComposer)composerObject;
      int changed = (Integer)changedObject;
      // Mask 0x11 tests bits 0 and 4; exactly 16 means unchanged and allows skipping.
      if(composer.shouldRender(changed & 1, (changed & 0x11) != 16)) {
         MediaExportKt.captionText("自助服务与反馈", composer, 6);
         EmptyModifier base = EmptyModifier.INSTANCE;
         UiModifier columnModifier = SizeModifiers.fillMaxWidth(1.0F, base);
         ColumnPolicy columnPolicy = ColumnPolicies.columnPolicy(new SpacedArrangement(10.0F, true, new Logger2(9)), Alignments.columnAlignment, composer, 6);
         int keyHash = Long.hashCode(composer.keyHash);
         LocalsMap locals = composer.currentLocals();
         UiModifier materialized = ModifierMaterializer.materialize(composer, columnModifier);
         NodeConstructor factory = ComposeNodeFactory.constructor;
         // Outer column node; each startNode below needs its own endNode, and the two endNode
         // calls after the log row close that row and then this column.
         composer.startNode();
         if(composer.inserting) {
            composer.createNode(factory);
         } else {
            composer.reuseNode();
         }

         NodeSetter setPolicy = ComposeNodeFactory.setPolicy;
         ComposerHelper.setValue(setPolicy, composer, columnPolicy);
         NodeSetter setLocals = ComposeNodeFactory.setLocals;
         ComposerHelper.setValue(setLocals, composer, locals);
         Integer keyHashValue = keyHash;
         NodeSetter setKeyHash = ComposeNodeFactory.setKeyHash;
         ComposerHelper.setValue(setKeyHash, composer, keyHashValue);
         NodeInit keyHashUpdater = ComposeNodeFactory.keyHashUpdater;
         ComposerHelper.applyUpdate(composer, keyHashUpdater);
         NodeSetter setModifier = ComposeNodeFactory.setModifier;
         ComposerHelper.setValue(setModifier, composer, materialized);
         UiModifier rowModifier = SizeModifiers.fillMaxWidth(1.0F, base);
         SpacedArrangement rowSpacing = new SpacedArrangement(10.0F, true, new Logger2(9));
         AlignmentValue rowAlignment = Alignments.rowAlignment;
         RowPolicy rowPolicy = RowPolicies.rowPolicy(rowSpacing, rowAlignment, composer, 6);
         int rowKeyHash = Long.hashCode(composer.keyHash);
         LocalsMap rowLocals = composer.currentLocals();
         UiModifier rowMaterialized = ModifierMaterializer.materialize(composer, rowModifier);
         composer.startNode();
         if(composer.inserting) {
            composer.createNode(factory);
         } else {
            composer.reuseNode();
         }

         ComposerHelper.setValue(setPolicy, composer, rowPolicy);
         ComposerHelper.setValue(setLocals, composer, rowLocals);
         ComposerSupport.updateKeyHash(rowKeyHash, composer, setKeyHash, composer, keyHashUpdater);
         ComposerHelper.setValue(setModifier, composer, rowMaterialized);
         IconVector sampleIcon = (IconVector)AppIcons.uploadSampleIcon.getValue();
         long sampleColor = ColorKit.fromArgb(4293429050L);
         RowScopeImpl rowScope = RowScopeImpl.INSTANCE;
         UiModifier sampleModifier = rowScope.weight(base, 1.0F, true);
         boolean showHints = this.showHints;
         // The sample action is rebuilt when showHints, onRetry or onDismiss changes, so it never
         // keeps stale captures.
         boolean hintsChanged = composer.changedFlag(showHints);
         Function0 onRetry = this.onRetry;
         boolean retryChanged = hintsChanged | composer.changedValue(onRetry);
         Function0 onDismiss = this.onDismiss;
         boolean sampleInvalid = retryChanged | composer.changedValue(onDismiss);
         Object sampleAction = composer.rememberedValue();
         EmptyMarker empty = ComposerConstants.EMPTY;
         // EMPTY marks a slot with nothing remembered yet, which happens on first composition.
         if(sampleInvalid || sampleAction == empty) {
            sampleAction = new DeferredAction(showHints, onRetry, onDismiss, this.uploadState, 4);
            composer.updateRememberedValue(sampleAction);
         }

         MediaUtilsKt.SettingRow(sampleIcon, sampleColor, "提交适配样本", "实况不识别时上传原图", true, sampleModifier, (Function0)sampleAction, composer, 28080);
         IconVector diagnosticsIcon = AppIcons.diagnosticsIcon();
         long diagnosticsColor = ColorKit.fromArgb(4280968944L);
         boolean uploading = this.uploading;
         String diagnosticsTitle = uploading ? "正在上传诊断…" : "上传最近诊断";
         boolean hasLogs = this.hasLogs;
         // Diagnostics row is enabled only when logs exist and no upload is running.
         MediaUtilsKt.SettingRow(diagnosticsIcon, diagnosticsColor, diagnosticsTitle,
               hasLogs ? "保留异常记录供排查" : "暂无待上传诊断", hasLogs && !uploading, rowScope.weight(base, 1.0F, true), this.onDetail, composer, 48);
         composer.endNode(true);
         UiModifier logRowModifier = SizeModifiers.fillMaxWidth(1.0F, base);
         RowPolicy logRowPolicy = RowPolicies.rowPolicy(new SpacedArrangement(10.0F, true, new Logger2(9)), rowAlignment, composer, 6);
         int logKeyHash = Long.hashCode(composer.keyHash);
         LocalsMap logLocals = composer.currentLocals();
         UiModifier logMaterialized = ModifierMaterializer.materialize(composer, logRowModifier);
         composer.startNode();
         if(composer.inserting) {
            composer.createNode(factory);
         } else {
            composer.reuseNode();
         }

         ComposerHelper.setValue(setPolicy, composer, logRowPolicy);
         ComposerHelper.setValue(setLocals, composer, logLocals);
         ComposerSupport.updateKeyHash(logKeyHash, composer, setKeyHash, composer, keyHashUpdater);
         ComposerHelper.setValue(setModifier, composer, logMaterialized);
         IconVector exportIcon = (IconVector)AppIcons.exportIcon.getValue();
         long exportColor = ColorKit.fromArgb(4279412108L);
         ObservableState exportingLogs = this.exportingLogs;
         String exportTitle = ((Boolean)exportingLogs.getValue()).booleanValue() ? "正在导出日志…" : "导出运行日志";
         // Export is disabled while it runs, so a second tap cannot start a parallel export.
         boolean exportEnabled = !(Boolean)exportingLogs.getValue();
         UiModifier exportModifier = rowScope.weight(base, 1.0F, true);
         CoroutineScope navigator = this.navigator;
         boolean navigatorChanged = composer.changedInstance(navigator);
         Context context = this.context;
         boolean exportInvalid = navigatorChanged | composer.changedInstance(context);
         Object exportAction = composer.rememberedValue();
         if(exportInvalid || exportAction == empty) {
            exportAction = new StateLaunchAction(navigator, exportingLogs, context, 0);
            composer.updateRememberedValue(exportAction);
         }

         MediaUtilsKt.SettingRow(exportIcon, exportColor, exportTitle, "保存到手机「下载」目录", exportEnabled, exportModifier, (Function0)exportAction, composer, 3120);
         IconVector uploadLogIcon = (IconVector)AppIcons.uploadLogIcon.getValue();
         long uploadLogColor = ColorKit.fromArgb(4285421280L);
         ObservableState uploadingLogs = this.uploadingLogs;
         String uploadLogTitle = ((Boolean)uploadingLogs.getValue()).booleanValue() ? "正在上传日志…" : "上传运行日志";
         boolean uploadLogEnabled = !(Boolean)uploadingLogs.getValue();
         UiModifier uploadLogModifier = rowScope.weight(base, 1.0F, true);
         // Depends on the same navigator and context as export but remembers its own action in its
         // own slot; the final argument 1 tells it apart from export's 0.
         boolean uploadLogInvalid = composer.changedInstance(navigator) | composer.changedInstance(context);
         Object uploadLogAction = composer.rememberedValue();
         if(uploadLogInvalid || uploadLogAction == empty) {
            uploadLogAction = new StateLaunchAction(navigator, uploadingLogs, context, 1);
            composer.updateRememberedValue(uploadLogAction);
         }

         MediaUtilsKt.SettingRow(uploadLogIcon, uploadLogColor, uploadLogTitle, "发送给开发者分析", uploadLogEnabled, uploadLogModifier, (Function0)uploadLogAction, composer, 3120);
         composer.endNode(true);
         composer.endNode(true);
         MediaExportKt.titleText("诊断样本与日志须主动确认后上传，错误报告不包含原图；样本可能保留照片原有拍摄信息，每日最多 5 组。", composer, 6);
         MediaExportKt.captionText("常见问题", composer, 6);
         ObservableState faqState = this.faqState;
         RcState faqValue = (RcState)faqState.getValue();
         Object faqAction = composer.rememberedValue();
         // Remembered once with no keys, so a new faqState instance would not replace the handler.
         if(faqAction == empty) {
            faqAction = new ValueRef(faqState, 4);
            composer.updateRememberedValue(faqAction);
         }

         MediaUtilsKt.TabRow(faqValue, (Function1)faqAction, composer, 48);
         // The fixed key must stay stable across recompositions so the lambda keeps its slot.
         MediaExportKt.pageBackground(null, ComposableLambdas.composableLambda(1860103158, new DispatchLambda(22, this.faqItems, this.faqExpanded), composer), composer, 48);
      } else {
         composer.skipRest();
      }

      return Unit.INSTANCE;
   }
}
