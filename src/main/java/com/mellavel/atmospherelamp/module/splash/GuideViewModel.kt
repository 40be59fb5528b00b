/*
 * Adds nothing to MYBaseViewModel; GuideActivity binds it into its layout and returns it from
 * getViewModel.
 */
package com.mellavel.atmospherelamp.module.splash

import android.app.Application
import com.mellavel.atmospherelamp.module.base.MYBaseViewModel

class GuideViewModel(application: Application) : MYBaseViewModel(application) {

}
