/*
 * Forwards every switch change on a settings toggle row to the holder's listener with that row's
 * item; isChecked is not passed on.
 */
package qa.ooredoo.matrix.android.landing

import com.suke.widget.SwitchButton

class SettingsAdapterSettingsToggleViewHolderClosure(private val holder: SettingsAdapter.SettingsToggleViewHolder) :
    SwitchButton.OnCheckedChangeListener {
    override fun onCheckedChanged(view: SwitchButton?, isChecked: Boolean) {
        holder.childNumbersClickItemListener.onClickToggleItem(holder.adapter.getItem(holder.adapterPosition))
    }
}
