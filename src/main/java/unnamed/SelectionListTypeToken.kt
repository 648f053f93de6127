package unnamed

import com.google.gson.reflect.TypeToken

/** Gson's type of the stored repeat-day list (SettingsStore2.getStoredRecords). */
class SelectionListTypeToken : TypeToken<MutableList<SelectionItem>>()
