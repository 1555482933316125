package com.jalroza.kkagoldbuyer.ui.cart.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.jalroza.kkagoldbuyer.R
import com.jalroza.kkagoldbuyer.model.response.City

/**
 * City picker with text filtering. searchResultCityList holds the full set that filter() draws
 * from.
 */
class CityListAdapter : RecyclerView.Adapter<CityListAdapter.ViewHolder>{
    private val searchResultCityList : MutableList<City> = mutableListOf()
    constructor():super()
    constructor(Ky : List<City>,clickListener : ClickListener) : this() {
        // The cast does not copy, so kyList is the caller's own list, and filter() clears and
        // refills that same object.
        kyList=Ky as MutableList<City>
        itemClickListener=clickListener
        searchResultCityList.addAll(Ky)
    }
    private lateinit var kyList : MutableList<City>
    private lateinit var itemClickListener : ClickListener

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        return ViewHolder(LayoutInflater.from(parent.context).inflate(R.layout.row_city_item_view,parent,false))
    }

    override fun getItemCount(): Int = kyList.size

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        holder.bind(kyList[position].name.toString())
    }

    inner class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView),View.OnClickListener{
        val v : View = itemView

        init {
        itemView.setOnClickListener(this)
        }

        fun bind(obj : String){
            itemView.findViewById<TextView>(R.id.tvAddressName).text=obj
        }

        override fun onClick(v: View?) {
            itemClickListener.cityClick(kyList[adapterPosition])
        }

    }

    /**
     * Empty text restores the full set. Otherwise matching is a case-insensitive substring test,
     * so "an" matches any name containing "an" anywhere.
     */
    fun filter(text : String){
        kyList.clear()
        if (text.isEmpty()){
            kyList.addAll(searchResultCityList)
        }
        else{
            for (ky in searchResultCityList){
                if (ky.name.toLowerCase().startsWith(text.toLowerCase()) or
                    ky.name.toLowerCase().contains(text.toLowerCase())){
                    kyList.add(ky)
                }
            }
        }
        // Any number of rows may have changed, so every row is rebound.
        notifyDataSetChanged()
    }
    interface ClickListener{
        fun cityClick(city: City)
    }
}
