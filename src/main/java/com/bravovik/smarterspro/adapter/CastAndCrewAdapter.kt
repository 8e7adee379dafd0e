/*
 * Binds a list of cast entries to cards that show each person's name and a profile image. Coil
 * loads the image from the TMDB small-image base URL joined to the entry's profile path.
 * ViewHolder caches each card's view lookups. The inner focus listener works on one holder's
 * views: it animates the outer layout's scale and shows or hides the name. It shares the adapter's
 * single main-thread handler, so every focus change cancels whatever delayed step is still
 * waiting.
 */
package com.bravovik.smarterspro.adapter

import android.animation.ObjectAnimator
import android.annotation.SuppressLint
import android.content.Context
import android.os.Handler
import android.os.Looper
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.cardview.widget.CardView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.RecyclerView
import com.bravovik.smarterspro.R
import com.bravovik.smarterspro.pojo.TMDBCastsPojo
import com.bravovik.smarterspro.utils.AppConst
import coil.Coil
import coil.ImageLoader
import coil.request.ImageRequest
import coil.size.Scale

class CastAndCrewAdapter(
    castAndCrewModels: List<TMDBCastsPojo?>,
    private val context: Context?
) :
    RecyclerView.Adapter<CastAndCrewAdapter.ViewHolder>() {

    private val castAndCrewModels: List<TMDBCastsPojo?> = castAndCrewModels
    /**
     * One handler is shared by all focus listeners, so removeCallbacksAndMessages(null) in any of
     * them clears delayed posts from every card, not just its own.
     */
    private val handler = Handler(Looper.getMainLooper())

    override fun getItemCount(): Int {
        return castAndCrewModels.size
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        // Joins the strings as they are, so a profile path of "/p.jpg" gives base + "/p.jpg", and
        // a null entry or path adds the text "null" to the base. Coil requests that like any other
        // URL and shows the error drawable if the load fails.
        val url: String =
            AppConst.TMDB_IMAGE_BASE_URL_SMALL + castAndCrewModels[position]?.profilePath
        val name = castAndCrewModels[position]?.name

        holder.tvCastName.text = name

        try {
            // Uses the app-wide Coil loader, so every row shares one image cache and request
            // queue.
            val imageLoader: ImageLoader = Coil.imageLoader(holder.iv_playlist_icon.context)
            val imgRequest =
                ImageRequest.Builder(holder.iv_playlist_icon.context).data(url)
                    .target(holder.iv_playlist_icon)
            // Loading, error and null-data states all use the same theme-colour shape, so a card
            // with no image looks the same as one still loading.
            imgRequest.placeholder(R.drawable.shape_default_theme_color_bg)
            imgRequest.error(R.drawable.shape_default_theme_color_bg)
            imgRequest.fallback(R.drawable.shape_default_theme_color_bg)
            imgRequest.scale(Scale.FILL)
            // The image fades in over the placeholder for 750 ms.
            imgRequest.crossfade(750)
            // Software bitmaps only; Coil may also decode opaque images in the 16-bit RGB_565
            // format to save memory.
            imgRequest.allowHardware(false)
            imgRequest.allowRgb565(true)
            imgRequest.listener(object : ImageRequest.Listener {
            })
            // Runs the request in the background, so binding returns before the image arrives; any
            // exception thrown while building the request is swallowed and the card keeps its text
            // only.
            imageLoader.enqueue(imgRequest.build())
        } catch (e: Exception) {
        }

    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val inflater: LayoutInflater = LayoutInflater.from(parent.context)
        val view: View = inflater.inflate(R.layout.cast_and_crew, parent, false)
        val viewHolder: ViewHolder = ViewHolder(view)
        viewHolder.rlOuter.setOnClickListener { v: View? ->
        }
        return viewHolder
    }

    inner class ViewHolder(itemView: View) :
        RecyclerView.ViewHolder(itemView)  {

        var iv_playlist_icon: ImageView
        var rlOuter: ConstraintLayout
        var cardView: CardView
        var tvCastName: TextView

        init {
            iv_playlist_icon = itemView.findViewById<ImageView>(R.id.iv_playlist_icon)
            rlOuter = itemView.findViewById<ConstraintLayout>(R.id.rl_outer)
            cardView = itemView.findViewById<CardView>(R.id.cardView)
            tvCastName = itemView.findViewById<TextView>(R.id.tv_cast_name)
        }
    }

    /**
     * Focus handler for one card. Gaining focus enlarges the outer layout to 1.15 times its size,
     * shows the name and marks it selected after a delay. Losing focus shrinks the layout back to
     * 1, hides the name and clears the selected state at once.
     */
    inner class OnFocusChangeAccountListener(viewHolder: ViewHolder) :
        View.OnFocusChangeListener {
        private val view: View
        private val tvCastName: TextView
        private val cardView: CardView
        private val iv_playlist_icon: ImageView

        init {
            view = viewHolder.rlOuter
            tvCastName = viewHolder.tvCastName
            cardView = viewHolder.cardView
            iv_playlist_icon = viewHolder.iv_playlist_icon
        }

        /**
         * ofFloat with a single value animates from the view's current scale, so reversing focus
         * partway through continues from where the view is, over 200 ms.
         */
        private fun performScaleXAnimation(scaleX: Float) {
            val animScale = ObjectAnimator.ofFloat(view, "scaleX", scaleX)
            animScale.duration = 200
            animScale.start()
        }

        private fun performScaleYAnimation(scaleY: Float) {
            val animScale = ObjectAnimator.ofFloat(view, "scaleY", scaleY)
            animScale.duration = 200
            animScale.start()
        }

        @SuppressLint("ResourceType")
        override fun onFocusChange(v: View, hasFocus: Boolean) {
            try {
                // Cancels a pending delayed selection left by a card that gained focus earlier.
                handler.removeCallbacksAndMessages(null)
            } catch (e: Exception) {
            }

            if (hasFocus) {
                performScaleXAnimation(1.15f)
                performScaleYAnimation(1.15f)

                tvCastName.visibility = View.VISIBLE
                // Focus gained at t=0 marks the name selected at t=1000 ms, unless another focus
                // change happens first and its removeCallbacksAndMessages call drops this post.
                handler.postDelayed(
                    {
                        tvCastName.isSelected = true
                    },
                    1000
                )


            } else {
                performScaleXAnimation(1f)
                performScaleYAnimation(1f)
                tvCastName.visibility = View.GONE
                tvCastName.isSelected = false
            }
        }
    }
}
