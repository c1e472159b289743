/*
 * Captures List<String> as a Gson TypeToken so the element type survives erasure.
 */
package com.ralrarix.data.sharedpreference

import com.google.gson.reflect.TypeToken

internal class UserAccountIdentifiersTypeToken: TypeToken<List<String>>()
