package unnamed;

// Result of checking import files against the file-lease table (AndroidCompat.queryFileStatus).
public interface ImportResult {
}
