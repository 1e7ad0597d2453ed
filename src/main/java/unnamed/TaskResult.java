package unnamed;

// TaskResult: what an editor save task gives back: a MediaSaveSuccess (the new album item) or a Failure2 (the error).
public sealed interface TaskResult permits Failure2, MediaSaveSuccess {
}
