/*
 * View model for the orders screen; it holds no state.
 */
package com.soldavan.solarrates.ui.orders;

import androidx.lifecycle.ViewModel;

public class OrderViewModel extends ViewModel {

}
