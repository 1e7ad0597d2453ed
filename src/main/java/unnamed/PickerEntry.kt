// PickerEntry: one entry of MediaExportKt.pickerSheet's list: its id (the sheet keeps the ids of its first ten as the suggestions shown before a search) and the title shown and searched.
package unnamed

class PickerEntry(@JvmField val id: String, @JvmField val title: String)
