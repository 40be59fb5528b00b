/*
 * List view model base that passes the Application straight to AhzyListViewModel.
 */
package com.mellavel.atmospherelamp.module.base

import android.app.Application
import com.welsalia.common.module.base.AhzyListViewModel

abstract class MYBaseListViewModel<T>(app: Application) : AhzyListViewModel<T>(app)
