/*
 * Declares no state or behavior; the order detail fragment only obtains an instance.
 */
package com.soldavan.solarrates.ui.orders;

import androidx.lifecycle.ViewModel;

public class OrderDetailViewModel extends ViewModel {
}
