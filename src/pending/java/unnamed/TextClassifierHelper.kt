/*
 * Classifies selected text with the platform TextClassifier and keeps the latest result in a
 * StateFlow, so a repeated request for the same text and selection does no work. classifyIfNeeded
 * skips empty text and collapsed selections, switches to the scope context and creates one
 * classifier lazily under a lock. It then calls classifyWithCache, which checks and writes the
 * cache under a mutex. Locales come from the given language list or the first current platform
 * locale.
 */
package unnamed

import android.content.Context
import android.os.LocaleList
import android.view.textclassifier.TextClassification
import android.view.textclassifier.TextClassificationManager
import android.view.textclassifier.TextClassifier
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock
import kotlinx.coroutines.withContext

/**
 * 文本分类器帮助类。
 *
 * 负责将语言列表转换为 Android LocaleList，
 * 使用缓存避免重复分类同一段文本。
 */
class TextClassifierHelper(
    val scope: ElementResult,
    val context: Context,
    val settings: TextType,
    val languages: AppLocaleList?,
) {
    var classifier: TextClassifier? = null
    val mutex = Mutex()
    val cachedResult = MutableStateFlow<ClassificationResult?>(null)
    /**
     * Guards only the lazy creation of classifier; cache access uses mutex instead.
     */
    val lock = Any()

    /**
     * Without a language list, the result holds one locale: the first of the platform's current
     * locales.
     */
    fun buildLocaleList(): LocaleList = languages?.let { languageList ->
        LocaleList(
            *languageList.locales.map { it.platformLocale }.toTypedArray()
        )
    } ?: LocaleList(LocaleDefaults.platform.current().locales[0].platformLocale)

    /**
     * 对选中的文本执行分类。
     * 已缓存的结果不会重复分类。
     */
    suspend fun classifyIfNeeded(sequence: CharSequence, selection: Long) {
        if (sequence.length != 0) {
            if (!TextRanges.collapsed(selection)) {
                val classify: suspend (TextClassifier) -> Unit = { textClassifier ->
                    classifyWithCache(this@TextClassifierHelper, sequence, selection, textClassifier)
                }
                withContext(scope) {
                    // The system classifier is created once and reused.
                    val textClassifier = synchronized(lock) {
                        classifier ?: (context.getSystemService(Context.TEXT_CLASSIFICATION_SERVICE) as TextClassificationManager)
                            .textClassifier.also { classifier = it }
                    }
                    classify(textClassifier)
                }
            }
        }
    }

    companion object {
        @JvmStatic
        suspend fun classifyWithCache(
            textClassifierHelper: TextClassifierHelper,
            cs: CharSequence,
            selection: Long,
            classifier: TextClassifier,
        ) {
            textClassifierHelper.mutex.withLock {
                val cache = textClassifierHelper.cachedResult.value
                // This return leaves classifyWithCache entirely, and withLock releases the mutex
                // on the way out.
                if (cache != null && TextRanges.isSame(selection, cache.selection) && cs == cache.text) return
            }
            // Runs without the mutex held; the lock covers only the cache read above and the write
            // below.
            val result = classifier.classifyText(
                TextClassification.Request.Builder(cs, TextRanges.start(selection), TextRanges.end(selection))
                    .setDefaultLocales(textClassifierHelper.buildLocaleList())
                    .build()
            )
            textClassifierHelper.mutex.withLock {
                // The cache holds one entry, so any new selection or text replaces it.
                textClassifierHelper.cachedResult.value = ClassificationResult(cs, selection, result)
            }
        }
    }
}
