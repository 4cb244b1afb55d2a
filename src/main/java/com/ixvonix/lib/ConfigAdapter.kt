package com.ixvonix.lib

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.common.firebase.remoteconfig.validation.model.FirebaseConfig
import com.norsalix.art.R

/**
 * The remote-config keys of the config search screen: each row shows a key, its active value and
 * its default. [filter] keeps the keys that contain the query (ignoring case); a click on a row
 * hands its key to [onKeySelected].
 */
class ConfigAdapter(@JvmField val onKeySelected: (String) -> Unit) : RecyclerView.Adapter<ConfigItemHolder>() {
    private var all: List<FirebaseConfig> = emptyList()
    private var shown: List<FirebaseConfig> = emptyList()
    private var query: String = ""

    /** Replaces the keys; the current query still applies. */
    fun setItems(items: List<FirebaseConfig>) {
        all = items
        filter(query)
    }

    /** Shows the keys that contain [query] (all of them for an empty query); returns how many. */
    fun filter(query: String): Int {
        this.query = query
        shown = if (query.isEmpty()) all else all.filter { it.key.contains(query, ignoreCase = true) }
        notifyDataSetChanged()
        return shown.size
    }

    fun getItem(position: Int): FirebaseConfig = shown[position]

    /** The keys shown now. */
    fun shownKeys(): List<String> = shown.map { it.key }

    override fun getItemCount(): Int = shown.size

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ConfigItemHolder {
        val view = LayoutInflater.from(parent.context).inflate(R.layout.item_config_search, parent, false)
        val holder = ConfigItemHolder(ConfigItemBinding(view))
        view.setOnClickListener {
            val position = holder.adapterPosition
            if (position != RecyclerView.NO_POSITION) {
                onKeySelected(getItem(position).key)
            }
        }
        return holder
    }

    override fun onBindViewHolder(holder: ConfigItemHolder, position: Int) {
        val item = shown[position]
        holder.binding.keyView.text = item.key
        holder.binding.valueView.text = item.finalConfig
        holder.binding.defaultView.text = item.localConfig
    }
}
