/*
 * Returns a lambda that reads the activity's ViewModelStore when it is invoked, not when it is
 * created.
 */
package com.ralrarix.receiptevent.naver_review

import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModelStore

fun ComponentActivity.viewModelStoreProducer(): () -> ViewModelStore = { viewModelStore }
