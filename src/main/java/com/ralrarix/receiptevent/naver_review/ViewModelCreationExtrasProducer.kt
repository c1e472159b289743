/*
 * Returns the result of the given extras producer when one is passed. Otherwise it falls back to
 * the activity's default ViewModel creation extras.
 */
package com.ralrarix.receiptevent.naver_review

import androidx.activity.ComponentActivity
import androidx.lifecycle.viewmodel.CreationExtras

fun ComponentActivity.viewModelCreationExtras(extrasProducer: (() -> CreationExtras)?): CreationExtras =
    extrasProducer?.invoke() ?: defaultViewModelCreationExtras
