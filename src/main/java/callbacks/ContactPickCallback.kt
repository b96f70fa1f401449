package callbacks

import android.content.Context
import android.provider.ContactsContract.CommonDataKinds.Phone
import androidx.activity.result.ActivityResult
import wand.store.WandStore

/** Kind 1: the picked contact becomes the Guardian (name and number stored, then [chosen] runs). */
class ContactPickCallback(
    private val context: Context, private val settings: WandStore, private val chosen: (() -> Unit)?,
    private val name: O.Z_2, private val number: O.Z_2, kind: Int,
) : q2.c_2<Any?, Any?> {
    override fun i(p: Any?): Any? {
        val uri = (p as ActivityResult).data?.data ?: return Unit
        context.contentResolver.query(uri, arrayOf(Phone.DISPLAY_NAME, Phone.NUMBER), null, null, null)?.use { row ->
            if (row.moveToFirst()) {
                name.value = row.getString(0) ?: ""
                number.value = row.getString(1) ?: ""
                settings.prefs.edit().putString("patronus_name", name.value as String).putString("patronus_number", number.value as String).apply()
                settings.notifyChanged()
                chosen?.invoke()
            }
        }
        return Unit
    }
}
