package com.soldavan.solarrates.ui.products;

import androidx.lifecycle.ViewModel;

public class ProductDisplayViewModel extends ViewModel {

}
