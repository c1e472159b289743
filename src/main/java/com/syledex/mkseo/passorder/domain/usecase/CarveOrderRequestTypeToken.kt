/*
 * Captures List<String> as a Gson TypeToken so the generic element type survives erasure.
 */
package com.syledex.mkseo.passorder.domain.usecase

import com.google.gson.reflect.TypeToken

internal class CarveOrderRequestTypeToken : TypeToken<List<String>>()
