/*
 * View model for the product description screen; it holds no state.
 */
package com.soldavan.solarrates.ui.products;

import androidx.lifecycle.ViewModel;

public class ProductDescriptionViewModel extends ViewModel {


}
