/*
 * A FileFilter whose test is chosen by the mode given at construction. Mode 0 accepts names ending
 * in .txt. Modes 1 and 2 accept names whose text after the last dot is exactly json. Mode 3 and
 * every other value accept only regular files whose names start with live- and end with .log.
 */
package unnamed;

import java.io.File;
import java.io.FileFilter;
import kotlin.text.StringsKt;

public final class FileNameFilter implements FileFilter {
    public final int mode;

    public FileNameFilter(int mode) {
        this.mode = mode;
    }

    @Override
    public final boolean accept(File file) {
        // Mode has no range check, so every value outside 0 to 3 falls to the default branch,
        // which repeats mode 3's test.
        switch (this.mode) {
            case 0:
                String name = file.getName();
                name.getClass();
                // The match is case-sensitive, so notes.TXT is rejected; only the name is checked,
                // so a directory named x.txt also passes.
                return StringsKt.endsWith(name, ".txt", false);
            case 1:
                file.getClass();
                name = file.getName();
                name.getClass();
                // substringAfterLast returns empty text when there is no dot, so a name like json
                // fails, a.b.json passes and a.JSON does not.
                return StringsKt.substringAfterLast(name, '.', "").equals("json");
            case 2:
                file.getClass();
                name = file.getName();
                name.getClass();
                return StringsKt.substringAfterLast(name, '.', "").equals("json");
            case 3:
                // isFile excludes directories and missing paths before the name checks; for
                // example live-1.log passes, while live-1.log.gz and Live-1.log do not.
                if (file.isFile()) {
                    name = file.getName();
                    name.getClass();
                    if (StringsKt.startsWith(name, "live-", false)) {
                        name = file.getName();
                        name.getClass();
                        if (StringsKt.endsWith(name, ".log", false)) {
                            return true;
                        }
                    }
                }
                return false;
            default:
                if (file.isFile()) {
                    name = file.getName();
                    name.getClass();
                    if (StringsKt.startsWith(name, "live-", false)) {
                        name = file.getName();
                        name.getClass();
                        if (StringsKt.endsWith(name, ".log", false)) {
                            return true;
                        }
                    }
                }
                return false;
        }
    }
}
