/*
 * Builds, but does not show, an AlertDialog that asks whether to upload a task's diagnosis log.
 * The message and buttons depend on uploadTask.hasSamples(). The supplied EditText is placed in a
 * padded FrameLayout. Each action button gets a DialogClickListener built from the same context,
 * callbacks, scope and service; the listeners differ only in their final mode number. The created
 * dialog is returned from invoke.
 */
package unnamed;

import android.app.AlertDialog;
import android.content.Context;
import android.widget.EditText;
import android.widget.FrameLayout;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlinx.coroutines.CoroutineScope;

public final class UploadLogDialogFactory implements Function0 {

    public final Context context;

    public final DiagnosisTask uploadTask;

    public final EditText editText;

    public final SampleSource sampleSource;

    public final Function1 uploadCallback;

    public final Function0 sampleCallback;

    public final CoroutineScope progressSink;

    public final DiagnosisService uploadOptions;

    public UploadLogDialogFactory(
        final Context context,
        final DiagnosisTask uploadTask,
        final EditText editText,
        final SampleSource sampleSource,
        final Function1 uploadCallback,
        final Function0 sampleCallback,
        final CoroutineScope progressSink,
        final DiagnosisService uploadOptions
    ) {
        this.context = context;
        this.uploadTask = uploadTask;
        this.editText = editText;
        this.sampleSource = sampleSource;
        this.uploadCallback = uploadCallback;
        this.sampleCallback = sampleCallback;
        this.progressSink = progressSink;
        this.uploadOptions = uploadOptions;
    }

    @Override
    public Object invoke() {
        // The title embeds the task's label. The message always starts with the log description.
        // hasSamples() only decides which second paragraph is appended: one about sample upload
        // limits, or one saying only the log can be sent.
        final android.app.AlertDialog.Builder builder = new android.app.AlertDialog.Builder(this.context)
            .setTitle("上传" + this.uploadTask.label + "诊断")
            .setMessage(
                "日志包含该任务的处理阶段、格式、尺寸和错误信息，不含照片或视频内容。" +
                    (
                        this.uploadTask.hasSamples() ?
                            "\n选择上传样本时，还会上传该任务可用的原始素材和导出结果，可能包含原有位置等元数据；单个文件不超过30 MB。\n每天最多5组（北京时间）。" :
                            "\n该任务没有可用素材，可单独上传日志。每天最多5组（北京时间）。"
                    )
            );
        final FrameLayout frameLayout = new FrameLayout(this.context);
        // Converts 20 density-independent units to pixels and truncates. Example: at density 2.75
        // this gives 55 pixels on the left and right, with no vertical padding.
        final int margin = (int) (
            20.0F * this.context.getResources().getDisplayMetrics().density);
        frameLayout.setPadding(margin, 0, margin, 0);
        // Android allows a view only one parent, so the EditText must not already be attached
        // elsewhere when invoke runs.
        frameLayout.addView(this.editText);
        builder
            .setView(frameLayout)
            .setNegativeButton("取消", null);
        // With samples there are two action buttons: neutral "仅上传日志" with mode 0 and positive
        // "日志和样本" with mode 1. Without samples there is a single positive "上传日志" with mode 2.
        if (this.uploadTask.hasSamples()) {
            builder.setNeutralButton(
                "仅上传日志",
                new DialogClickListener(
                    this.editText,
                    this.sampleSource,
                    this.uploadCallback,
                    this.sampleCallback,
                    this.progressSink,
                    this.uploadOptions,
                    this.context,
                    0
                )
            );
            builder.setPositiveButton(
                "日志和样本",
                new DialogClickListener(
                    this.editText,
                    this.sampleSource,
                    this.uploadCallback,
                    this.sampleCallback,
                    this.progressSink,
                    this.uploadOptions,
                    this.context,
                    1
                )
            );
        } else {
            builder.setPositiveButton(
                "上传日志",
                new DialogClickListener(
                    this.editText,
                    this.sampleSource,
                    this.uploadCallback,
                    this.sampleCallback,
                    this.progressSink,
                    this.uploadOptions,
                    this.context,
                    2
                )
            );
        }
        // The dialog is only created here; showing it is left to whoever receives the return
        // value.
        final AlertDialog dialog = builder.create();
        dialog.getClass();
        return dialog;
    }

}
