/*
 * Declares an empty interface with no members for store news types.
 */
package com.ralrarix.domain.model.news

interface StoreNews
