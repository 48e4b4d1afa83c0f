/*
 * Holds a Personal and a Banner together as one object; it has no Room annotations, so no table
 * stores it.
 */
package org.galrato.alphabrowser.data.room

data class ProfileResp( var profile: Personal,
                        var banner :Banner
)
