/*
 * Gson TypeToken for LocalDate, passed wherever Gson needs a Type object.
 */
package com.ralrarix.data.sharedpreference

import com.google.gson.reflect.TypeToken
import java.time.LocalDate

internal class LastPassmoneyCancelDateTypeToken : TypeToken<LocalDate>()
