/*
 * Empty ViewModel for the registration screen; it holds no state or behaviour.
 */
package com.soldavan.solarrates.ui.registration;

import androidx.lifecycle.ViewModel;

public class RegistrationModel extends ViewModel {
}
