/*
 * Holds no state or behaviour; SellerListFragment only obtains an instance of it.
 */
package com.soldavan.solarrates.ui.seller;

import androidx.lifecycle.ViewModel;

public class SellerListViewModel extends ViewModel {
}
