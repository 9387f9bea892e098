// Stand-in for aboutlibraries' Funding: where a library takes donations.
package com.mikepenz.aboutlibraries.entity

data class Funding(val platform: String, val url: String)
