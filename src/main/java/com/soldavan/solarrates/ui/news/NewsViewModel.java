/*
 * Empty ViewModel holding no state; the news fragment obtains it scoped to itself.
 */
package com.soldavan.solarrates.ui.news;

import androidx.lifecycle.ViewModel;

public class NewsViewModel extends ViewModel {
}
