/*
 * Declares a view model with no state or behavior beyond BaseViewModel.
 */
package com.mellavel.atmospherelamp.vm

import com.rainy.base.BaseViewModel

class BannerVM : BaseViewModel()
