/*
 * Exception subclass with no message that carries an integer count given at construction.
 */
package com.ralrarix.core.common.exception

class NoneCorrectPasswordException(val count: Int) : Exception()
