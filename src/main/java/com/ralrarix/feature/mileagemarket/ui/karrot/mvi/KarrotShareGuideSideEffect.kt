/*
 * Declares an empty class with no properties, so it carries no data.
 */
package com.ralrarix.feature.mileagemarket.ui.karrot.mvi

class KarrotShareGuideSideEffect
