/*
 * Pairs a mutable name with an integer resId for one child ability type.
 */
package com.melneto.landrop.entity

data class AbilityTypeChildEntity(
    var name: String,
    var resId: Int
)
