/*
 * Bundles many small app actions into one Kotlin no-argument function, with the integer given at
 * construction choosing the branch, so one class can act as the callback for cache cleanup, screen
 * launches, music file reads and deletes, and a full consent reset. Side-effect actions return
 * Unit, while read actions return lyrics text, a MusicTrack, a Boolean or null. Action 2 builds
 * three more instances (3, 4, 5) to delete the three stored music files. Checked exceptions leave
 * invoke through sneakyThrow, while several branches instead turn non-fatal errors into null or a
 * toast.
 */
package unnamed;

import java.util.List;
import android.app.Activity;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Process;
import android.widget.Toast;

import com.veltabex.mask.map.FootprintLibraryService;
import com.veltabex.mask.ui.LiveWidgetConfigActivity;

import java.io.File;
import java.nio.file.Files;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import org.json.JSONObject;
import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.Charsets;
import kotlin.text.StringsKt;
import kotlin.jvm.functions.Function0;
import kotlin.io.FilesKt;

public final class ActionTask implements Function0 {
    /**
     * Selects the switch branch in invoke; any value other than 0 to 16 falls to the default
     * branch.
     */
    public final int action; // 动作类型
    /**
     * Used for cache and files directories, preferences and starting activities; some branches
     * switch to its application context.
     */
    public final Context context; // 上下文对象


    public ActionTask(Context context, int action) {
        this.action = action;
        this.context = context;
    }

