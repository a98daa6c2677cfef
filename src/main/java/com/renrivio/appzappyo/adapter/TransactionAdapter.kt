/*
 * Binds each HistoryData entry to a transactionbox row showing its title, time, reward and state.
 * The list is fixed at construction and there is no update method, so showing new history needs a
 * new list and adapter.
 */
package com.renrivio.appzappyo.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.renrivio.appzappyo.R
import com.renrivio.appzappyo.controllers.retrofit.model.HistoryData

class TransactionAdapter(private val historyList: List<HistoryData>) :
    RecyclerView.Adapter<TransactionAdapter.HistoryViewHolder>() {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): HistoryViewHolder {
        val view = LayoutInflater.from(parent.context)
            .inflate(R.layout.transactionbox, parent, false)
        return HistoryViewHolder(view)
    }

    override fun onBindViewHolder(holder: HistoryViewHolder, position: Int) {
        val item = historyList[position]
        holder.title.text = item.itemTitle
        holder.date.text = item.itemDuration
        // Every reward is shown with a leading plus whatever the state text says, e.g. itemRewards
        // 25 becomes "+25".
        holder.coins.text = "+${item.itemRewards}"
        holder.status.text = item.itemState
    }

    override fun getItemCount(): Int = historyList.size

    /**
     * Looks up the four TextViews once per inflated row, so binding only sets text.
     */
    class HistoryViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        val title: TextView = view.findViewById(R.id.text1)
        val date: TextView = view.findViewById(R.id.time)
        val coins: TextView = view.findViewById(R.id.coins)
        val status: TextView = view.findViewById(R.id.status)
    }
}
