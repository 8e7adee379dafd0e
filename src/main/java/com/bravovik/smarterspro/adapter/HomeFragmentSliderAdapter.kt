/*
 * Feeds a looping image slider from two lists padded the same way, strings for a block marker and
 * movie models for artwork and titles. A position indexes both padded lists, so the constructor
 * lists must have equal length and be non-empty, since `last()` and `first()` throw on an empty
 * list. Each bind either loads the `block_poster` overlay drawable or the movie's image through
 * Glide. The movie's title stays visible only when its image fails to load.
 */
package com.bravovik.smarterspro.adapter

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.Bitmap
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.bumptech.glide.RequestBuilder
import com.bumptech.glide.load.DataSource
import com.bumptech.glide.load.engine.GlideException
import com.bumptech.glide.request.RequestListener
import com.bumptech.glide.request.RequestOptions
import com.bumptech.glide.request.target.Target
import com.bravovik.smarterspro.R
import com.bravovik.smarterspro.fragment.HomeFragment
import com.bravovik.smarterspro.model.RecentMoviesInfoModel

class HomeFragmentSliderAdapter(
    var originalList: ArrayList<String>,
    var ParentContext: Context?,
    var homeSliderListTemp: List<RecentMoviesInfoModel>,
    var homeFragment: HomeFragment
) :
    RecyclerView.Adapter<HomeFragmentSliderAdapter.Pager2ViewHolder>() {

    // The last item is put in front and the first item at the end so the slider can loop
    private val newList: List<String> =
        listOf(originalList.last()) + originalList + listOf(originalList.first())

    /**
     * Padded like newList, so index i in either list means the same slide. For models [A, B, C]
     * this becomes [C, A, B, C, A], five items.
     */
    private val homeSliderList: List<RecentMoviesInfoModel>

    init {
        homeSliderList =
            listOf(homeSliderListTemp.last()) + homeSliderListTemp + listOf(homeSliderListTemp.first())
    }

    /**
     * Returns the padded homeSliderList, not the homeSliderListTemp passed in.
     */
    fun getHomeSliderListTemp(): ArrayList<RecentMoviesInfoModel> {
        return homeSliderList as ArrayList<RecentMoviesInfoModel>
    }

    fun getList(): List<String> {
        return newList
    }

    /**
     * Counts the padded list, so it is the original size plus two.
     */
    override fun getItemCount(): Int {
        return newList.size
    }

    override fun onBindViewHolder(holder: Pager2ViewHolder, @SuppressLint("RecyclerView") position: Int) {
        // Glide needs a context, so without one the row is left unbound.
        if (ParentContext == null) return
        // Entries equal to "block_poster" show the bundled overlay, cropped, instead of movie
        // artwork, and the title text is not set for them.
        val requestBuilder: RequestBuilder<*> = if (newList[position] == "block_poster") {
            Glide.with(ParentContext!!)
                .load(R.drawable.poster_overlay)
                .apply(RequestOptions().centerCrop())
        } else {
            val img = try {
                val conf = ParentContext?.resources?.configuration
                // Screens whose smallest width is at least 600dp get the wide backdropPath;
                // narrower ones, such as a 411dp phone, get the cover. Any failure here falls back
                // to the cover.
                if (conf != null && (conf.smallestScreenWidthDp >= 600)) {
                    homeSliderList[position].backdropPath
                } else {
                    homeSliderList[position].cover
                }
            } catch (e: Exception) {
                homeSliderList[position].cover
            }
            holder.tvMovieName.text = homeSliderList[position].name
            Glide.with(ParentContext!!).asBitmap()
                .load(img)
                .apply(RequestOptions()
                    .centerCrop()
                ).listener(object : RequestListener<Bitmap> {
                    override fun onLoadFailed(
                        e: GlideException?,
                        model: Any?,
                        target: Target<Bitmap>,
                        isFirstResource: Boolean,
                    ): Boolean {
                        // Reveals the title when no image could be shown. Returning false lets
                        // Glide continue its normal failure handling.
                        holder.tvMovieName.visibility = View.VISIBLE
                        return false
                    }

                    override fun onResourceReady(
                        resource: Bitmap,
                        model: Any,
                        target: Target<Bitmap>?,
                        dataSource: DataSource,
                        isFirstResource: Boolean,
                    ): Boolean {
                        // Hides the title once the picture arrives. Returning false lets Glide
                        // still place the bitmap into the ImageView.
                        holder.tvMovieName.visibility = View.GONE
                        return false
                    }
                })
        }
        // Both branches end here, loading into the same ImageView.
        requestBuilder.into(holder.picture)
    }

    inner class Pager2ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        var picture: ImageView = itemView.findViewById(R.id.picture)
        var tvMovieName: TextView = itemView.findViewById(R.id.tv_movie_name)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): Pager2ViewHolder {
        val view = LayoutInflater.from(parent.context)
            .inflate(R.layout.home_fragment_slider_adapter, parent, false)
        return Pager2ViewHolder(view)
    }
}
