package com.mellavel.atmospherelamp.activity

import android.os.Bundle
import com.mellavel.atmospherelamp.R
import com.welsalia.common.module.feedback.FeedbackFragment
import com.rainy.base.BaseAct

class FeedAct : BaseAct() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.act_feed)
        // Places the feedback screen inside the parent container of act_feed; a recreated activity
        // gets its fragment back from the saved state.
        if (savedInstanceState == null)
            supportFragmentManager.beginTransaction().add(R.id.parent, FeedbackFragment())
                .commit()
    }
}
