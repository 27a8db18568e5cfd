package com.soldavan.solarrates.ui.gallery;

import androidx.lifecycle.ViewModel;

/**
 * Holds no state; CostWithInverterFragment obtains it scoped to itself.
 */
public class CostWithInverterViewModel extends ViewModel {

}
