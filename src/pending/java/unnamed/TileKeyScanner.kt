package unnamed

// Emits the explicit values first, then every set bit of the lower and upper masks offset from the base.
suspend fun scanTileKeys(state: TileKeyState, collector: Holder2) {
    // Upper-mask bits cover offsets 64 to 127 from the base, so the two masks together span 128
    // consecutive keys.
    val upper = state.upperBits
    val base = state.lowerBound
    val lower = state.lowerBits
    val arr = state.belowBound
    if (arr != null) {
        for (k in arr) collector.emit(k)
    }
    // An empty mask skips its 64-bit scan entirely.
    if (lower != 0L) {
        for (i in 0..63) {
            if ((lower and (1L shl i)) != 0L) collector.emit(base + i)
        }
    }
    if (upper != 0L) {
        for (i in 0..63) {
            if (((1L shl i) and upper) != 0L) collector.emit(base + i + 64L)
        }
    }
}
