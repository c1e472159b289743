package com.ralrarix.core_ui.base.forceupdate

import android.os.Bundle
import androidx.activity.OnBackPressedCallback
import androidx.appcompat.app.AppCompatActivity
import androidx.databinding.DataBindingUtil
import com.ralrarix.core_ui.R
import com.ralrarix.core_ui.databinding.ActivityUpdateRequiredBinding
import com.ralrarix.core_ui.util.ext.openPlayStore

/**
 * 강제 업데이트 안내 화면
 * Opened by the force update event. The only way forward is the store page; back closes the app.
 */
class UpdateRequiredActivity : AppCompatActivity() {

    private lateinit var binding: ActivityUpdateRequiredBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = DataBindingUtil.setContentView(this, R.layout.activity_update_required)
        binding.activity = this

        onBackPressedDispatcher.addCallback(this, object : OnBackPressedCallback(true) {
            override fun handleOnBackPressed() {
                finishAffinity()
            }
        })
    }

    fun onClickUpdate() {
        openPlayStore(packageName)
    }
}