    /**
     * Runs the branch for action; callers must cast the result by action, for example String or
     * null for 6 and MusicTrack or null for 7.
     */
    @Override
    public final Object invoke() {
        try {
        switch (action) { // 根据动作类型执行相应操作
            case 0: {
                // 清理不属于当前会话的诊断会话源文件
                File cacheDir = context.getCacheDir();
                String currentSessionId = SessionSourceFiles.sessionId;
                // Matches names holding one or two 36-character ids of hex digits and dashes, with
                // group 1 the first id and group 2 the optional second.
                Pattern pattern = Pattern.compile("diagnostic-session-source-([0-9a-f-]{36})(?:-([0-9a-f-]{36}))?\\.bin");
                File[] files = cacheDir.listFiles();
                if (files != null) {
                    for (File file : files) {
                        String name = file.getName();
                        Matcher matcher = pattern.matcher(name);
                        RegexMatch match = matcher.matches() ? new RegexMatch(matcher, name) : null;
                        // Deletes a match when it has no second id, or when its first id differs
                        // from the current session id, so a two-id file is kept only for the
                        // current session; symbolic links and non-files are skipped.
                        if (match != null
                                && (((CharSequence) ((List) match.groupValues()).get(2)).length() <= 0
                                || !Intrinsics.areEqual(((List) match.groupValues()).get(1), currentSessionId))
                                && file.isFile()
                                && !Files.isSymbolicLink(file.toPath())) {
                            // A failed delete is ignored so the loop still visits the remaining
                            // files.
                            try {
                                file.delete();
                            } catch (Throwable e) {
                            }
                        }
                    }
                }
                return Unit.INSTANCE;
            }
            case 1:
                context.startActivity(new Intent(context, LiveWidgetConfigActivity.class));
                return Unit.INSTANCE;
            case 2:
                // Each delete is its own task, so each of the three files gets its own
                // deleteIfExists call.
                ExceptionUtils.runAll(null, new ActionTask(context, 3), new ActionTask(context, 4), new ActionTask(context, 5));
                return Unit.INSTANCE;
            case 3:
                // deleteIfExists can throw a checked IOException, which reaches the outer catch
                // and is rethrown unwrapped.
                Files.deleteIfExists(new File(new File(context.getFilesDir(), "liquid_merge"), "music_audio").toPath());
                return Unit.INSTANCE;
            case 4:
                Files.deleteIfExists(new File(new File(context.getFilesDir(), "liquid_merge"), "music_audio.json").toPath());
                return Unit.INSTANCE;
            case 5:
                Files.deleteIfExists(new File(new File(context.getFilesDir(), "liquid_merge"), "music_lyrics.lrc").toPath());
                return Unit.INSTANCE;
            case 6:
                try {
                    File file = new File(new File(context.getFilesDir(), "liquid_merge"), "music_lyrics.lrc");
                    // Files over 2097152 bytes (2 MiB) or missing files yield null rather than
                    // being read into memory.
                    if (!file.isFile() || file.length() > 2097152L) {
                        file = null;
                    }
                    return file != null ? FilesKt.readText(file, Charsets.UTF_8) : null;
                } catch (Throwable e) {
                    // Only throwables judged fatal are rethrown; any other read error becomes a
                    // null result.
                    Throwable fatal = ExceptionUtils.fatalOrNull(e);
                    if (fatal != null) {
                        throw fatal;
                    }
                    return null;
                }
            case 7:
                try {
                    File audioFile = new File(new File(context.getFilesDir(), "liquid_merge"), "music_audio");
                    File metaFile = new File(new File(context.getFilesDir(), "liquid_merge"), "music_audio.json");
                    // Both the audio file and its JSON metadata must exist, or the track is
                    // reported as absent.
                    if (audioFile.isFile() && metaFile.isFile()) {
                        JSONObject json = new JSONObject(FilesKt.readText(metaFile, Charsets.UTF_8));
                        String name = json.optString("name");
                        String title = json.optString("title");
                        String artist = json.optString("artist");
                        long durationMs = json.optLong("durationMs");
                        String lyrics = json.optString("lyrics");
                        String revision = json.optString("revision");
                        // Without a revision, the key is built from file facts: a 5000-byte audio
                        // file with timestamps 100 and 200 for audio and metadata gives
                        // "legacy:5000:100:200", which changes when either file is rewritten.
                        String revisionKey = StringsKt.isBlank(revision) ? "legacy:" + audioFile.length() + ":" + audioFile.lastModified() + ":" + metaFile.lastModified() : revision;
                        return new MusicTrack(audioFile, name, title, artist, durationMs, lyrics, revisionKey);
                    }
                    return null;
                } catch (Throwable e) {
                    Throwable fatal = ExceptionUtils.fatalOrNull(e);
                    if (fatal != null) {
                        throw fatal;
                    }
                    return null;
                }
            case 8:
                try {
                    context.startActivity(new Intent("android.settings.APPLICATION_DETAILS_SETTINGS", Uri.parse("package:" + context.getPackageName())));
                    return Unit.INSTANCE;
                } catch (Throwable e) {
                    Throwable fatal = ExceptionUtils.fatalOrNull(e);
                    if (fatal != null) {
                        throw fatal;
                    }
                    return Unit.INSTANCE;
                }
            case 9:
                PrivacyConsentManager privacyConsentManager = PrivacyConsent.manager;
                // commit writes synchronously, so the cleared consent is on disk before the
                // process is killed below; an asynchronous apply could be lost.
                context.getSharedPreferences("privacy-consent", 0).edit().clear().commit();
                Context applicationContext = context.getApplicationContext();
                // Each shutdown step is guarded on its own so a failure in one still lets the
                // later steps and the process kill run.
                try {
                    applicationContext.stopService(new Intent(applicationContext, FootprintLibraryService.class));
                } catch (Throwable e) {
                }
                try {
                    NotificationManager notificationManager = applicationContext.getSystemService(NotificationManager.class);
                    if (notificationManager != null) {
                        notificationManager.cancelAll();
                    }
                } catch (Throwable e) {
                }
                Activity hostActivity = GlUtil.findActivity(context);
                if (hostActivity != null) {
                    // Closes every activity of this task before the process is killed.
                    hostActivity.finishAffinity();
                }
                Process.killProcess(Process.myPid());
                return Unit.INSTANCE;
            case 10:
                context.startActivity(new Intent(context, LiveWidgetConfigActivity.class));
                return Unit.INSTANCE;
            case 11: {
                Activity activity = GlUtil.findActivity(context);
                if (activity != null) {
                    activity.finish();
                }
                return Unit.INSTANCE;
            }
            case 12:
                OperationCounterReporter operationCounterReporter = OperationCounterReporter.INSTANCE;
                // Reporting is queued only when BackgroundModifier allows it for this context.
                if (BackgroundModifier.isAllowed(context)) {
                    OperationCounterReporter.queue.emit(context.getApplicationContext());
                }
                return Unit.INSTANCE;
            case 13:
                return Boolean.valueOf(BackgroundModifier.isAllowed(context));
            case 14:
                System.currentTimeMillis();
                context.getApplicationContext().getSharedPreferences("veltabex_beta_access", 0).getLong("max_observed_time_ms", 0L);
                return Boolean.FALSE;
            case 15:
                ErrorReporter2 errorReporter = ErrorReporter2.INSTANCE;
                // Same gate as action 12, but the urgent channel is used.
                if (BackgroundModifier.isAllowed(context)) {
                    ErrorReporter2.urgentChannel.emit(context.getApplicationContext());
                }
                return Unit.INSTANCE;
            case 16:
                try {
                    context.startActivity(new Intent("android.intent.action.VIEW", Uri.parse("https://v.douyin.com/example-author/")));
                } catch (Throwable e) {
                    Throwable fatal = ExceptionUtils.fatalOrNull(e);
                    if (fatal != null) {
                        throw fatal;
                    }
                    // A launch failure, such as no app able to open the link, shows a short toast
                    // instead of crashing.
                    Toast.makeText(context, "暂时无法打开作者主页", 0).show();
                }
                return Unit.INSTANCE;
            default:
                // Catches every action value not listed above, opening an external page with the
                // same toast fallback.
                try {
                    context.startActivity(new Intent("android.intent.action.VIEW", Uri.parse("https://beian.miit.gov.cn/")));
                } catch (Throwable e) {
                    Throwable fatal = ExceptionUtils.fatalOrNull(e);
                    if (fatal != null) {
                        throw fatal;
                    }
                    Toast.makeText(context, "暂时无法打开备案查询页面", 0).show();
                }
                return Unit.INSTANCE;
        }
        } catch (Throwable undeclared) {
            // Lets checked exceptions such as IOException escape invoke, which declares none,
            // without wrapping them.
            throw sneakyThrow(undeclared);
        }
    }

    // 不经包装地重新抛出受检异常
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The unchecked cast rethrows the original object; the RuntimeException return type only
        // lets the caller write throw.
        throw (T) thrown;
    }
}
