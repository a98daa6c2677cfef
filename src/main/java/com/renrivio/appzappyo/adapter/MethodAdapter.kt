/*
 * Lists redeem methods, with each row showing a logo loaded by Glide and the method's name. A tap
 * starts RedeemActivity with that method's itemRedeemId under the "id" extra, then finishes the
 * current screen. The context passed in must therefore be an Activity for the cast on a tap to
 * succeed.
 */
package com.renrivio.appzappyo.adapter

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.renrivio.appzappyo.R
import com.renrivio.appzappyo.activities.RedeemActivity
import com.renrivio.appzappyo.controllers.retrofit.model.DataRedeemMethod

class MethodAdapter(private val redeemMethods: List<DataRedeemMethod>,private val context: Context) :
    RecyclerView.Adapter<MethodAdapter.RedeemViewHolder>() {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RedeemViewHolder {
        val view = LayoutInflater.from(parent.context)
            .inflate(R.layout.redeem_name_layout, parent, false)
        return RedeemViewHolder(view)
    }

    override fun onBindViewHolder(holder: RedeemViewHolder, position: Int) {
        val item = redeemMethods[position]
        Glide.with(holder.itemView.context).load(item.itemLogoUrl).into(holder.itemLogo)
        holder.text.text = item.itemName

        holder.itemView.setOnClickListener {
            val intent = Intent().apply {
                setClass(context, RedeemActivity::class.java)
                // The extra key is the literal "id" and it is the only extra sent, so the
                // receiving screen has to read exactly that key.
                putExtra("id", item.itemRedeemId)
            }
            // finish runs after startActivity, so this list leaves the back stack and Back from
            // RedeemActivity does not return here.
            context.startActivity(intent)
            (context as Activity).finish()
        }

    }

    override fun getItemCount(): Int = redeemMethods.size

    class RedeemViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val itemLogo: ImageView = itemView.findViewById(R.id.icon)
        val text: TextView = itemView.findViewById(R.id.text)
    }
}
