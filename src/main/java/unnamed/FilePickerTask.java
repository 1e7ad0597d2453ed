/*
 * Wraps a picker-launching action as a Function0 whose mode picks the bookkeeping around it on a
 * shared FilePickerState. Mode 0 clears the selection and error, then runs the action and lets
 * exceptions escape. Every other mode catches failures and sets an error message instead.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.Result;

public final class FilePickerTask implements Function0 {
  public final Function0 task;
  public final FilePickerState state;
  /**
   * The two-argument constructor sets this to 2. The three-argument one takes any value, and any
   * value other than 0 or 1 behaves as 2.
   */
  public final int mode;

  public FilePickerTask(Function0 task, FilePickerState state) {
    mode = 2;
    this.task = task;
    this.state = state;
  }

  @Override
  public Object invoke() {
      switch (mode) {
          case 0:
              this.state.selectedName.setValue(null);
              this.state.setErrorMessage(null);
              this.task.invoke();
              return Unit.INSTANCE;
          case 1:
              // Resets dismissed first; apart from that, this mode matches the default branch.
              this.state.dismissed.setValue(false);
              Object obj;
              try {
                  this.task.invoke();
                  obj = Unit.INSTANCE;
              } catch (Throwable th) {
                  // A throwable that cancellationOf maps to non-null is rethrown rather than
                  // reported as a picker error.
                  Throwable cancellationOf = ExceptionUtils.cancellationOf(th);
                  if (cancellationOf != null) {
                      throw sneakyThrow(cancellationOf);
                  }
                  obj = new Result.Failure(th);
              }
              if (Results.exceptionOrNull(obj) != null) {
                  this.state.setErrorMessage("当前系统无法打开文件选择器");
              }

              return Unit.INSTANCE;
          default:
              Object obj3;
              try {
                  this.task.invoke();
                  obj3 = Unit.INSTANCE;
              } catch (Throwable th3) {
                  Throwable cancellationOf3 = ExceptionUtils.cancellationOf(th3);
                  if (cancellationOf3 != null) {
                      throw sneakyThrow(cancellationOf3);
                  }
                  obj3 = new Result.Failure(th3);
              }
              if (Results.exceptionOrNull(obj3) != null) {
                  this.state.setErrorMessage("当前系统无法打开文件选择器");
              }

              return Unit.INSTANCE;
      }
  }

  public FilePickerTask(FilePickerState filePickerState, Function0 task2, int i) {
    mode = i;
    this.state = filePickerState;
    this.task = task2;
  }

  // 无需声明受检异常即可原样重新抛出
  @SuppressWarnings("unchecked")
  private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
    // At the call site T is inferred as RuntimeException, and the unchecked cast lets the original
    // throwable pass through unchanged. The caller's throw only marks the branch as ending.
    throw (T) thrown;
  }
}
