/*
 * Exposes one element of copenhagens as LiveData; it starts at index 0, and setContent replaces it
 * with the element at the given position.
 */
package com.example.clocl_in.model

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.example.clocl_in.entity.Foods
import com.example.clocl_in.util.copenhagens

class TopaViewModel : ViewModel() {
    val foods = MutableLiveData<Foods>()
    fun setContent(position: Int) {
        foods.postValue(copenhagens[position])
    }

    init {
        foods.postValue(copenhagens.get(0))
    }
}
