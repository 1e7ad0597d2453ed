/*
 * Forwards the item, fetcher, zoom, cache and listener to BaseHolder.load and returns its result
 * unchanged.
 */
package unnamed

import android.content.Context

suspend fun tileLoadAction(
    context: Context,
    cache: PreviewCache,
    item: PhotoItem,
    fetcher: NetworkFetcher,
    zoom: Int,
    listener: Function2<Any?, Any?, Any?>
): Any? = BaseHolder.load(context, item, fetcher, zoom, cache, listener)
