/*
 * Declares an empty public class with no declared fields or methods.
 */
package com.syledex.mkseo.passorder;

public class DataBindingTriggerClass {}
