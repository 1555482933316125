/*
 * Lists city names, narrows them as text is typed, and reports the City a user taps. The
 * two-argument constructor uses the caller's list as the displayed list and copies every city into
 * searchResultCityList. filter() rebuilds the displayed list from that copy and redraws, and a tap
 * reads the displayed list at the row's current position. Only this constructor sets cityList and
 * itemClickListener.
 */
package com.jalroza.kkagoldbuyer.ui.cart.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.jalroza.kkagoldbuyer.R
import com.jalroza.kkagoldbuyer.model.response.City

class CityListAdapter : RecyclerView.Adapter<CityListAdapter.ViewHolder>{
    /**
     * This holds the full set of cities. It is filled once and never cleared, so an empty filter
     * always brings back every city.
     */
    private val searchResultCityList : MutableList<City> = mutableListOf()
    constructor():super()
    constructor(cities : List<City>,clickListener : ClickListener) : this() {
        // The cast does not copy, so cityList is the caller's own list, and filter() clears and
        // refills that same object.
        cityList=cities as MutableList<City>
        itemClickListener=clickListener
        searchResultCityList.addAll(cities)
    }
    private lateinit var cityList : MutableList<City>
    private lateinit var itemClickListener : ClickListener

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        return ViewHolder(LayoutInflater.from(parent.context).inflate(R.layout.row_city_item_view,parent,false))
    }

    override fun getItemCount(): Int = cityList.size

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        holder.bind(cityList[position].name.toString())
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
            // The lookup uses the filtered list, so the City returned is the one shown in that row
            // now.
            itemClickListener.cityClick(cityList[adapterPosition])
        }

    }

    /**
     * Each call starts over from the full set, not from the previous result.
     */
    fun filter(text : String){
        cityList.clear()
        if (text.isEmpty()){
            cityList.addAll(searchResultCityList)
        }
        else{
            for (city in searchResultCityList){
                // Any match by startsWith is also a match by contains, so in effect a city matches
                // when the text appears anywhere in its lowercased name. For example, "GON"
                // matches "Yangon".
                if (city.name.toLowerCase().startsWith(text.toLowerCase()) or
                    city.name.toLowerCase().contains(text.toLowerCase())){
                    cityList.add(city)
                }
            }
        }
        // The whole list is redrawn, because rows can be both removed and added.
        notifyDataSetChanged()
    }
    interface ClickListener{
        fun cityClick(city: City)
    }
}
