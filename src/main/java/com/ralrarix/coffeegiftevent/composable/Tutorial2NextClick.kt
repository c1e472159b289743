/*
 * Wraps onClickNext in a new lambda that forwards each click.
 */
package com.ralrarix.coffeegiftevent.composable

fun Tutorial2NextClick(
    onClickNext: () -> Unit,
): () -> Unit =
    {
        onClickNext()
    }
