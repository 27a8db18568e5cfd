package com.soldavan.solarrates.ui.gallery;

import androidx.lifecycle.ViewModel;

/**
 * Holds no state; GalleryFragment obtains it scoped to itself.
 */
public class GalleryViewModel extends ViewModel {

}
