/*
 * Shows redeem options as cards in a RecyclerView: each DataRedeem fills one inflated redeem_card
 * with its coin cost, rupee value and an icon loaded by Glide. Tapping a card opens an AppDialog
 * redeem prompt built from that same item's fields, so the card and the dialog describe the same
 * entry.
 */
package com.renrivio.appzappyo.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.renrivio.appzappyo.R
import com.renrivio.appzappyo.controllers.retrofit.model.DataRedeem
import com.renrivio.appzappyo.controllers.services.AppDialog

class ListAdapter(private val redeemList: List<DataRedeem>,private val context: Context) :
    RecyclerView.Adapter<ListAdapter.RedeemViewHolder>() {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RedeemViewHolder {
        val view = LayoutInflater.from(parent.context)
            .inflate(R.layout.redeem_card, parent, false)
        return RedeemViewHolder(view)
    }

    override fun onBindViewHolder(holder: RedeemViewHolder, position: Int) {
        val item = redeemList[position]
        holder.coins.text = "${item.itemCoins} Coins"
        holder.text1.text = "\u20B9${item.itemRupee}"
        Glide.with(holder.itemView.context)
            .load(item.itemIconUrl)
            .into(holder.icon)

        // The dialog is built with the adapter's context, not the view's, and gets an empty
        // completion lambda.
        holder.itemView.setOnClickListener {
            AppDialog(context).redeem(item.itemTitle,item.itemCoins,item.itemIconUrl,item.itemRupee,item.itemRedeemId,item.itemId){}
        }
    }

    override fun getItemCount(): Int = redeemList.size

    class RedeemViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val text1: TextView = itemView.findViewById(R.id.text1)
        val coins: TextView = itemView.findViewById(R.id.coins)
        val icon: ImageView = itemView.findViewById(R.id.icon)
    }
}
