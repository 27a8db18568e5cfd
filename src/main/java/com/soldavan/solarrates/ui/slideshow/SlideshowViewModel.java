/*
 * Holds a single LiveData string, set to fixed placeholder text when constructed.
 */
package com.soldavan.solarrates.ui.slideshow;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

public class SlideshowViewModel extends ViewModel {

    /**
     * Exposed only as LiveData through getText, so callers can observe the value but not change
     * it.
     */
    private MutableLiveData<String> mText;

    public SlideshowViewModel() {
        mText = new MutableLiveData<>();
        mText.setValue("This is slideshow fragment");
    }

    public LiveData<String> getText() {
        return mText;
    }
}
