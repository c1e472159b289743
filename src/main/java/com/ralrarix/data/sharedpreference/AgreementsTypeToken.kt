/*
 * Captures List<Agreement> as a Gson TypeToken so the element type survives erasure.
 */
package com.ralrarix.data.sharedpreference

import com.google.gson.reflect.TypeToken
import com.ralrarix.domain.serialized.user.Agreement

internal class AgreementsTypeToken: TypeToken<List<Agreement>>()
