/*
 * Holds a request list and a master flag, and each setter replaces its value and redraws the whole
 * list. Every row takes its view type from the flag alone, so switching the flag swaps all rows at
 * once. One layout shows title, description, external id and date with approve and reject
 * controls. The other shows title, description, status and type. Row clicks report a position,
 * while approve and reject report the request itself.
 */
package qa.ooredoo.matrix.android.landing

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import qa.ooredoo.matrix.android.R
import qa.ooredoo.selfcare.sdk.model.MatrixxRequest

/**
 * Lists the requests of the home screen. The master line sees each request with approve and
 * reject actions, which go to the [RequestClickListner]; a child line sees each request with its
 * status only.
 */
class RequestsAdapter(
    private val context: Context?,
    private val requestClickListner: RequestClickListner
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    private var items: List<MatrixxRequest> = emptyList()
    private var isMaster: Boolean = false

    fun setItems(items: List<MatrixxRequest>?) {
        // Null empties the list instead of keeping the old items.
        this.items = items ?: emptyList()
        notifyDataSetChanged()
    }

    fun setIsMaster(isMaster: Boolean?) {
        // Null counts as not master, so every row uses the plain layout.
        this.isMaster = isMaster ?: false
        notifyDataSetChanged()
    }

    fun getItem(position: Int): MatrixxRequest = items[position]

    override fun getItemCount(): Int = items.size

    /**
     * Depends only on the flag, never on the item. Example: with isMaster true, every position
     * gets TYPE_REQUEST.
     */
    override fun getItemViewType(position: Int): Int =
        if (isMaster) TYPE_REQUEST else TYPE_NORMAL

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        // Falls back to the parent's context when the adapter was built with a null one.
        val inflater = LayoutInflater.from(context ?: parent.context)
        return if (viewType == TYPE_REQUEST) {
            RequestViewHolder(inflater.inflate(R.layout.notification_request_item, parent, false))
        } else {
            NormalViewHolder(inflater.inflate(R.layout.notification_normal_item, parent, false))
        }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val item = getItem(position)
        // Holder classes follow the view type chosen in onCreateViewHolder, so exactly one branch
        // matches.
        if (holder is RequestViewHolder) {
            holder.title.text = item.title
            holder.desc.text = item.description
            // In the request layout the type view shows externalId, not the request's type.
            holder.type.text = item.externalId
            holder.notificationDate.text = item.createdDate
        } else if (holder is NormalViewHolder) {
            holder.title.text = item.title
            holder.desc.text = item.description
            holder.status.text = item.status
            holder.type.text = item.type
        }
    }

    inner class RequestViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val title: TextView = itemView.findViewById(R.id.title)
        val desc: TextView = itemView.findViewById(R.id.desc)
        val type: TextView = itemView.findViewById(R.id.type)
        val notificationDate: TextView = itemView.findViewById(R.id.notificationDate)

        init {
            // Passes the holder's position at click time; the listener can look the request up
            // with getItem.
            itemView.setOnClickListener { requestClickListner.onItemClick(adapterPosition) }
            itemView.findViewById<LinearLayout>(R.id.approveView).setOnClickListener {
                val position = adapterPosition
                // Position is read at click time, so a moved row acts on its current item.
                // NO_POSITION (-1), which occurs between a data change and the next layout, is
                // skipped so getItem never gets -1.
                if (position != RecyclerView.NO_POSITION) requestClickListner.onApprove(getItem(position))
            }
            itemView.findViewById<LinearLayout>(R.id.rejectView).setOnClickListener {
                val position = adapterPosition
                if (position != RecyclerView.NO_POSITION) requestClickListner.onDisApprove(getItem(position))
            }
        }
    }

    inner class NormalViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val title: TextView = itemView.findViewById(R.id.title)
        val desc: TextView = itemView.findViewById(R.id.desc)
        val status: TextView = itemView.findViewById(R.id.status)
        val type: TextView = itemView.findViewById(R.id.type)

        init {
            // The same position-based callback as the request row.
            itemView.setOnClickListener { requestClickListner.onItemClick(adapterPosition) }
        }
    }

    /**
     * onItemClick receives only a position, while onApprove and onDisApprove receive the
     * MatrixxRequest itself.
     */
    interface RequestClickListner {
        fun onItemClick(position: Int)
        fun onApprove(matrixxRequest: MatrixxRequest)
        fun onDisApprove(matrixxRequest: MatrixxRequest)
    }

    companion object {
        /**
         * Only compared with each other, so any two distinct values would do.
         */
        private const val TYPE_REQUEST = 1
        private const val TYPE_NORMAL = 2
    }
}
