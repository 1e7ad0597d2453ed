/*
 * Flattens watermark parameters and export options into CloseableUtils' positional arguments. The
 * context, client, both files and the progress callback pass through unchanged, along with a fixed
 * true flag.
 */
package unnamed

import android.content.Context

import java.io.File

suspend fun ProfileFileLoader(
    context: Context,
    client: ExportClient,
    onProgress: (Int, Int) -> Unit,
    profileGson: File,
    tempFile: File,
    params: WatermarkParams,
    options: ConfigExportOptions
) {
    CloseableUtils(
        context,
        client,
        profileGson,
        tempFile,
        options.mark46,
        options.graphEnabled,
        params.fileEnabled,
        params.graph,
        options.file,
        params.channelPlacement,
        params.template,
        params.overlayEnabled,
        true,
        params.positionPlacement,
        params.offsetPlacement,
        options.graphEditor,
        options.fileEditor,
        onProgress
    )
}
