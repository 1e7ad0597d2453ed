// FilterCategory: the category of a profile guide (FAQ) entry and its tab in the help sheet's 常见问题 (MediaUtilsKt.TabRow); All is the tab that shows every entry.
package unnamed

enum class FilterCategory(@JvmField val label: String) {
    All("全部"),
    Live("实况"),
    Recognition("相册识别"),
    Metadata("参数与定位"),
}
