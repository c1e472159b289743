/*
 * Empty final class with no members, fields or behavior of its own.
 */
package com.syledex.mkseo.passorder.presentation;

public final class PassOrderApplication_ComponentTreeDeps {
}
