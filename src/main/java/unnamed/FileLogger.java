/*
 * Writes timestamped log lines to one file per process run, either queued on a single background
 * thread by logAsync or written on the caller's thread by logSync. Both paths run writeEntry under
 * lock. openLogFile must succeed first, because while writer is null every logging call returns at
 * once. writeEntry stops recording by clearing writer once the file passes 4 MiB. readRecentLog
 * waits for queued work, then joins the live files under logDir, and returns null when they hold
 * only '#' header lines.
 */
package unnamed;

import android.os.Build;

import java.io.BufferedWriter;
import java.io.File;
import java.io.FileWriter;
import java.io.IOException;
import java.io.PrintWriter;
import java.io.StringWriter;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;
import java.util.Locale;
import java.util.Iterator;
import java.util.Objects;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.Future;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicInteger;
import kotlin.text.StringsKt;
import kotlin.io.FilesKt;
import kotlin.text.CharsKt;
import kotlin.text.Charsets;
import kotlin.collections.ArraysKt;

/**
 * 异步文本日志封装。
 *
 * <p>持有单线程执行器，避免阻塞调用方线程。</p>
 */
public final class FileLogger {
  /* ───────── 状态 ───────── */
  public static File logDir;
  /**
   * Null means logging is off: it is set only after openLogFile writes its header, and writeEntry
   * clears it at the size limit.
   */
  public static BufferedWriter writer = null;
  public static File logFile = null;
  public static final SimpleDateFormat fileNameFormat = new SimpleDateFormat("yyyyMMdd-HHmmss", Locale.US);
  public static final SimpleDateFormat timeFormat = new SimpleDateFormat("MM-dd HH:mm:ss.SSS", Locale.US);
  public static final FileLogger INSTANCE = new FileLogger();
  public static final ExecutorService executor =
      Executors.newSingleThreadExecutor(new NamedThreadFactory(0));

  // 异步条目数达到 8000 后不再入队
  public static final AtomicInteger entryCount = new AtomicInteger(0);

  /**
   * Keeps async and sync entries from interleaving in writeEntry, and guards the one-time
   * crashHandlerInstalled switch.
   */
  public static final Object lock = new Object();
  public static boolean crashHandlerInstalled = false;

  /* ───────── 公开 API ───────── */

  /**
   * 异步写入日志条目。
   *
   * @param level   日志级别
   * @param message 日志正文
   * @param tr      关联异常，可为 null
   */
  public static void logAsync(String level, String message, Throwable tr) {
    if (Objects.isNull(writer)) return;
    if (entryCount.get() >= 8000) return;
    entryCount.incrementAndGet();
    // Read here, on the caller's thread, because run() executes on the executor's worker thread.
    final String threadName = Thread.currentThread().getName();
    executor.execute(new Runnable() {
      public void run() {
        try {
          synchronized (lock) {
            writeEntry(level, message, threadName, tr);
          }
        } catch (Throwable ignored) {
          // 单条写入失败不影响后续日志
        }
      }
    });
  }

  /**
   * 同步写入日志条目。
   */
  public static void logSync(String level, String message, Throwable tr) {
    if (Objects.isNull(writer)) return;
    try {
      synchronized (lock) {
        String threadName = Thread.currentThread().getName();
        writeEntry(level, message, threadName, tr);
      }
    } catch (Throwable ignored) {
      // 同步写入失败不影响后续日志
    }
  }

  /* ───────── 内部实现 ───────── */

  public static void writeEntry(String level, String msg, String threadName,
                                Throwable tr) throws IOException {
    BufferedWriter w = writer;
    if (Objects.isNull(w)) return;

    // Each entry ends with a flush, so the length on disk is current. The check runs before
    // writing, so a file at 4,194,300 bytes still takes a full entry and can pass the limit.
    long size = logFile != null ? logFile.length() : 0;
    if (size > 4 * 1024 * 1024) {
      w.append("# log size limit reached; recording stopped").append('\n');
      w.flush();
      // Once writer is null, later logAsync and logSync calls return early.
      writer = null;
      return;
    }

    String ts = timeFormat.format(new Date());
    w.append(ts).append(' ').append(level).append(' ')
        .append(threadName).append(' ').append(msg).append('\n');

    if (tr != null) {
      StringWriter sw = new StringWriter();
      PrintWriter pw = new PrintWriter(sw);
      tr.printStackTrace(pw);
      pw.flush();

      StringBuilder sb = new StringBuilder();
      Iterator lines = StringsKt.lineSequence(sw.toString()).iterator();
      while (lines.hasNext()) {
        String line = (String) lines.next();
        // Every stack-trace line is indented by two spaces under its entry line.
        sb.append("  ").append(line).append('\n');
      }
      w.append(sb.toString());
    }

    w.flush();
  }

