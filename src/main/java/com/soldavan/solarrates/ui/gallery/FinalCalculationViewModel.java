/*
 * Empty ViewModel that FinalCalculationFragment obtains, scoped to itself.
 */
package com.soldavan.solarrates.ui.gallery;

import androidx.lifecycle.ViewModel;

public class FinalCalculationViewModel extends ViewModel {

}
