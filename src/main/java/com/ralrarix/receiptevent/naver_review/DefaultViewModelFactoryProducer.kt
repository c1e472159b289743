/*
 * Returns a lambda that reads the activity's default ViewModel factory each time it is invoked.
 */
package com.ralrarix.receiptevent.naver_review

import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModelProvider

fun ComponentActivity.defaultViewModelFactoryProducer(): () -> ViewModelProvider.Factory =
    { defaultViewModelProviderFactory }
