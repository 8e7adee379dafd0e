package com.bravovik.smarterspro.model

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel

// Recently added movies and series shown on the home screen; filled from a background thread.
class CustomViewModelClass : ViewModel() {
    private val recentlyAddedVODList = MutableLiveData<ArrayList<RecentMoviesInfoModel>>()
    val recentlyAddedSeriesList = MutableLiveData<ArrayList<RecentMoviesInfoModel>>()

    fun updateListMovies(list: ArrayList<RecentMoviesInfoModel>) {
        recentlyAddedVODList.postValue(list)
    }

    fun updateListSeries(list: ArrayList<RecentMoviesInfoModel>) {
        recentlyAddedSeriesList.postValue(list)
    }

    fun getRecentlyAddedVODList(): LiveData<ArrayList<RecentMoviesInfoModel>> = recentlyAddedVODList
}
