package com.bravovik.smarterspro.activity

import android.content.Context
import android.view.View
import android.view.animation.Animation
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import coil.imageLoader
import coil.request.ImageRequest
import coil.size.Scale
import com.bravovik.smarterspro.R
import com.bravovik.smarterspro.adapter.MoviesSeriesPosterAdapter
import com.bravovik.smarterspro.databinding.ActivitySeriesInfoBinding
import com.bravovik.smarterspro.interfaces.SearchTVShowsInterface
import com.bravovik.smarterspro.interfaces.SeriesInterface
import com.bravovik.smarterspro.model.SeriesDBModel
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import java.util.concurrent.atomic.AtomicReference

class SeriesInfoActivity : BaseActivity(), View.OnClickListener, SearchTVShowsInterface,
    SeriesInterface {
    private var context: Context? = null
    private var binding: ActivitySeriesInfoBinding? = null
    private var fade_in: Animation? = null
    private var fade_out: Animation? = null
    private var seriesID: String? = null
    private var cover: String? = null
    private var num: String? = null
    private var title: String? = null
    private var streamType: String? = null
    private var lastModified: String? = null
    private var seriesRating: String? = null
    private var plot: String? = null
    private var director: String? = null
    private var genre: String? = null
    private var releaseDate: String? = null
    private var backdrop: String? = null
    internal var relatedSeriesList: ArrayList<SeriesDBModel> = ArrayList()
    internal var relatedSeriesAdapter: MoviesSeriesPosterAdapter? = null
    internal var youtubeTrailer: String = ""
    internal var categoryID: String? = null
    private var indexPosition: String? = null

    private fun loadIntentsData() {
        if (intent != null) {
            if (intent.hasExtra("cover")) {
                cover = intent.getStringExtra("cover")
            }
            if (intent.hasExtra("num")) {
                num = intent.getStringExtra("num")
            }
            if (intent.hasExtra("name")) {
                title = intent.getStringExtra("name")
                binding?.tvMovieName?.setText(title)
            }
            if (intent.hasExtra("streamType")) {
                streamType = intent.getStringExtra("streamType")
            }
            if (intent.hasExtra("seriesID")) {
                seriesID = intent.getStringExtra("seriesID")
            }
            if (intent.hasExtra("lastModified")) {
                lastModified = intent.getStringExtra("lastModified")
            }
            if (intent.hasExtra("categoryID")) {
                categoryID = intent.getStringExtra("categoryID")
            }
            if (intent.hasExtra("position")) {
                indexPosition = intent.getStringExtra("position")
            }
            if (intent.hasExtra("plot")) {
                plot = intent.getStringExtra("plot")
                if (plot != null && plot!!.length == 0) {
                    plot = ""
                    binding?.tvMovieDesc?.text = ""
                    binding?.tvMovieDesc?.visibility = View.INVISIBLE
                } else {
                    binding?.tvMovieDesc?.text = plot
                }
            }
            if (intent.hasExtra("director")) {
                director = intent.getStringExtra("director")
                if (director != null && director!!.length == 0) {
                    director = ""
                    binding?.tvDirectedBy?.text = ""
                    binding?.clDirectedBy?.visibility = View.INVISIBLE
                } else {
                    binding?.tvDirectedBy?.text = director
                    binding?.clDirectedBy?.visibility = View.VISIBLE
                }
            }

            if (intent.hasExtra("genre")) {
                genre = intent.getStringExtra("genre")
                if (genre != null && genre!!.length == 0) {
                    genre = ""
                    binding?.tvGenre?.text = ""
                    binding?.clGenre?.visibility = View.INVISIBLE
                } else {
                    binding?.tvGenre?.text = genre.toString()
                    binding?.clGenre?.visibility = View.VISIBLE
                }
            }
            if (intent.hasExtra("releaseDate")) {
                releaseDate = intent.getStringExtra("releaseDate")
                if (releaseDate != null && releaseDate!!.length == 0) {
                    releaseDate = ""
                    binding?.tvReleaseDate?.text = ""
                    binding?.tvReleaseDate?.visibility = View.INVISIBLE
                } else {
                    binding?.tvReleaseDate?.text = releaseDate.toString()
                    binding?.tvReleaseDate?.visibility = View.VISIBLE
                }
            }
            if (intent.hasExtra("rating")) {
                seriesRating = intent.getStringExtra("rating")
                try {
                    var rating = java.lang.Float.parseFloat(seriesRating)
                    rating /= 2
                    binding?.ratingBar?.rating = rating
                } catch (e: Exception) {
                    binding?.ratingBar?.rating = 0f
                }

            }

            if (intent.hasExtra("backdrop")) {
                backdrop = intent.getStringExtra("backdrop")
                try {
                    val targetImageView = binding?.ivDashboardSlider
                    targetImageView?.let {
                        val loadImage = it.context.imageLoader
                        val requestImage = ImageRequest.Builder(it.context).data(backdrop)
                        requestImage.target(it)
                        requestImage.placeholder(R.drawable.shape_default_theme_color_bg)
                        requestImage.error(R.drawable.shape_default_theme_color_bg)
                        requestImage.fallback(R.drawable.shape_default_theme_color_bg)
                        requestImage.scale(Scale.FILL)
                        requestImage.crossfade(750)
                        requestImage.allowHardware(false)
                        requestImage.allowRgb565(true)
                        requestImage.listener(SeriesInfoActivityLoadIntentsDataClosure1x1())
                        loadImage.enqueue(requestImage.build())
                    }

                } catch (e: Exception) {
                }
            }
            if (intent.hasExtra("youtubeTrailer")) {
                try {
                    youtubeTrailer = intent.getStringExtra("youtubeTrailer").toString()
                    if (youtubeTrailer.length > 0) {
                        binding?.ivPlayIcon?.animation = fade_in
                        binding?.ivPlayIcon?.visibility = View.VISIBLE
                        binding?.ivPlayIcon?.setOnClickListener {
                            if (binding?.ivSeriesName?.visibility == View.VISIBLE) {
                                binding?.ivSeriesName?.animation = fade_out
                                binding?.ivSeriesName?.visibility = View.GONE
                            }
                            binding?.ivPlayIcon?.animation = fade_out
                            binding?.ivPlayIcon?.visibility = View.GONE
                            binding?.ivDashboardSlider?.animation = fade_out
                            binding?.ivDashboardSlider?.visibility = View.GONE
                            binding?.youtubePlayerViewSeries?.animation = fade_in
                            binding?.youtubePlayerViewSeries?.visibility = View.VISIBLE
                            binding?.youtubePlayerViewSeries?.h(
                                SeriesInfoActivityLoadIntentsDataClosure2x1(this)
                            )
                        }
                    } else {
                        youtubeTrailer = ""
                    }
                } catch (e: Exception) {
                    youtubeTrailer = ""
                }

            }
        }
    }

    private fun relatedSeriesAdapterSet() {
        lifecycleScope.launch(Dispatchers.Main) {
            val isCategoryExists = AtomicReference<Boolean?>(false)
            val id = categoryID!!.length > 0
            if (id) {
                isCategoryExists.set(true)
            } else {
                binding?.clMoreLikeThis?.visibility = View.GONE
            }
            withContext(
                Dispatchers.IO,
                SeriesInfoActivityRelatedSeriesAdapterSetClosure1x1(isCategoryExists, this@SeriesInfoActivity)
            )
            try {
                relatedSeriesAdapter = MoviesSeriesPosterAdapter(
                    this@SeriesInfoActivity, ArrayList(), relatedSeriesList, "normal", "series",
                    null, lifecycleScope, firebaseDBReference, rootNode, 0
                )
                binding?.rvMoreLikeThis?.let {
                    it.layoutManager = LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false)
                    it.adapter = relatedSeriesAdapter
                }
            } catch (e: Exception) {
            }
        }
    }
}
