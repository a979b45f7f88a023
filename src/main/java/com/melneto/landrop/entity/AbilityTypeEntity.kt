/*
 * Groups a name, description and resId with child entries, empty by default.
 */
package com.melneto.landrop.entity

data class AbilityTypeEntity constructor(
    var name: String,
    var description: String,
    var resId: Int,
    var abilityTypes: List<AbilityTypeChildEntity> = listOf()
)
