/*
 * Adds nothing to AhzyMineViewModel; it gives MineFragment a concrete type to request.
 */
package com.mellavel.atmospherelamp.module.mine

import android.app.Application
import com.welsalia.common.module.mine.AhzyMineViewModel

class MineViewModel(application: Application) : AhzyMineViewModel(application) {

}
