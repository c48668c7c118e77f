/*
 * Handles the keyboard's Done action for a settings edit row: it passes the row's item and typed
 * text to the holder's listener, then shows the description and hides the edit field.
 */
package qa.ooredoo.matrix.android.landing

import android.view.KeyEvent
import android.view.View
import android.view.inputmethod.EditorInfo
import android.widget.TextView

class SettingsAdapterSettingsEditViewHolderClosure2(private val holder: SettingsAdapter.SettingsEditViewHolder) : TextView.OnEditorActionListener {
    override fun onEditorAction(v: TextView, actionId: Int, event: KeyEvent?): Boolean {
        when (actionId) {
            EditorInfo.IME_ACTION_DONE -> {
                holder.childNumbersClickItemListener.onEditDoneClick(holder.adapter.getItem(holder.adapterPosition),v.text.toString())
                holder.desc!!.visibility = View.VISIBLE
                holder.editDesc!!.visibility = View.GONE
                return true
            }
        }
        // Returning false leaves other editor actions to default handling.
        return false
    }
}
