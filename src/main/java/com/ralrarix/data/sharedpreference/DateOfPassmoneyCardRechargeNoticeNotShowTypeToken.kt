/*
 * Gson TypeToken for LocalDate, passed wherever Gson needs a Type.
 */
package com.ralrarix.data.sharedpreference

import com.google.gson.reflect.TypeToken
import java.time.LocalDate

internal class DateOfPassmoneyCardRechargeNoticeNotShowTypeToken: TypeToken<LocalDate>()
