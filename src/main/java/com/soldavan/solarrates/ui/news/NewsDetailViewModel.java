/*
 * Empty ViewModel with no fields or methods, holding no state.
 */
package com.soldavan.solarrates.ui.news;

import androidx.lifecycle.ViewModel;

public class NewsDetailViewModel extends ViewModel {
}
