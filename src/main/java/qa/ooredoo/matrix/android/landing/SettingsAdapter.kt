/*
 * Shows a list of SettingItem rows in a RecyclerView, each drawn by one of four layouts chosen
 * through a per-position type table. The constructor, replaceData and the two addItem overloads
 * fill the list and the table. getItemViewType reads the table and onCreateViewHolder inflates the
 * matching layout and holder. onBindViewHolder then picks a config method by holder class to copy
 * title, description, icon and type-specific fields into the views. Row clicks in every holder go
 * back through getItem to the listener's onCLickItem, and a type must be recorded when its item is
 * appended because the table is keyed only by position.
 */
package qa.ooredoo.matrix.android.landing

import android.content.Context
import android.graphics.Color
import android.graphics.PorterDuff
import android.util.Log
import android.util.SparseIntArray
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.LinearLayout
import android.widget.TextView

import androidx.appcompat.widget.AppCompatImageView
import androidx.recyclerview.widget.RecyclerView

import butterknife.BindView
import butterknife.ButterKnife

import com.suke.widget.SwitchButton

import qa.ooredoo.matrix.android.R

/**
 * The list passed in is kept by reference, not copied, so addItem also appends to the caller's
 * list.
 */
class SettingsAdapter(
    private var context: Context?,
    childNumbers: MutableList<SettingItem>,
    private val childNumbersClickItemListener: SettingsAdapterClickListner) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {


    /**
     * Declared nullable, but init and replaceData always assign a non-null list, so the !! reads
     * below hold once construction finishes.
     */
    private var childNumbers: MutableList<SettingItem>? = null
    // View type per position, set by addItem(settingItem, type)
    private val itemsTypes = SparseIntArray()

    init {
        setList(childNumbers)
    }

    companion object {
        private val TAG = "SettingsAdapter"
        /**
         * Types start at 1. The value 0, which a SparseIntArray returns for a missing key, falls
         * through to the normal layout in onCreateViewHolder.
         */
        val TYPE_HELP_NORMAL: Int = 1
        val TYPE_HELP_TEXT_OPTIONS: Int = 2
        val TYPE_HELP_TOGGLE: Int = 3
        val TYPE_HELP_EDIT: Int = 4
    }

    fun getItems(): MutableList<SettingItem>? {
        return childNumbers

    }

    /**
     * Any view type other than 2, 3 or 4, including 0 for untyped positions, gets the normal
     * layout. Every holder receives the adapter's own listener.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val inflater = LayoutInflater.from(context)
        Log.d(TAG, "onCreateViewHolder: " + viewType)
        if (viewType == TYPE_HELP_TEXT_OPTIONS) {
            return SettingsTextOptionsViewHolder(inflater.inflate(R.layout.setting_item_text_option, parent, false), childNumbersClickItemListener)
        } else if (viewType == TYPE_HELP_TOGGLE) {
            return SettingsToggleViewHolder(inflater.inflate(R.layout.setting_item_toggle, parent, false), childNumbersClickItemListener)
        } else if (viewType == TYPE_HELP_EDIT) {
            return SettingsEditViewHolder(inflater.inflate(R.layout.setting_item_edit, parent, false), childNumbersClickItemListener)
        }
        return SettingsNormalViewHolder(inflater.inflate(R.layout.setting_item_normal, parent, false), childNumbersClickItemListener)
    }

    /**
     * Dispatch is by holder class rather than by the stored type, so it always matches whatever
     * onCreateViewHolder built for this view type.
     */
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val item = getItem(position)
        if (holder is SettingsNormalViewHolder) {
            configSettingsNormal(holder, item)
        } else if (holder is SettingsTextOptionsViewHolder) {
            configSettingsTextOptions(holder, item)
        } else if (holder is SettingsToggleViewHolder) {
            configSettingsToggleOptions(holder, item)
        } else if (holder is SettingsEditViewHolder) {
            configSettingsEditOption(holder, item)
        }
    }


    /**
     * Positions never given a type return 0. Example: three items come from the constructor, then
     * addItem(x, TYPE_HELP_TOGGLE) stores {3→3}. Positions 0 to 2 return 0 and show the normal
     * row, and position 3 shows the toggle row.
     */
    override fun getItemViewType(position: Int): Int {
        return itemsTypes[position]
    }

    /**
     * Clearing the type table first means every row of the new list shows the normal layout until
     * typed items are appended with addItem(item, type).
     */
    fun replaceData(workOrderPhotos: MutableList<SettingItem>) {
        itemsTypes.clear()
        setList(workOrderPhotos)
        notifyDataSetChanged()
    }

    private fun setList(workOrderPhotos: MutableList<SettingItem>) {
        childNumbers = workOrderPhotos
    }

    /**
     * The type is keyed by the new last index, size - 1, so appending to a list of 5 stores the
     * type at 4. The whole list is redrawn rather than only the inserted row.
     */
    fun addItem(settingItem: SettingItem, type: Int) {
        childNumbers!!.add(settingItem)
        itemsTypes.put(childNumbers!!.size - 1, type)
        this.notifyDataSetChanged()
    }

    fun getItem(position: Int): SettingItem {
        return childNumbers!![position]
    }

    /**
     * Records no type, so this row reads 0 and gets the normal layout.
     */
    fun addItem(workOrderPhoto: SettingItem) {
        childNumbers!!.add(workOrderPhoto)
        this.notifyDataSetChanged()
    }

    override fun getItemCount(): Int {
        return childNumbers!!.size
    }




    /**
     * Finds its views by id instead of binding them, so a field stays null where the layout lacks
     * that id. This is why configSettingsNormal uses safe calls.
     */
    inner class SettingsNormalViewHolder(itemView: View, private val childNumbersClickItemListener: SettingsAdapterClickListner) : RecyclerView.ViewHolder(itemView), View.OnClickListener {


        internal var arrowView: AppCompatImageView? = null
        internal var sepratorView: View? = null
        internal var icon: AppCompatImageView? = null
        internal var title: TextView? = null
        internal var desc: TextView? = null

        init {
            itemView.setOnClickListener(this)

            icon = itemView.findViewById(R.id.icon)
            title = itemView.findViewById(R.id.title)
            desc = itemView.findViewById(R.id.desc)
        }

        /**
         * The item is looked up at click time from the current adapter position, so the row's
         * current item is sent even after earlier rows have changed.
         */
        override fun onClick(v: View) {
            childNumbersClickItemListener.onCLickItem(getItem(adapterPosition))
        }
    }

    /**
     * ButterKnife binds the views from the annotated ids. A click anywhere on the row reports the
     * whole item, not only the option text.
     */
    inner class SettingsTextOptionsViewHolder(itemView: View, private val childNumbersClickItemListener: SettingsAdapterClickListner) : RecyclerView.ViewHolder(itemView), View.OnClickListener {


        @BindView(R.id.sepratorView)
        internal var sepratorView: View? = null

        @BindView(R.id.icon)
        internal var icon: AppCompatImageView? = null

        @BindView(R.id.title)
        internal var title: TextView? = null

        @BindView(R.id.desc)
        internal var desc: TextView? = null

        @BindView(R.id.arrowView)
        internal var arrowView: LinearLayout? = null

        @BindView(R.id.txtOption)
        internal var txtOption: TextView? = null

        init {
            ButterKnife.bind(this, itemView)
            itemView.setOnClickListener(this)

        }

        override fun onClick(v: View) {
            childNumbersClickItemListener.onCLickItem(getItem(adapterPosition))
        }
    }

    inner class SettingsToggleViewHolder(itemView: View, val childNumbersClickItemListener: SettingsAdapterClickListner) : RecyclerView.ViewHolder(itemView), View.OnClickListener {
        /**
         * Gives code that holds only this holder, such as the checked-change listener built from
         * it, a reference to the enclosing adapter.
         */
        val adapter get() = this@SettingsAdapter


        @BindView(R.id.sepratorView)
        internal var sepratorView: View? = null

        @BindView(R.id.icon)
        internal var icon: AppCompatImageView? = null

        @BindView(R.id.title)
        internal var title: TextView? = null

        @BindView(R.id.desc)
        internal var desc: TextView? = null

        @BindView(R.id.arrowView)
        internal var arrowView: LinearLayout? = null

        @BindView(R.id.swtBtn)
        internal var swtBtn: SwitchButton? = null

        init {
            itemView.setOnClickListener(this)
            ButterKnife.bind(this, itemView)
            // ButterKnife.bind must run before this line, because swtBtn is null until the binding
            // fills it.
            swtBtn!!.setOnCheckedChangeListener(SettingsAdapterSettingsToggleViewHolderClosure(this))

        }

        override fun onClick(v: View) {
            childNumbersClickItemListener.onCLickItem(getItem(adapterPosition))
        }
    }

    /**
     * Starts with desc shown. Tapping editBtn swaps desc for the editable field, and editor
     * actions on that field go to a listener built from this holder.
     */
    inner class SettingsEditViewHolder(itemView: View, val childNumbersClickItemListener: SettingsAdapterClickListner) : RecyclerView.ViewHolder(itemView), View.OnClickListener {
        val adapter get() = this@SettingsAdapter


        @BindView(R.id.sepratorView)
        internal var sepratorView: View? = null


        @BindView(R.id.icon)
        internal var icon: AppCompatImageView? = null

        @BindView(R.id.title)
        internal var title: TextView? = null

        @BindView(R.id.desc)
        internal var desc: TextView? = null

        @BindView(R.id.arrowView)
        internal var arrowView: LinearLayout? = null

        @BindView(R.id.editBtn)
        internal var editBtn: AppCompatImageView? = null

        @BindView(R.id.editDesc)
        internal var editDesc: EditText? = null

        init {
            itemView.setOnClickListener(this)
            ButterKnife.bind(this, itemView)
            // Only the visibility of the two views changes here. The field's text is not copied
            // from desc.
            editBtn!!.setOnClickListener {
                desc!!.visibility = View.GONE
                editDesc!!.visibility = View.VISIBLE
            }

            editDesc!!.setOnEditorActionListener(SettingsAdapterSettingsEditViewHolderClosure2(this))


        }

        override fun onClick(v: View) {
            childNumbersClickItemListener.onCLickItem(getItem(adapterPosition))
        }
    }


    /**
     * Only onCLickItem is called directly in this adapter. onEditDoneClick also carries the text
     * entered for the item.
     */
    interface SettingsAdapterClickListner {
        fun onCLickItem(settingItem: SettingItem)
        fun onClickTextOption(settingItem: SettingItem)
        fun onClickToggleItem(settingItem: SettingItem)
        fun onEditDoneClick(settingItem: SettingItem, value: String)
    }

    private fun configSettingsNormal(settingsNormalViewHolder: SettingsAdapter.SettingsNormalViewHolder, settingItem: SettingItem) {
        settingsNormalViewHolder.title?.text = settingItem.title
        settingsNormalViewHolder.desc?.text = settingItem.desc
        // imgRes is used as a drawable resource id.
        settingsNormalViewHolder.icon?.setImageResource(settingItem.imgRes)
    }

    private fun configSettingsTextOptions(settingsNormalViewHolder: SettingsAdapter.SettingsTextOptionsViewHolder, settingItem: SettingItem) {
        settingsNormalViewHolder.title!!.text = settingItem.title
        settingsNormalViewHolder.desc!!.text = settingItem.desc
        settingsNormalViewHolder.icon!!.setImageResource(settingItem.imgRes)
        settingsNormalViewHolder.txtOption!!.text = settingItem.textOption
    }

    private fun configSettingsToggleOptions(settingsNormalViewHolder: SettingsAdapter.SettingsToggleViewHolder, settingItem: SettingItem) {
        settingsNormalViewHolder.title!!.text = settingItem.title
        settingsNormalViewHolder.desc!!.text = settingItem.desc
        settingsNormalViewHolder.icon!!.setImageResource(settingItem.imgRes)
        // The switch is set from the item on every bind, so a recycled holder does not keep the
        // previous row's checked state.
        settingsNormalViewHolder.swtBtn!!.isChecked = settingItem.isSwitchButtonOn
    }

    private fun configSettingsEditOption(settingsNormalViewHolder: SettingsAdapter.SettingsEditViewHolder, settingItem: SettingItem) {
        settingsNormalViewHolder.title!!.text = settingItem.title
        settingsNormalViewHolder.desc!!.text = settingItem.desc
        settingsNormalViewHolder.icon!!.setImageResource(settingItem.imgRes)
        // Tints the edit field's background red on each bind. SRC_ATOP keeps the drawable's shape
        // and paints the colour over its visible pixels.
        settingsNormalViewHolder.editDesc!!.background.setColorFilter(Color.RED, PorterDuff.Mode.SRC_ATOP)
    }


}