  public static void openLogFile(File dir) {
    String ts = fileNameFormat.format(new Date());
    String pid = String.valueOf(android.os.Process.myPid());
    // Gives live-<yyyyMMdd-HHmmss>-<pid>.log; the file opens in append mode, so a second open in
    // the same second with the same pid continues that file.
    String fileName = "live-" + ts + "-" + pid + ".log";
    File file = new File(dir, fileName);

    try {
      FileWriter fw = new FileWriter(file, true);
      BufferedWriter bw = new BufferedWriter(fw, 16 * 1024);
      // Header lines start with '#', which readRecentLog skips when it decides whether real
      // entries exist.
      String header = "# " + Build.MANUFACTURER + " " + Build.MODEL
          + " | Android " + Build.VERSION.RELEASE
          + " (SDK " + Build.VERSION.SDK_INT + ")";
      bw.append(header).append('\n');
      bw.append("# app 5.5.0 (569) | "
                + timeFormat.format(new Date())).append('\n');
      bw.flush();
      // Both fields are assigned only after the header flush succeeds, so a failure leaves the
      // earlier writer and file in place.
      writer = bw;
      logFile = file;
    } catch (Throwable ignored) {
      /* 打开日志文件失败时跳过 */
    }
  }

  public final void installCrashHandler() {
    // The check-and-set runs under lock, so only the first call installs the handler and the
    // shutdown hook.
    synchronized (lock) {
      if (crashHandlerInstalled) return;
      crashHandlerInstalled = true;
    }
    final Thread.UncaughtExceptionHandler original =
        Thread.getDefaultUncaughtExceptionHandler();
    Thread.setDefaultUncaughtExceptionHandler(
        new CrashHandler(original));

    try {
      Runtime.getRuntime().addShutdownHook(
          new Thread(new LoggerTask(this)));
    } catch (Throwable ignored) {
      // 安装关闭钩子失败，不影响正常运行
    }
  }

  public static String readRecentLog() {
    if (Objects.isNull(writer) && Objects.isNull(logDir)) return null;
    try {
      // The executor runs one task at a time in submission order, so this task finishes only after
      // every entry queued before it. Waiting up to 15 s lets those entries reach disk before
      // reading.
      Future<?> pending = executor.submit(new LoggerTask(1));
      pending.get(15L, TimeUnit.SECONDS);
    } catch (Throwable ignored2) {
      // 等待后台任务失败或超时时仍读取已写入磁盘的数据
    }
    if (Objects.isNull(logDir)) return null;
    File[] live = logDir.listFiles(
        new LiveFileFilter(3));
    if (Objects.isNull(live)) return null;
    List<File> sorted = ArraysKt.sortedWith(live,
        new Comparators(12));
    if (sorted.isEmpty()) return null;

    StringBuilder sb = new StringBuilder();
    // Counts UTF-16 chars, not bytes, and is checked only before each file. With 100 left and a
    // 5,000-char file, the whole file is appended, remaining becomes -4,900, and the loop ends.
    int remaining = 8 * 1024 * 1024;
    for (int i = 0, n = sorted.size(); i < n; i++) {
      if (remaining <= 0) break;
      File f = sorted.get(i);
      try {
        String text = FilesKt.readText(f, Charsets.UTF_8);
        sb.append(text);
        remaining -= text.length();
      } catch (Throwable ignored3) {
        // 读取单个文件失败跳过，继续读取其他文件
      }
    }
    String raw = sb.toString();

    String trimmed = null;
    boolean allCommentOrBlank = true;
    // Scans for the first non-blank line that does not start with '#'. If there is none, for
    // example when the files hold only headers, the method returns null.
    Iterator lines = StringsKt.lineSequence(raw).iterator();
    while (lines.hasNext()) {
      String l = (String) lines.next();
      if (!StringsKt.isBlank(l)) {
        trimmed = StringsKt.trim(l).toString();
        if (trimmed.length() > 0 && CharsKt.equals(trimmed.charAt(0), '#', false)) continue;
        allCommentOrBlank = false;
        break;
      }
    }
    if (allCommentOrBlank) return null;

    return raw;
  }
}
